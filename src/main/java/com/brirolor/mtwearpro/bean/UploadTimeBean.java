package com.brirolor.mtwearpro.bean;

/**
 * Times of the last uploads of health data to the cloud: epoch seconds of the newest heart-rate
 * and blood-pressure records sent, and the newest day ("yyyy-MM-dd") whose totals were sent, for
 * one user's watch (owner "uid/mac").
 */
public class UploadTimeBean {
    private String owner;
    private long hrTime;
    private long bpTime;
    private String day;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public long getHrTime() {
        return hrTime;
    }

    public void setHrTime(long hrTime) {
        this.hrTime = hrTime;
    }

    public long getBpTime() {
        return bpTime;
    }

    public void setBpTime(long bpTime) {
        this.bpTime = bpTime;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
