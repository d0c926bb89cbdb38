/*
 * Holder that BleDataUtils.saveHeartRate fills with the date and the heart-rate value, taken from
 * one byte as 0 to 255, then saves under "last_heart_rate".
 */
package com.brirolor.mtwearpro.ble.bean;

/**
 * Last heart rate reading. Dates are "yyyy-MM-dd".
 */
public class HeartRateLastBean {
    private String date;
    private int hr;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

}
