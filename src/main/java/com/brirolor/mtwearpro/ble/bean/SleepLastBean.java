/*
 * Holder that BleDataUtils.saveSleep fills with the date and the sum of deep and light minutes,
 * without awake time, then saves under "last_sleep_data".
 */
package com.brirolor.mtwearpro.ble.bean;

/**
 * Last night's sleep (minutes). Dates are "yyyy-MM-dd".
 */
public class SleepLastBean {
    private String date;
    private int sleepTime;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

}
