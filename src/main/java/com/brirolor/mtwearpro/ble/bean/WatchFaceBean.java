/*
 * Holder filled by BleDataUtils.handleWatchFaceInfo from a key 9 payload and saved as JSON under
 * the key named in the class comment.
 */
package com.brirolor.mtwearpro.ble.bean;

/**
 * Watch face information from the watch (stored under "watch_face_setting").
 */
public class WatchFaceBean {
    /**
     * Codes split on commas; an empty code string gives a zero-length array rather than one empty
     * element.
     */
    private String[] watchFaceCodeArr;
    /**
     * Unsigned big-endian 32-bit values read from payload bytes 0-3 (dial) and 4-7 (paper).
     */
    private long defaultDialSize;
    private long defaultPaperSize;

    public String[] getWatchFaceCodeArr() {
        return watchFaceCodeArr;
    }

    public void setWatchFaceCodeArr(String[] watchFaceCodeArr) {
        this.watchFaceCodeArr = watchFaceCodeArr;
    }

    public long getDefaultDialSize() {
        return defaultDialSize;
    }

    public void setDefaultDialSize(long defaultDialSize) {
        this.defaultDialSize = defaultDialSize;
    }

    public long getDefaultPaperSize() {
        return defaultPaperSize;
    }

    public void setDefaultPaperSize(long defaultPaperSize) {
        this.defaultPaperSize = defaultPaperSize;
    }

}
