/*
 * Names the device features that have icons; DeviceFunBean.getFunIcon switches on these constants,
 * and TRAVEL and MEDICINE share its default icon.
 */
package com.brirolor.mtwearpro.function.home.fragment.bean;

public enum DeviceFunction {
    FIND_DEVICE,
    SYNC_TIME,
    RAISE_TO_WAKE,
    DND,
    REMOTE_PHOTO,
    ALARM_SETTING,
    CONTACT,
    LANGUAGE_SETTING,
    WALLET,
    NUCLEIC_ACID_CODE,
    PUSH_WEATHER,
    NFC,
    RESTORE_FACTORY,
    POWER_SAVING,
    OTA,
    //抖音点赞
    HID,
    //喝水提醒
    DRINK_WATER,
    SOCIAL_QR,
    //出行建议
    TRAVEL,
    //阅读提醒
    READING,
    // 运动提醒
    FITNESS,
    //远眺提醒
    GAZE_DISTANCE,
    //服药提醒
    MEDICINE
}
