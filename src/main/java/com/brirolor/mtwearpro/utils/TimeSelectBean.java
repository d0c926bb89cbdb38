package com.brirolor.mtwearpro.utils;

/**
 * A time picked in a chooser: AM/PM index (0 = AM, used by 12-hour pickers), hour (0-23) and minutes.
 */
public class TimeSelectBean {
    private final int amPm;
    private final int hour;
    private final int minutes;

    public TimeSelectBean(int amPm, int hour, int minutes) {
        this.amPm = amPm;
        this.hour = hour;
        this.minutes = minutes;
    }

    public int getHour() {
        return hour;
    }

    public int getMinutes() {
        return minutes;
    }
}
