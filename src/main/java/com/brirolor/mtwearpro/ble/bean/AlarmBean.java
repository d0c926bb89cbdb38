/*
 * Holds the watch's alarm data: capacity and count figures, plus a map from alarm index to Alarm.
 * The nested Alarm carries one alarm's time, repeat, ring choice, on/off switch and action flag,
 * and its two-argument constructor makes a new switched-on alarm. The class only stores values and
 * checks no ranges.
 */
package com.brirolor.mtwearpro.ble.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Alarms of the watch, by index, with the numbers of alarms and rings it supports.
 */
public class AlarmBean {
    private int maxNum;
    private int currentNum;
    private int ringModeNum;
    private int ringNum;
    /**
     * Keyed by index, so putting an alarm under an existing key replaces the earlier one; a new
     * bean starts with an empty map rather than null.
     */
    private Map<Integer, Alarm> alarmList = new HashMap<>();

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getRingModeNum() {
        return ringModeNum;
    }

    public void setRingModeNum(int ringModeNum) {
        this.ringModeNum = ringModeNum;
    }

    public int getRingNum() {
        return ringNum;
    }

    public void setRingNum(int ringNum) {
        this.ringNum = ringNum;
    }

    public Map<Integer, Alarm> getAlarmList() {
        // Returns the map this bean holds, so changes made through it change the bean.
        return alarmList;
    }

    public void setAlarmList(Map<Integer, Alarm> alarmList) {
        // Stores the given map itself, not a copy.
        this.alarmList = alarmList;
    }

    public static class Alarm {
        private int hour;
        private int minute;
        private int repeat;
        private int ringMode;
        private int ring;
        private int powerSwitch;
        private int action;
        /**
         * Kept apart from the map key; nothing here makes the two equal.
         */
        private int index;

        /**
         * Leaves every field 0, powerSwitch and action included.
         */
        public Alarm() {
        }

        /** A new alarm: switched on, action 1 (action 0 marks a deleted one). */
        public Alarm(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
            // repeat, ringMode, ring and index stay 0.
            this.powerSwitch = 1;
            this.action = 1;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getRepeat() {
            return repeat;
        }

        public void setRepeat(int repeat) {
            this.repeat = repeat;
        }

        public int getRingMode() {
            return ringMode;
        }

        public void setRingMode(int ringMode) {
            this.ringMode = ringMode;
        }

        public int getRing() {
            return ring;
        }

        public void setRing(int ring) {
            this.ring = ring;
        }

        public int getPowerSwitch() {
            return powerSwitch;
        }

        public void setPowerSwitch(int powerSwitch) {
            this.powerSwitch = powerSwitch;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

}
