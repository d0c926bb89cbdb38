package com.brirolor.mtwearpro.function.device.utils;

import android.content.Context;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.bean.AlarmBean;

import java.util.Map;

/**
 * Alarm repeat days: one bit per day, Monday 0x01 ... Saturday 0x20, Sunday 0x40; 0x7F is every
 * day, 0 rings once.
 */
public class AlarmRepeatUtils {
    private static final int[] DAY_NAMES = {R.string.text_monday_abbr, R.string.text_tuesday_abbr,
            R.string.text_wednesday_abbr, R.string.text_thursday_abbr, R.string.text_friday_abbr,
            R.string.text_saturday_abbr, R.string.text_sunday_abbr};

    /**
     * True when another stored alarm, not deleted, already rings at the same time on the same days.
     */
    public static boolean isRepeat(AlarmBean.Alarm alarm, Map<Integer, AlarmBean.Alarm> alarmList) {
        for (AlarmBean.Alarm item : alarmList.values()) {
            if (item != alarm && item.getAction() != 0 && item.getHour() == alarm.getHour() && item.getMinute() == alarm.getMinute()
                    && (item.getRepeat() & 0x7F) == (alarm.getRepeat() & 0x7F)) {
                return true;
            }
        }
        return false;
    }

    public static String getRepeatStr(Context context, int repeat) {
        repeat &= 0x7F;
        if (repeat == 0x7F) return context.getString(R.string.alarm_repeat_everyday);
        if (repeat == 0) return context.getString(R.string.alarm_repeat_once);
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if ((repeat & (1 << i)) != 0) {
                if (days.length() > 0) days.append(' ');
                days.append(context.getString(DAY_NAMES[i]));
            }
        }
        return days.toString();
    }
}
