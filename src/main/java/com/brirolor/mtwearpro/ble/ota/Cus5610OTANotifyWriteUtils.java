package com.brirolor.mtwearpro.ble.ota;

import com.brirolor.mtwearpro.BleConstants;
import com.brirolor.mtwearpro.ble.MBleManager;

/**
 * 5610 芯片的 OTA 通道（18A8：通知 2AA8，写 2AA9）：与 OTANotifyWriteUtils 相同的文件传输。
 * Device5610OtaActivity drives it itself: MainActivity leaves NotifyWriteUtils alone while that screen is
 * open, so the start frame goes right after the notification switch (the GATT operations are queued in order).
 * NotifyWriteUtils hands it the channel's replies (onChange) and write results (onWrite) on 5610 watches.
 */
public class Cus5610OTANotifyWriteUtils extends OTANotifyWriteUtils {

    private static Cus5610OTANotifyWriteUtils instance;

    public static synchronized Cus5610OTANotifyWriteUtils getInstance() {
        if (instance == null) {
            instance = new Cus5610OTANotifyWriteUtils();
        }
        return instance;
    }

    @Override
    protected String serviceUuid() {
        return BleConstants.OTAServerUuid5610;
    }

    @Override
    protected String notifyUuid() {
        return BleConstants.OTANotifyUuid5610;
    }

    @Override
    protected String writeUuid() {
        return BleConstants.OTAWriteUuid5610;
    }

    @Override
    protected void openChannel() {
        MBleManager.getInstance().setNotify(serviceUuid(), notifyUuid(), true);
        setOTAReady();
    }
}
