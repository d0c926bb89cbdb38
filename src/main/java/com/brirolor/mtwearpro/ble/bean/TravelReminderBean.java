package com.brirolor.mtwearpro.ble.bean;

/**
 * Travel reminder settings of the watch.
 */
public class TravelReminderBean {


}
