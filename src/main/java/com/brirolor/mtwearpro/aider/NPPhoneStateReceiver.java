/*
 * Turns phone call state changes into BLE commands for the connected wearable. A ringing call
 * sends code 1 with the caller's contact name and number, and returning to idle sends code 4.
 * lastPhoneState keeps a ringing command from being sent more than once per call. The off-hook
 * state sends nothing and is only recorded.
 */
package com.brirolor.mtwearpro.aider;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.ys.module.log.LogUtils;

/**
 * 手机通话状态的监听
 */
public final class NPPhoneStateReceiver extends PhoneStateListener {
    /**
     * Starts at 0 so the first ringing call is forwarded.
     */
    private int lastPhoneState = 0;//0 挂断，1铃声响起，2通话中

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // The state is handled before the superclass callback runs.
        onStateChanged(state, incomingNumber);
        super.onCallStateChanged(state, incomingNumber);
    }

    /**
     * Public so callers can feed a state in directly. An empty number gives an empty name and
     * phone; otherwise the name comes from NPContactsUtil.
     */
    public void onStateChanged(int state, String phoneNumber) {
        String callerName = "";
        String callerPhone = "";
        if (TextUtils.isEmpty(phoneNumber)) {
            callerName = "";
            callerPhone = "";
        } else {
            callerName = NPContactsUtil.queryContact(phoneNumber);
            callerPhone = phoneNumber;
        }
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            //手机铃声响起
            LogUtils.e("NPPhoneStateListener==>手机铃声响起");
            // Sent only when coming from idle, e.g. a second RINGING with lastPhoneState already 1
            // is skipped. The state is updated even when disconnected.
            if (MBleManager.getInstance().isConnect() && lastPhoneState == 0) {
                NotifyWriteUtils.getInstance().write(CommandUtils.sendPhoneCallState(1, callerName, callerPhone));
            }
            lastPhoneState = 1;
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            //非通话状态
            LogUtils.e("NPPhoneStateListener==>非通话状态");
            // Sent on every IDLE callback while connected, whatever the previous state was.
            if (MBleManager.getInstance().isConnect()) {
                NotifyWriteUtils.getInstance().write(CommandUtils.sendPhoneCallState(4, callerName, callerPhone));
            }
            lastPhoneState = 0;
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            // 通话时或者拨打电话
            LogUtils.e("NPPhoneStateListener==>电话被接通了,可能是打出去的，也可能是接听的");
            // Recording 2 also stops any RINGING during this call from being forwarded until the
            // phone returns to IDLE.
            lastPhoneState = 2;
        }
    }
}
