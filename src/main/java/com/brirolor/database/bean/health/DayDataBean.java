package com.brirolor.database.bean.health;

/**
 * Key of one day's record: user, watch MAC and "yyyy-MM-dd" date.
 */
public abstract class DayDataBean {
    private String uid;
    private String mac;
    private String date;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
