package com.brirolor.mtwearpro.ble.bean;

/**
 * OTA state reported by the watch: whether any of its parts has an update, and which (one flag per
 * part of the version table, part n at index n - 1, 1 = update).
 */
public class OtaUpdateInfoBean {
    private boolean anyUpdate;
    private byte[] updateFlags = new byte[0];

    public boolean isAnyUpdate() {
        return anyUpdate;
    }

    public void setAnyUpdate(boolean anyUpdate) {
        this.anyUpdate = anyUpdate;
    }

    public byte[] getUpdateFlags() {
        return updateFlags;
    }

    public void setUpdateFlags(byte[] updateFlags) {
        this.updateFlags = updateFlags;
    }
}
