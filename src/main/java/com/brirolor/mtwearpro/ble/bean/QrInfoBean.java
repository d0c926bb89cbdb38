package com.brirolor.mtwearpro.ble.bean;

/**
 * QR code image kept by the watch: file size and width.
 */
public class QrInfoBean {
    private int fileSize;
    private int width;

    public QrInfoBean(int fileSize, int width) {
        this.fileSize = fileSize;
        this.width = width;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getWidth() {
        return width;
    }

}
