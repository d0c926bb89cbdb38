package com.brirolor.mtwearpro.event;

/**
 * Health data of this type was synced from the watch, or the sync failed.
 */
public class SyncDataEvent {
    private int type;
    private boolean success;

    public SyncDataEvent(int type, boolean success) {
        this.type = type;
        this.success = success;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

}
