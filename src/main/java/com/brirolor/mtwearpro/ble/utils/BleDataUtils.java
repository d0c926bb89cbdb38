/*
 * Passes BLE events to every data listener registered with MBleManager. Values go to both onChange
 * and onRead, and write results go to onWrite. Each call walks the set synchronously on the
 * caller's thread.
 */
package com.brirolor.mtwearpro.ble.utils;

import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.listener.BleDataListener;

import java.util.Set;

/**
 * 蓝牙数据分发：通知/读取的值与写入结果交给所有数据监听。
 * 读取结果与通知都经 onCharacteristicUpdate 到达，所以每个值同时交给 onChange 和 onRead。
 */
public class BleDataUtils {

    public static void onDataChange(String uuid, byte[] value) {
        Set<BleDataListener> listeners = MBleManager.getInstance().getDataListenerSet();
        // A null set means no listener was ever registered, and the event is then dropped without
        // error.
        if (listeners == null) return;
        for (BleDataListener listener : listeners) {
            listener.onChange(uuid, value);
            // Each listener gets onChange before onRead for the same array, so a listener that
            // acts in both callbacks handles the value twice.
            listener.onRead(uuid, value);
        }
    }

    public static void onDataWrite(String uuid, boolean success) {
        Set<BleDataListener> listeners = MBleManager.getInstance().getDataListenerSet();
        if (listeners == null) return;
        for (BleDataListener listener : listeners) {
            listener.onWrite(uuid, success);
        }
    }
}
