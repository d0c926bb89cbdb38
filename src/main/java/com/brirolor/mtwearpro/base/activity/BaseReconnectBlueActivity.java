package com.brirolor.mtwearpro.base.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.appstatus.AppStatusHelper;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.listener.BleStateListener;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.ble.utils.SoundPlayUtil;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the home screen: receives its EventBus events, follows the watch connection and
 * reconnects to the bound watch when the link drops or Bluetooth is switched on again, unless an
 * unbind is under way.
 */
public abstract class BaseReconnectBlueActivity extends BaseActivity implements BleStateListener, AppStatusHelper.AppStatusListener {
    /** The app is in front (set from onStatusChange). */
    public static boolean isNeedSync = true;
    /** Message that ends the find-phone alert sound. */
    protected static final int MSG_STOP_FIND_PHONE = 101;
    private static final long RECONNECT_DELAY = 3000;

    protected boolean isNotifyOpen;

    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_STOP_FIND_PHONE) {
                SoundPlayUtil.getLostPlayUtil().stop();
            }
        }
    };

    private final Runnable reconnectRun = this::reconnect;

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        MBleManager.getInstance().setAdapterStateListener(this::reconnect);
        reconnect();
    }

    /** Connects to the bound watch when it is neither connected nor connecting. */
    private void reconnect() {
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        MBleManager ble = MBleManager.getInstance();
        if (device == null || !device.isBind() || device.getMac() == null || AppConfig.getInstance().isPerformUnbind()) {
            return;
        }
        if (ble.isBluetoothEnabled() && !ble.isConnect() && !ble.isConnecting()) {
            ble.connectWithScan(device.getMac());
        }
    }

    private void linkLost() {
        isNotifyOpen = false;
        NotifyWriteUtils.getInstance().resetAll();
        mHandler.removeCallbacks(reconnectRun);
        mHandler.postDelayed(reconnectRun, RECONNECT_DELAY);
    }

    @Override
    public void onConnectSuccess() {
        mHandler.removeCallbacks(reconnectRun);
    }

    @Override
    public void onConnectFail() {
        linkLost();
    }

    @Override
    public void onDisConnected() {
        linkLost();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        MBleManager.getInstance().removeConnectStateListener(this);
        MBleManager.getInstance().setAdapterStateListener(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
