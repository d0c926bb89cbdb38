package com.brirolor.mtwearpro.function.healthcare.bean;

import java.io.Serializable;

/**
 * One health-care friend as the server lists it (friendStatus 1 = accepted). Passed between
 * screens as the "value" extra and posted on EventBus when it changes.
 */
public class FriendInfoBean implements Serializable {
    private String id;
    private String friendUid;
    private String friendPic;
    private String friendRemark;
    private int friendStatus;
    private int buildDay;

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
}
