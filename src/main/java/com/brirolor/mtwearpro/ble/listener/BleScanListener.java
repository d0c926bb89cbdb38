/*
 * Callback contract for the lifecycle of a BLE scan, reporting each discovered peripheral together
 * with the platform ScanResult it came from.
 */
package com.brirolor.mtwearpro.ble.listener;

import android.bluetooth.le.ScanResult;

import com.welie.blessed.BluetoothPeripheral;

/**
 * 扫描监听
 */
public interface BleScanListener {

    void onScanStart();

    void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult scanResult);

    void onScanFail();

    void onScanStop();
}
