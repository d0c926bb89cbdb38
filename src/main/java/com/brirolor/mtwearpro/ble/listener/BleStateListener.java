/*
 * Callback contract for connection progress and for the outcome of enabling notifications on a
 * given characteristic UUID.
 */
package com.brirolor.mtwearpro.ble.listener;

/**
 * 连接状态监听
 */
public interface BleStateListener {

    void onStartConnect();

    void onConnectSuccess();

    void onConnectFail();

    void onDisConnected();

    void onNotifySuccess(String uuid);

    void onNotifyFail(String uuid);
}
