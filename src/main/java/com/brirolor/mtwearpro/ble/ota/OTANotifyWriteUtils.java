package com.brirolor.mtwearpro.ble.ota;

import com.brirolor.mtwearpro.ble.utils.HexUtil;
import com.ys.module.log.LogUtils;

/**
 * OTA 通道（2AA8 / 1107）：通知打开后进入就绪状态，记录手表的 OTA 回复。
 */
public class OTANotifyWriteUtils {

    private static OTANotifyWriteUtils instance;

    private boolean ready;

    private byte[] lastReply;

    public static synchronized OTANotifyWriteUtils getInstance() {
        if (instance == null) {
            instance = new OTANotifyWriteUtils();
        }
        return instance;
    }

    public void setOTAReady() {
        ready = true;
    }

    public void onChange(byte[] data) {
        LogUtils.i("ota reply (ready " + ready + "): " + HexUtil.formatHexString(data));
        lastReply = data;
    }
}
