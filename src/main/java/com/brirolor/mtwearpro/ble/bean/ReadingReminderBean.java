package com.brirolor.mtwearpro.ble.bean;

/**
 * Reading reminder settings of the watch.
 */
public class ReadingReminderBean {


}
