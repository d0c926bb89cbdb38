/*
 * Carries the watch's answer to a setting command: the key it answers, whether it succeeded, and
 * the raw status byte, all fixed when the event is built.
 */
package com.brirolor.mtwearpro.event;

/**
 * The watch acknowledged a setting command (key) with a status.
 */
public class DeviceSettingEvent {
    private byte key;
    private boolean success;
    private byte status;

    public DeviceSettingEvent(byte key, boolean success, byte status) {
        this.key = key;
        this.success = success;
        this.status = status;
    }

    public byte getKey() {
        return key;
    }

    public boolean isSuccess() {
        return success;
    }

    public byte getStatus() {
        return status;
    }

}
