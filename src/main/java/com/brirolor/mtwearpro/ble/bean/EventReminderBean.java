package com.brirolor.mtwearpro.ble.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One event reminder of the watch: type, repeat bits, switch and its times (minutes of the day).
 */
public class EventReminderBean {
    private int type;
    private int repeat;
    private boolean enabled;
    private List<Integer> timeList = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<Integer> getTimeList() {
        return timeList;
    }

}
