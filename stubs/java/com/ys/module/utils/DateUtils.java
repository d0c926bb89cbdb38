// Replacement for the com.ys.module utility library (not served): date helpers.
package com.ys.module.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {
    public static final SimpleDateFormat YYYY_MM_DD_DATA = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /** True when the day of {@code date} is the day of {@code other} or later. */
    public static boolean isAfterOrSame(Calendar date, Calendar other) {
        int a = date.get(Calendar.YEAR) * 1000 + date.get(Calendar.DAY_OF_YEAR);
        int b = other.get(Calendar.YEAR) * 1000 + other.get(Calendar.DAY_OF_YEAR);
        return a >= b;
    }

    /** True when the month of {@code date} is the month of {@code other} or later. */
    public static boolean isAfterOrSameMonth(Calendar date, Calendar other) {
        int a = date.get(Calendar.YEAR) * 12 + date.get(Calendar.MONTH);
        int b = other.get(Calendar.YEAR) * 12 + other.get(Calendar.MONTH);
        return a >= b;
    }
}
