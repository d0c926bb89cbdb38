/*
 * Plain holder for the drink-water reminder values. It is created empty or with all six values in
 * one constructor call whose argument order matches the field order.
 */
package com.brirolor.mtwearpro.ble.bean;

/**
 * Drink water reminder: lunch break and switch (1 = on), interval in minutes, start and end hour, repeat days (bit 0 = Monday ...).
 */
public class DrinkWaterBean {
    private int lunchBreak;
    private int switchCtr;
    private int time;
    /**
     * Hours rather than the minutes used in DNDRaiseBean; for example, a window of 8 to 22.
     */
    private int startTime;
    private int endTime;
    /**
     * Bit mask of days with bit 0 as Monday, so 31 (bits 0 to 4) covers Monday to Friday.
     */
    private int repeat;

    public DrinkWaterBean() {
    }

    /**
     * Every argument is an int and is assigned by position, so a call that swaps startTime and
     * endTime still compiles.
     */
    public DrinkWaterBean(int lunchBreak, int switchCtr, int time, int startTime, int endTime, int repeat) {
        this.lunchBreak = lunchBreak;
        this.switchCtr = switchCtr;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.repeat = repeat;
    }

    public int getLunchBreak() {
        return lunchBreak;
    }

    public void setLunchBreak(int lunchBreak) {
        this.lunchBreak = lunchBreak;
    }

    public int getSwitchCtr() {
        return switchCtr;
    }

    public void setSwitchCtr(int switchCtr) {
        this.switchCtr = switchCtr;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

}
