package com.brirolor.mtwearpro.bean;

/**
 * Gaze distance reminder settings of the watch (hours of day, time in minutes).
 */
public class GazeDistanceBean {
    private int switchCtr;
    // Until the user saves others: the first interval and the first and last hours that the page offers.
    private int time = 30;
    private int startTime;
    private int endTime = 23;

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

}
