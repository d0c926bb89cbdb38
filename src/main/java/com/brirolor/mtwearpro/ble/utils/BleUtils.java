/*
 * Decides whether the watch can accept a new command, and packs the watch-face feature bytes from
 * the stored device capabilities. isDeviceIdle checks the connection first, then the
 * NotifyWriteUtils OTA flag and sync status. When asked, it shows a toast giving the reason it
 * refused. getDeviceFeature reads AppConfig's DeviceFunEvent and turns its boolean capabilities
 * into bit flags.
 */
package com.brirolor.mtwearpro.ble.utils;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.ys.module.toast.ToastTool;

/**
 * 设备状态工具
 */
public class BleUtils {

    /** Connected, notifications open, no sync running and not in OTA; silent. */
    public static boolean isDeviceIdle() {
        return isDeviceIdle(false);
    }

    /**
     * @param showTip show why the watch is busy or unreachable
     */
    public static boolean isDeviceIdle(boolean showTip) {
        NotifyWriteUtils utils = NotifyWriteUtils.getInstance();
        // The connection is checked before the busy state, so a disconnected watch always shows
        // the unconnected tip and never the busy one.
        if (!MBleManager.getInstance().isConnect()) {
            if (showTip) ToastTool.showNormalShort(MyApp.getApplication(), R.string.device_unconnect_text);
            return false;
        }
        // Busy covers both a running OTA transfer and any data status other than IDLE, such as a
        // sync in progress.
        if (utils.isOTA() || utils.getDataStatus() != DataStatus.IDLE) {
            if (showTip) ToastTool.showNormalShort(MyApp.getApplication(), R.string.device_busy_text);
            return false;
        }
        return true;
    }

    /** Watch-face relevant features: platform, shape, resolution, code format, flags. */
    public static byte[] getDeviceFeature() {
        DeviceFunEvent fun = AppConfig.getInstance().getDeviceFun();
        // Each supported feature sets one of the top five bits. For example, watch-face set and
        // push supported with the rest off gives 0x80 | 0x20 = 0xA0.
        int flags = (fun.isSupportWatchFaceSet() ? 0x80 : 0) | (fun.isSupportWatchFaceCustomize() ? 0x40 : 0)
                | (fun.isSupportWatchFacePush() ? 0x20 : 0) | (fun.isIs565Bmp() ? 0x10 : 0) | (fun.isIs8Bytes() ? 0x08 : 0);
        // The result is five bytes: platform, shape, resolution, code format, flags. Each int is
        // cast to a byte, so only its low 8 bits are kept.
        return new byte[]{(byte) fun.getPlatform(), (byte) fun.getDeviceShape(), (byte) fun.getDeviceResolutionRatio(),
                (byte) fun.getCodeFormat(), (byte) flags};
    }
}
