/*
 * Checks AlarmRepeatUtils on two points: how a day bitmask becomes repeat text, and when a new
 * alarm at the same time counts as a duplicate of a stored one.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.bean.AlarmBean;
import com.brirolor.mtwearpro.function.device.utils.AlarmRepeatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Repeat days: Monday 0x01 ... Sunday 0x40, 0x7F every day; duplicate alarms. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRepeatRulesTest {

    @Test
    public void repeatText() {
        Context c = ApplicationProvider.getApplicationContext();
        assertEquals(c.getString(R.string.alarm_repeat_everyday), AlarmRepeatUtils.getRepeatStr(c, 0x7F));
        // Zero days set reads as a one-off alarm.
        assertEquals(c.getString(R.string.alarm_repeat_once), AlarmRepeatUtils.getRepeatStr(c, 0));
        // 0x41 is Monday 0x01 plus Sunday 0x40, shown as the two short day names joined by one
        // space.
        assertEquals(c.getString(R.string.text_monday_abbr) + " " + c.getString(R.string.text_sunday_abbr),
                AlarmRepeatUtils.getRepeatStr(c, 0x41));
    }

    @Test
    public void sameTimeAndDaysIsDuplicate() {
        Map<Integer, AlarmBean.Alarm> list = new HashMap<>();
        AlarmBean.Alarm stored = new AlarmBean.Alarm(7, 30);
        stored.setRepeat(0x1F);
        list.put(0, stored);
        AlarmBean.Alarm same = new AlarmBean.Alarm(7, 30);
        same.setRepeat(0x1F);
        AlarmBean.Alarm otherDays = new AlarmBean.Alarm(7, 30);
        // Same 07:30, but 0x60 (Saturday 0x20 and Sunday 0x40) shares no day with the stored 0x1F
        // (Monday to Friday), so it is not a duplicate.
        otherDays.setRepeat(0x60);
        assertTrue(AlarmRepeatUtils.isRepeat(same, list));
        assertFalse(AlarmRepeatUtils.isRepeat(otherDays, list));
    }
}
