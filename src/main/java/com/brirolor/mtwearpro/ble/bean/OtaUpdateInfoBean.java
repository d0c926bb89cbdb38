package com.brirolor.mtwearpro.ble.bean;

/**
 * OTA state reported by the watch: whether any of its parts has an update.
 */
public class OtaUpdateInfoBean {
    private boolean anyUpdate;

    public boolean isAnyUpdate() {
        return anyUpdate;
    }

    public void setAnyUpdate(boolean anyUpdate) {
        this.anyUpdate = anyUpdate;
    }

}
