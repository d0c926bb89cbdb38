package com.brirolor.mtwearpro.event;

/**
 * Reminder types the watch supports (raw payload).
 */
public class ReminderSupportEvent {
    private byte[] data;

    public ReminderSupportEvent(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

}
