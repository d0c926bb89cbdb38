/*
 * Collects BLE service and characteristic UUID strings plus two scan suffixes. Most are constants.
 * The three OTA_* fields without suffix are mutable: they start at the _ELSE values and are
 * swapped between the _5610 and _ELSE sets by AppConfig.setIs5610Type.
 */
package com.brirolor.mtwearpro;

public class BleConstants {

    public static final String SERVICE_UUID = "000018ac-0000-1000-8000-00805f9b34fb";

    public static final String OTA_SERVICE_UUID_5610 = "00001106-0000-1000-8000-00805F9B34FB";
    public static final String OTA_CHARACTERISTIC_UUID_5610 = "00001107-0000-1000-8000-00805F9B34FB";
    public static final String OTA_WRITE_UUID_5610 = "00001108-0000-1000-8000-00805F9B34FB";

    //普通
    public static final String OTA_SERVICE_UUID_ELSE = "000018A8-0000-1000-8000-00805F9B34FB";
    public static final String OTA_CHARACTERISTIC_UUID_ELSE = "00002AA8-0000-1000-8000-00805F9B34FB";
    public static final String OTA_WRITE_UUID_ELSE = "00002AA9-0000-1000-8000-00805F9B34FB";

    /**
     * Mutable and reassigned at run time, so code should read these when it starts an update
     * rather than copy them early.
     */
    public static String OTA_SERVICE_UUID = OTA_SERVICE_UUID_ELSE;
    public static String OTA_CHARACTERISTIC_UUID = OTA_CHARACTERISTIC_UUID_ELSE;
    public static String OTA_WRITE_UUID = OTA_WRITE_UUID_ELSE;

    /**
     * These mutable fields also start at the _ELSE values, not the _5610 ones.
     */
    public static String OTAServerUuid5610 = OTA_SERVICE_UUID_ELSE;
    public static String OTANotifyUuid5610 = OTA_CHARACTERISTIC_UUID_ELSE;
    public static String OTAWriteUuid5610 = OTA_WRITE_UUID_ELSE;

    public static final String SCAN_BYTES = ":56:78";
    public static final String SCANBYTES_DFU = ":56:10";

    // 2AAC
    public static final String CHARACTERISTIC_NOTIFY_UUID = "00002aac-0000-1000-8000-00805f9b34fb";
    // 2AAD
    public static final String CHARACTERISTIC_WRITE_UUID = "00002aad-0000-1000-8000-00805f9b34fb";


    // device name
    public static final String NAME_SERVICE_UUID = "00001800-0000-1000-8000-00805F9B34FB";
    public static final String NAME_CHARACTERISTIC_UUID = "00002a00-0000-1000-8000-00805F9B34FB";

    // 获取电量
    public static final String BATTERY_SERVICE_UUID = "0000180F-0000-1000-8000-00805F9B34FB";
    public static final String BATTERY_CHARACTERISTIC_UUID = "00002a19-0000-1000-8000-00805F9B34FB";


}
