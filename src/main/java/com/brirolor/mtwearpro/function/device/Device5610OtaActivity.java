package com.brirolor.mtwearpro.function.device;

import com.brirolor.mtwearpro.ble.ota.Cus5610OTANotifyWriteUtils;
import com.brirolor.mtwearpro.ble.ota.OTANotifyWriteUtils;

/**
 * Firmware update screen for watches of the 5610 type (opened from the device tab): the same as
 * DeviceOtaActivity, the firmware going over the 5610 channel, which this screen drives itself
 * (MainActivity leaves OTA mode alone while it is open).
 */
public class Device5610OtaActivity extends DeviceOtaActivity {

    @Override
    protected OTANotifyWriteUtils transfer() {
        return Cus5610OTANotifyWriteUtils.getInstance();
    }
}
