// Stand-in for the blessed BLE central library (com.welie.blessed, not served): called members only,
// talking to the simulated watch in SimulatedWatch instead of the Android GATT stack.
package com.welie.blessed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stands in for a link to the SimulatedWatch at this address: connecting, reads, writes, MTU
 * changes and notification switches post their callbacks on the handler, always with
 * GattStatus.SUCCESS, whereas the blessed library runs them through Android's BluetoothGatt and
 * reports the status the stack gives.
 */
public class BluetoothPeripheral {

    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String address;
    private final BluetoothCentralManagerCallback central;
    private final Handler handler;
    private BluetoothPeripheralCallback callback;
    private volatile ConnectionState state = ConnectionState.DISCONNECTED;
    private volatile int mtu = 23;
    private List<BluetoothGattService> services = Collections.emptyList();
    private final Set<BluetoothGattCharacteristic> notifying = new CopyOnWriteArraySet<>();

    BluetoothPeripheral(String address, BluetoothCentralManagerCallback central, Handler handler) {
        this.address = address;
        this.central = central;
        this.handler = handler;
    }

    public String getName() {
        SimulatedWatch watch = SimulatedWatch.of(address);
        return watch != null ? watch.getName() : null;
    }

    public String getAddress() {
        return address;
    }

    public ConnectionState getState() {
        return state;
    }

    public int getCurrentMtu() {
        return mtu;
    }

    void connect(BluetoothPeripheralCallback peripheralCallback, boolean auto) {
        if (state == ConnectionState.CONNECTED) return;
        callback = peripheralCallback;
        state = ConnectionState.CONNECTING;
        SimulatedWatch watch = SimulatedWatch.of(address);
        if (watch != null && watch.isInRange()) {
            handler.postDelayed(() -> connected(watch), 50);
        } else if (auto) {
            if (watch != null) watch.waitForRange(this);
        } else {
            handler.postDelayed(() -> {
                if (state != ConnectionState.CONNECTING) return;
                state = ConnectionState.DISCONNECTED;
                central.onConnectionFailed(this, HciStatus.CONNECTION_FAILED_ESTABLISHMENT);
            }, 50);
        }
    }

    /** The watch came into range while an auto-connect was pending. */
    void inRange(SimulatedWatch watch) {
        if (state == ConnectionState.CONNECTING) handler.post(() -> connected(watch));
    }

    private void connected(SimulatedWatch watch) {
        if (state != ConnectionState.CONNECTING) return;
        state = ConnectionState.CONNECTED;
        mtu = 23;
        notifying.clear();
        services = watch.attach(this);
        central.onConnectedPeripheral(this);
        callback.onServicesDiscovered(this);
    }

    /** Link lost or closed; status tells by whom. */
    void disconnected(HciStatus status) {
        if (state == ConnectionState.DISCONNECTED) return;
        state = ConnectionState.DISCONNECTED;
        notifying.clear();
        SimulatedWatch watch = SimulatedWatch.of(address);
        if (watch != null) watch.detach(this);
        central.onDisconnectedPeripheral(this, status);
    }

    public void cancelConnection() {
        if (state == ConnectionState.DISCONNECTED) return;
        state = ConnectionState.DISCONNECTING;
        handler.post(() -> disconnected(HciStatus.CONNECTION_TERMINATED_BY_LOCAL_HOST));
    }

    public boolean requestMtu(int requested) {
        if (state != ConnectionState.CONNECTED) return false;
        handler.post(() -> {
            mtu = Math.max(23, Math.min(requested, SimulatedWatch.of(address).getMaxMtu()));
            callback.onMtuChanged(this, mtu, GattStatus.SUCCESS);
        });
        return true;
    }

    /**
     * In this stub this does nothing and reports success; the blessed library asks Android to
     * refresh its cached GATT services.
     */
    public boolean clearServicesCache() {
        // Services are discovered afresh on every connection; nothing is kept between them.
        return true;
    }

    public BluetoothGattService getService(UUID serviceUUID) {
        for (BluetoothGattService service : services) {
            if (service.getUuid().equals(serviceUUID)) return service;
        }
        return null;
    }

    public BluetoothGattCharacteristic getCharacteristic(UUID serviceUUID, UUID characteristicUUID) {
        BluetoothGattService service = getService(serviceUUID);
        return service == null ? null : service.getCharacteristic(characteristicUUID);
    }

    public boolean isNotifying(BluetoothGattCharacteristic characteristic) {
        return notifying.contains(characteristic);
    }

    /** The library's notify: writes the characteristic's CCCD and reports the result. */
    public boolean setNotifyNormal(BluetoothGattCharacteristic characteristic, boolean enable) {
        if (characteristic.getDescriptor(CCCD) == null) {
            throw new IllegalArgumentException("characteristic has no CCCD");
        }
        if (state != ConnectionState.CONNECTED) return false;
        handler.post(() -> {
            if (enable) notifying.add(characteristic);
            else notifying.remove(characteristic);
            callback.onNotificationStateUpdate(this, characteristic, GattStatus.SUCCESS);
        });
        return true;
    }

    /** Variant for a locally added CCCD: enables delivery without a report (the caller reports). */
    public boolean setNotify(BluetoothGattCharacteristic characteristic, boolean enable) {
        if (state != ConnectionState.CONNECTED) return false;
        if (enable) notifying.add(characteristic);
        else notifying.remove(characteristic);
        return true;
    }

    public boolean readCharacteristic(UUID serviceUUID, UUID characteristicUUID) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(serviceUUID, characteristicUUID);
        if (state != ConnectionState.CONNECTED || characteristic == null
                || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            return false;
        }
        handler.post(() -> {
            byte[] value = SimulatedWatch.of(address).read(characteristicUUID);
            callback.onCharacteristicUpdate(this, value, characteristic, GattStatus.SUCCESS);
        });
        return true;
    }

    public boolean writeCharacteristic(UUID serviceUUID, UUID characteristicUUID, byte[] value, WriteType writeType) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(serviceUUID, characteristicUUID);
        if (state != ConnectionState.CONNECTED || characteristic == null) return false;
        if (value.length > mtu - 3) {
            throw new IllegalArgumentException("value byte array is longer than allowed by the MTU");
        }
        byte[] copy = value.clone();
        handler.post(() -> {
            SimulatedWatch.of(address).onWrite(characteristicUUID, copy);
            callback.onCharacteristicWrite(this, copy, characteristic, GattStatus.SUCCESS);
        });
        return true;
    }

    /** A notification sent by the watch; delivered when notifications are on for it. */
    void notifyFromWatch(UUID characteristicUUID, byte[] value) {
        handler.post(() -> {
            for (BluetoothGattCharacteristic characteristic : new ArrayList<>(notifying)) {
                if (characteristic.getUuid().equals(characteristicUUID)) {
                    callback.onCharacteristicUpdate(this, value, characteristic, GattStatus.SUCCESS);
                }
            }
        });
    }
}
