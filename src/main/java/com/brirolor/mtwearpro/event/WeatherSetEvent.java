package com.brirolor.mtwearpro.event;

/**
 * The watch acknowledged the weather with a status.
 */
public class WeatherSetEvent {
    private boolean success;
    private byte status;

    public WeatherSetEvent(boolean success, byte status) {
        this.success = success;
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public byte getStatus() {
        return status;
    }

}
