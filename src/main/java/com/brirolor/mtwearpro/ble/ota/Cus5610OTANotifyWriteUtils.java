package com.brirolor.mtwearpro.ble.ota;

import com.brirolor.mtwearpro.ble.utils.HexUtil;
import com.ys.module.log.LogUtils;

/**
 * 5610 芯片的 OTA 通道：记录手表的回复与写入结果。
 */
public class Cus5610OTANotifyWriteUtils {

    private static Cus5610OTANotifyWriteUtils instance;

    private byte[] lastReply;

    private boolean lastWriteSuccess;

    public static synchronized Cus5610OTANotifyWriteUtils getInstance() {
        if (instance == null) {
            instance = new Cus5610OTANotifyWriteUtils();
        }
        return instance;
    }

    public void onChange(byte[] data) {
        LogUtils.i("5610 ota reply: " + HexUtil.formatHexString(data));
        lastReply = data;
    }

    public void onWrite(boolean success) {
        lastWriteSuccess = success;
    }
}
