package com.brirolor.mtwearpro.event;

/**
 * Posted when a data sync with the watch ends, or is still running.
 */
public class DataSyncCompleteEvent {
    private boolean synchronizing;

    public DataSyncCompleteEvent(boolean synchronizing) {
        this.synchronizing = synchronizing;
    }

    public boolean isSynchronizing() {
        return synchronizing;
    }

}
