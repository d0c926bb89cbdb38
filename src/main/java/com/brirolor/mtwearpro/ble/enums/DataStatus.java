/*
 * Four sync states; the enum itself enforces no order of transitions.
 */
package com.brirolor.mtwearpro.ble.enums;

/**
 * 数据状态：空闲、同步设备数据、同步表盘、同步当天数据
 */
public enum DataStatus {
    IDLE,
    SYNCHRONIZE,
    SYNC_DIAL,
    SYNC_TODAY_DATA
}
