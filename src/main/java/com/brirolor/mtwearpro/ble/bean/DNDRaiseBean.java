/*
 * Mutable holder for a switch and a time window; BleDataUtils.handleSettingInfo builds a new one
 * from frame bytes 20 to 24 and stores it in DeviceSettingInfoBean.
 */
package com.brirolor.mtwearpro.ble.bean;

/**
 * Do-not-disturb or raise-to-wake setting: switch (1 = on) and start and end in minutes of the day.
 */
public class DNDRaiseBean {
    private int powerSwitch;
    /**
     * Minutes from midnight computed as hour * 60 + minute; for example, 22:30 gives 1350.
     */
    private int startTime;
    private int endTime;

    public DNDRaiseBean() {
    }

    public DNDRaiseBean(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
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
