/*
 * Value holder for one glucose reading with its date. The value is a float, unlike the int
 * readings of the other last-reading beans, so it keeps fractions such as 5.6.
 */
package com.brirolor.mtwearpro.ble.bean;

/**
 * Last blood glucose reading (mmol/L). Dates are "yyyy-MM-dd".
 */
public class GluLastBean {
    private String date;
    private float gluValue;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getGluValue() {
        return gluValue;
    }

    public void setGluValue(float gluValue) {
        this.gluValue = gluValue;
    }

}
