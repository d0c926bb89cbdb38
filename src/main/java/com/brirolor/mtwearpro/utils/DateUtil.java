/*
 * Static date helpers built on Calendar and the default time zone. They provide shared
 * SimpleDateFormat constants for display and parsing, and day truncation through long2NoHMS, on
 * which isToday and getDiffDays build. They also do calendar arithmetic by days, by months and
 * back to the week's Sunday. The formatter constants are single shared instances that keep
 * internal state while working, so use each from one thread at a time.
 */
package com.brirolor.mtwearpro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats and day arithmetic.
 */
public class DateUtil {
    public static final SimpleDateFormat MMddSmp = new SimpleDateFormat("MM/dd", Locale.ENGLISH);
    public static final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat yyyyMMddSmp = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
    public static final SimpleDateFormat yyyySmp = new SimpleDateFormat("yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat HHmmSmp = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    public static final SimpleDateFormat yyyyMMddHHmmSmp = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);

    /** The phone's time zone offset, e.g. "GMT+08:00". */
    public static String getCurrentTimeZone() {
        // getOffset includes daylight saving at the current instant, and dividing by 60000 gives
        // minutes, e.g. 19800000 ms gives 330 minutes, which formats as "GMT+05:30".
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.format(Locale.ENGLISH, "GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60);
    }

    public static boolean isToday(long timeMillis) {
        return long2NoHMS(timeMillis) == long2NoHMS(System.currentTimeMillis());
    }

    /** Start of the day of {@code timeMillis}. */
    public static long long2NoHMS(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // HOUR_OF_DAY rather than HOUR clears afternoon times to midnight as well.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String formatLongTime(long timeMillis, SimpleDateFormat format) {
        return format.format(new Date(timeMillis));
    }

    /** "hh:mm AM" / "hh:mm PM". */
    public static String convertTo12(int hour, int minute) {
        // Hour 0 maps to 12 AM and hour 12 to 12 PM; e.g. 13 and 5 gives "01:05 PM".
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.ENGLISH, "%02d:%02d %s", h, minute, hour < 12 ? "AM" : "PM");
    }

    /** Days from {@code from} to {@code to} (negative when {@code to} is earlier). */
    public static int getDiffDays(Date from, Date to) {
        // Both ends are cut to midnight and the difference is rounded, not truncated, so a 23- or
        // 25-hour daylight-saving day still counts as one. For example, 23:00 to 01:00 the next
        // day gives 1.
        return (int) Math.round((long2NoHMS(to.getTime()) - long2NoHMS(from.getTime())) / 86400000.0);
    }

    public static Date getTheDayAfter(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over month and year, e.g. the 30th of a 31-day month plus 3 days is
        // the 2nd of the next month.
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    public static Date getTheMonthAfterDate(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The day is clamped to the target month's length, e.g. the 31st plus one month lands on
        // the 30th of a 30-day month.
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /** The Sunday starting the week of a "yyyy-MM-dd" date. */
    public static Date getWeekSunday(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(yyyy_MM_dd.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.SUNDAY is 1, so a Wednesday (4) moves back 3 days and a Sunday stays where it
        // is.
        calendar.add(Calendar.DATE, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar.getTime();
    }
}
