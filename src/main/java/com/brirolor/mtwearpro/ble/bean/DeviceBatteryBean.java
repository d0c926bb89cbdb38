package com.brirolor.mtwearpro.ble.bean;

/**
 * Battery level of the watch and when it was read.
 */
public class DeviceBatteryBean {
    private long timeMillis;
    private int battery;

    public DeviceBatteryBean(long timeMillis, int battery) {
        this.timeMillis = timeMillis;
        this.battery = battery;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public int getBattery() {
        return battery;
    }

}
