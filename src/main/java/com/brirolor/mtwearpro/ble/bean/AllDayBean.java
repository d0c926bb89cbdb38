/*
 * Holds one int switch for the all-day mode, set through the second constructor or the setter and
 * read back by its getter.
 */
package com.brirolor.mtwearpro.ble.bean;

/**
 * All-day switch (1 = on) of do-not-disturb or raise-to-wake.
 */
public class AllDayBean {
    private int allDaySwitch;

    public AllDayBean() {
    }

    public AllDayBean(int allDaySwitch) {
        this.allDaySwitch = allDaySwitch;
    }

    public int getAllDaySwitch() {
        return allDaySwitch;
    }

    public void setAllDaySwitch(int allDaySwitch) {
        this.allDaySwitch = allDaySwitch;
    }

}
