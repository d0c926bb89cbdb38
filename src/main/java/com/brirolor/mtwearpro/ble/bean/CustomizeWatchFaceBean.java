/*
 * Value holder that BleDataUtils.handleWatchFaceInfo fills from a key 5 payload and saves as JSON;
 * each field maps to a fixed payload position.
 */
package com.brirolor.mtwearpro.ble.bean;

/**
 * Settings of the custom watch face (stored under "customize_watch_face_setting").
 */
public class CustomizeWatchFaceBean {
    /**
     * Read from payload bytes 0-1 as an unsigned big-endian 16-bit value, so 0 to 65535; timeY
     * comes from bytes 2-3 and color from bytes 4-5 the same way.
     */
    private int timeX;
    private int timeY;
    /**
     * aboveTime, belowTime and bgUpdate are single payload bytes 6, 7 and 8, each 0 to 255.
     */
    private int aboveTime;
    private int belowTime;
    private int color;
    private int bgUpdate;
    /**
     * All payload bytes after index 8, decoded as UTF-8; empty when the payload is exactly 9 bytes
     * long.
     */
    private String faceCode;

    public int getTimeX() {
        return timeX;
    }

    public void setTimeX(int timeX) {
        this.timeX = timeX;
    }

    public int getTimeY() {
        return timeY;
    }

    public void setTimeY(int timeY) {
        this.timeY = timeY;
    }

    public int getAboveTime() {
        return aboveTime;
    }

    public void setAboveTime(int aboveTime) {
        this.aboveTime = aboveTime;
    }

    public int getBelowTime() {
        return belowTime;
    }

    public void setBelowTime(int belowTime) {
        this.belowTime = belowTime;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBgUpdate() {
        return bgUpdate;
    }

    public void setBgUpdate(int bgUpdate) {
        this.bgUpdate = bgUpdate;
    }

    public String getFaceCode() {
        return faceCode;
    }

    public void setFaceCode(String faceCode) {
        this.faceCode = faceCode;
    }

}
