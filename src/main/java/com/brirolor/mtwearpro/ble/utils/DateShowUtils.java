/*
 * Formats an hour and minute as 24-hour text, or as 12-hour text with the AM/PM marker before or
 * after the time; both 12-hour forms share one formatter.
 */
package com.brirolor.mtwearpro.ble.utils;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * 时间显示：24 小时制与 12 小时制
 */
public class DateShowUtils {

    public static String show24Time(int hour, int minute) {
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }

    /** "AM 08:30": amPm 0 = AM, 1 = PM */
    public static String show12Time(int hour, int minute, int amPm) {
        return amPmText(amPm) + " " + time12(hour, minute);
    }

    /** "08:30 AM": amPm 0 = AM, 1 = PM */
    public static String show12TimeEnd(int hour, int minute, int amPm) {
        return time12(hour, minute) + " " + amPmText(amPm);
    }

    private static String time12(int hour, int minute) {
        // Multiples of 12 show as 12 and other hours wrap into 1..11, so hour 0 gives "12" and
        // hour 13 gives "01".
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.ENGLISH, "%02d:%02d", h, minute);
    }

    private static String amPmText(int amPm) {
        // The marker comes from the default locale, and any amPm other than 1 reads as AM.
        return DateFormatSymbols.getInstance().getAmPmStrings()[amPm == 1 ? 1 : 0];
    }
}
