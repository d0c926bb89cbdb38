/*
 * Value holder that BleDataUtils.saveBloodPressure fills with the reading's date and its high and
 * low values, then saves as JSON under "last_blood_pressure".
 */
package com.brirolor.mtwearpro.ble.bean;

/**
 * Last blood pressure reading. Dates are "yyyy-MM-dd".
 */
public class BpLastBean {
    private String date;
    /**
     * High value from one unsigned byte, so 0 to 255; bpL is read the same way.
     */
    private int bpH;
    private int bpL;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBpH() {
        return bpH;
    }

    public void setBpH(int bpH) {
        this.bpH = bpH;
    }

    public int getBpL() {
        return bpL;
    }

    public void setBpL(int bpL) {
        this.bpL = bpL;
    }

}
