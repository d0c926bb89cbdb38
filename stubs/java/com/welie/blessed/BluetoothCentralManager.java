// Stand-in for the blessed BLE central library (com.welie.blessed, not served): called members only,
// talking to the simulated watch in SimulatedWatch instead of the Android GATT stack.
package com.welie.blessed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BluetoothCentralManager {

    private final BluetoothCentralManagerCallback callback;
    private final Handler handler;
    private final Map<String, BluetoothPeripheral> peripherals = new HashMap<>();
    private ScanMode scanMode = ScanMode.LOW_POWER;
    private boolean scanning;

    public BluetoothCentralManager(Context context, BluetoothCentralManagerCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Reports each simulated watch in range as a scan result, like an advertisement heard, and keeps
     * listening while scanning (every 100 ms, or 1 s in low power), so a watch that comes into range is heard.
     */
    public void scanForPeripherals() {
        if (scanning) {
            handler.post(() -> callback.onScanFailed(ScanFailure.ALREADY_STARTED));
            return;
        }
        scanning = true;
        handler.postDelayed(advertisements, scanMode == ScanMode.LOW_LATENCY ? 100 : 1000);
    }

    private final Runnable advertisements = new Runnable() {
        @Override
        public void run() {
            for (SimulatedWatch watch : SimulatedWatch.all()) {
                if (scanning && watch.isInRange()) {
                    callback.onDiscoveredPeripheral(getPeripheral(watch.getAddress()), watch.scanResult());
                }
            }
            if (scanning) handler.postDelayed(this, scanMode == ScanMode.LOW_LATENCY ? 100 : 1000);
        }
    };

    public void stopScan() {
        scanning = false;
        handler.removeCallbacks(advertisements);
    }

    public synchronized BluetoothPeripheral getPeripheral(String address) {
        String mac = address.toUpperCase(Locale.ENGLISH);
        BluetoothPeripheral peripheral = peripherals.get(mac);
        if (peripheral == null) {
            peripheral = new BluetoothPeripheral(mac, callback, handler);
            peripherals.put(mac, peripheral);
        }
        return peripheral;
    }

    public void connectPeripheral(BluetoothPeripheral peripheral, BluetoothPeripheralCallback peripheralCallback) {
        peripheral.connect(peripheralCallback, false);
    }

    public void autoConnectPeripheral(BluetoothPeripheral peripheral, BluetoothPeripheralCallback peripheralCallback) {
        peripheral.connect(peripheralCallback, true);
    }
}
