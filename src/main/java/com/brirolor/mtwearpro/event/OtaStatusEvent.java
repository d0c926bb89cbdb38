package com.brirolor.mtwearpro.event;

/**
 * OTA state change reported by the watch.
 */
public class OtaStatusEvent {
    private int status;

    public OtaStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
