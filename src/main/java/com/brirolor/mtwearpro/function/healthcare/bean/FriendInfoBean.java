package com.brirolor.mtwearpro.function.healthcare.bean;

import java.io.Serializable;

/**
 * One health-care friend as the server lists it (friendStatus 1 = accepted; 0 = the user applied,
 * 2 = the friend applied and waits for the user's answer). Passed between
 * screens as the "value" extra and posted on EventBus when it changes.
 */
public class FriendInfoBean implements Serializable {
    private String id;
    private String friendUid;
    private String friendPic;
    private String friendRemark;
    private int friendStatus;
    private int buildDay;
    /** What this friend may see of the user's day (FriendAccessSettingActivity). */
    private boolean shareHr, shareBp, shareBo, shareSleep, shareWorkout, shareLocation;

    public String getId() {
        return id;
    }

    public String getFriendUid() {
        return friendUid;
    }

    public String getFriendPic() {
        return friendPic;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public int getBuildDay() {
        return buildDay;
    }

    public boolean isShareHr() {
        return shareHr;
    }

    public boolean isShareBp() {
        return shareBp;
    }

    public boolean isShareBo() {
        return shareBo;
    }

    public boolean isShareSleep() {
        return shareSleep;
    }

    public boolean isShareWorkout() {
        return shareWorkout;
    }

    public boolean isShareLocation() {
        return shareLocation;
    }
}
