/*
 * Callback contract through which characteristic values and write outcomes reach data consumers,
 * keyed by characteristic UUID.
 */
package com.brirolor.mtwearpro.ble.listener;

/**
 * 数据监听：通知、读取、写入结果
 */
public interface BleDataListener {

    void onChange(String uuid, byte[] data);

    void onRead(String uuid, byte[] data);

    void onWrite(String uuid, boolean isWriteSuccess);
}
