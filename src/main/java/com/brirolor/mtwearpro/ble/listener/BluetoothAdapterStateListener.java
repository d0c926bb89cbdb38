/*
 * Single-callback contract that is called when the Bluetooth adapter is switched on.
 */
package com.brirolor.mtwearpro.ble.listener;

/**
 * 蓝牙适配器状态监听
 */
public interface BluetoothAdapterStateListener {

    void onOpen();
}
