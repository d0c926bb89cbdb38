package com.brirolor.mtwearpro.ble.bean;

/**
 * Fitness reminder settings of the watch.
 */
public class FitnessReminderBean {


}
