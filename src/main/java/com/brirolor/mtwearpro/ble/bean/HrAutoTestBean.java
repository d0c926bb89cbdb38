/*
 * Mutable holder of the heart-rate auto-test configuration: a switch, a repeat period, a start and
 * an end as separate hour and minute fields, and high and low alarms, each with a switch, a
 * current value and a list of choices. Field initialisers set the values a fresh instance reports.
 * No method checks ranges or whether the current value appears in its list.
 */
package com.brirolor.mtwearpro.ble.bean;

import java.util.List;

/**
 * Automatic heart rate test settings of the watch, with the high and low alarm values it offers.
 */
public class HrAutoTestBean {
    /**
     * 0 until set, as are startHour, startMinute, higSwitch and lowSwitch.
     */
    private int powerSwitch;
    // Until the user saves others: the first period, the whole day and the first limits that
    // the settings page offers.
    private int repeatCycle = 10;
    private int startHour;
    private int startMinute;
    /**
     * Combined with the zero start, the default window runs from 0:00 to 23:59, which is 0 to 1439
     * minutes as hour * 60 + minute.
     */
    private int endHour = 23;
    private int endMinute = 59;
    private int higSwitch;
    /**
     * The name is spelled currHigVale, and the getter and setter follow that spelling.
     */
    private int currHigVale = 120;
    /**
     * Null until setHigList is called; the getter returns the stored reference, not a copy.
     * lowList behaves the same way.
     */
    private List<Integer> higList;
    private int lowSwitch;
    private int currLowValue = 40;
    private List<Integer> lowList;

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getRepeatCycle() {
        return repeatCycle;
    }

    public void setRepeatCycle(int repeatCycle) {
        this.repeatCycle = repeatCycle;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getHigSwitch() {
        return higSwitch;
    }

    public void setHigSwitch(int higSwitch) {
        this.higSwitch = higSwitch;
    }

    public int getCurrHigVale() {
        return currHigVale;
    }

    public void setCurrHigVale(int currHigVale) {
        this.currHigVale = currHigVale;
    }

    public List<Integer> getHigList() {
        return higList;
    }

    public void setHigList(List<Integer> higList) {
        this.higList = higList;
    }

    public int getLowSwitch() {
        return lowSwitch;
    }

    public void setLowSwitch(int lowSwitch) {
        this.lowSwitch = lowSwitch;
    }

    public int getCurrLowValue() {
        return currLowValue;
    }

    public void setCurrLowValue(int currLowValue) {
        this.currLowValue = currLowValue;
    }

    public List<Integer> getLowList() {
        return lowList;
    }

    public void setLowList(List<Integer> lowList) {
        this.lowList = lowList;
    }

}
