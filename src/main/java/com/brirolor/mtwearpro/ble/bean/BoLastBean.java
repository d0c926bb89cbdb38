/*
 * Plain value holder that BleDataUtils fills with a date string and a reading, then saves as JSON
 * under "last_blood_oxygen".
 */
package com.brirolor.mtwearpro.ble.bean;

/**
 * Last blood oxygen reading. Dates are "yyyy-MM-dd".
 */
public class BoLastBean {
    private String date;
    private int bo;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBo() {
        return bo;
    }

    public void setBo(int bo) {
        this.bo = bo;
    }

}
