package com.brirolor.mtwearpro.bean;

/**
 * Medicine reminder settings of the watch.
 */
public class MedicineReminderBean {


}
