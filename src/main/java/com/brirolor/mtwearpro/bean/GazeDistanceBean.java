package com.brirolor.mtwearpro.bean;

/**
 * Gaze distance reminder settings of the watch (hours of day, time in minutes).
 */
public class GazeDistanceBean {
    private int switchCtr;
    private int time;
    private int startTime;
    private int endTime;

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
