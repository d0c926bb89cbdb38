/*
 * Opens the alarm, do-not-disturb, raise-to-wake, heart-rate and gaze-distance screens on a bound
 * simulated watch, drives their widgets, and checks the frames the watch receives and what the
 * screens show afterwards. Each test starts from the Device tab set up in bound and ends with
 * Watch.close. A screen is opened either directly with an intent through open, or from
 * HealthSettingActivity. In the second case the health screen is paused while the child screen
 * runs and resumed before its rows are checked.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.bean.GazeDistanceBean;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.ble.bean.DNDRaiseBean;
import com.brirolor.mtwearpro.function.device.AlarmActivity;
import com.brirolor.mtwearpro.function.device.AlarmSettingActivity;
import com.brirolor.mtwearpro.function.device.DNDRaiseActivity;
import com.brirolor.mtwearpro.function.device.HealthSettingActivity;
import com.brirolor.mtwearpro.function.device.healthsetting.GazeDistanceActivity;
import com.brirolor.mtwearpro.function.device.healthsetting.HeartRateSetActivity;
import com.brirolor.mtwearpro.start.Screens;
import com.weigan.loopview.LoopView;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Alarms, DND and raise-to-wake, heart-rate auto test, gaze distance (watch stand-in). */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
    /**
     * The simulated watch of the current test, set in bound.
     */
    private SimulatedWatch watch;

    @Before
    public void bound() {
        Watch.deviceTab(true);
        watch = SimulatedWatch.get();
    }

    @After
    public void close() {
        Watch.close();
    }

    /**
     * setup() runs the activity through create, start and resume; the extra 100 ms of looper time
     * lets the BLE work it posts run before the test continues.
     */
    private static Activity open(Class<? extends Activity> screen, Intent extras) {
        Activity activity = Robolectric.buildActivity(screen, extras.setClass(androidx.test.core.app.ApplicationProvider
                .getApplicationContext(), screen)).setup().get();
        BleTestUtil.runFor(100);
        return activity;
    }

    /**
     * Fails unless a view showing that string resource was found and clicked.
     */
    private static void tapText(Activity activity, int text) {
        assertTrue(Screens.click(activity.getWindow().getDecorView(), activity.getString(text)));
    }

    @Test
    public void alarmsListAddAndEditKeepsRingType() throws Exception {
        // one alarm: 07:30 Mon-Fri, vibrate (mode 1) with ring 2, on, action 1 (kept), index 0; at most 4, 3 rings and modes
        watch.sendFrame(6, 8, new byte[]{0x41, 0x33, 7, 30, 0x1F, 0x12, 0x50});
        // Waits until the watch's alarm report has been parsed into AppConfig before the list
        // screen reads it.
        BleTestUtil.runUntil(() -> AppConfig.getInstance().getAlarmBean() != null);
        Activity alarms = open(AlarmActivity.class, new Intent());
        // lay the list out (Robolectric runs no layout pass for it on its own)
        alarms.findViewById(R.id.alarm_recycler_view).measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(Screens.texts(alarms).contains("07:30"));
        alarms.findViewById(R.id.alarm_add_img).performClick();
        Activity add = Screens.start(shadowOf(alarms).getNextStartedActivity());
        ((LoopView) add.findViewById(R.id.alarm_setting_hour_loop)).setCurrentPosition(6);
        ((LoopView) add.findViewById(R.id.alarm_setting_minute_loop)).setCurrentPosition(15);
        // The hour and minute wheels were set to positions 6 and 15, which the frame below expects
        // as 06:15.
        add.findViewById(R.id.alarm_setting_repetition_rl).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Monday and Sunday together make the repeat mask 0x41 (0x01 + 0x40).
        sheet.findViewById(R.id.select_repeat_monday_cb).performClick();
        sheet.findViewById(R.id.select_repeat_sunday_cb).performClick();
        sheet.findViewById(R.id.select_repeat_confirm_tv).performClick();
        tapText(add, R.string.text_confirm);
        Watch.received("2/16", 1);
        // Bytes 7 to 9 carry the new alarm's hour, minute and repeat mask; byte 0 is expected as
        // 0x42 where the watch's report started with 0x41, and the low nibble of byte 11 as 1.
        byte[] sent = Watch.payload("2/16");
        assertEquals(0x42, sent[0]);
        assertArrayEquals(new byte[]{6, 15, 0x41}, Arrays.copyOfRange(sent, 7, 10));
        assertEquals(1, sent[11] & 0xF);
        BleTestUtil.runUntil(add::isFinishing);

        // Edits the watch's alarm at index 0 and saves it unchanged; byte 5 must still be 0x12,
        // the ring byte from the watch's report, so editing keeps the ring type.
        Activity edit = open(AlarmSettingActivity.class, new Intent().putExtra("value", 1).putExtra("alarmIndex", 0));
        tapText(edit, R.string.text_confirm);
        Watch.received("2/16", 2);
        assertEquals(0x12, Watch.payload("2/16")[5]);
    }

    @Test
    public void dndAndRaiseSwitchesSendTheirFrames() {
        // Value 1 opens the screen as do-not-disturb and value 0 as raise-to-wake; each switch
        // sends its own frame.
        Activity dnd = open(DNDRaiseActivity.class, new Intent().putExtra("value", 1).putExtra("title", R.string.disturb_mode_text));
        CheckBox dndSwitch = dnd.findViewById(R.id.dnd_raise_switch_cb);
        dndSwitch.performClick();
        Watch.received("2/17", 1);
        // Compared with the box's state after the click, so the check holds whatever state the
        // screen started in.
        assertEquals(dndSwitch.isChecked() ? 1 : 0, Watch.payload("2/17")[0]);
        dnd.findViewById(R.id.dnd_raise_all_switch_cb).performClick();
        Watch.received("2/53", 1);

        Activity raise = open(DNDRaiseActivity.class, new Intent().putExtra("value", 0).putExtra("title", R.string.set_basic_hand_bright));
        CheckBox raiseSwitch = raise.findViewById(R.id.dnd_raise_switch_cb);
        raiseSwitch.performClick();
        Watch.received("2/0", 1);
        assertEquals(raiseSwitch.isChecked() ? 1 : 0, Watch.payload("2/0")[0]);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void twelveHourScreensKeepNoonAsTwelvePm() throws Exception {
        // 0 selects the 12-hour format for the screens opened below.
        AppConfig.getInstance().getDeviceSettingInfo().setSetting24Hour(0);
        ActivityController<HealthSettingActivity> page = Robolectric.buildActivity(HealthSettingActivity.class).setup();
        Activity health = page.get();
        health.findViewById(R.id.health_setting_hr_start_time_rl).performClick();
        Intent next = shadowOf(health).getNextStartedActivity();
        assertEquals(HeartRateSetActivity.class.getName(), next.getComponent().getClassName());

        // Paused while the child screen runs, then resumed below so the health screen's rows can
        // be checked against what was saved.
        page.pause();
        Activity hr = Screens.start(next);
        hr.findViewById(R.id.heart_set_auto_cb).performClick();
        tapText(hr, R.string.date_set_start_time);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((LoopView) sheet.findViewById(R.id.hour_loop_view)).setCurrentPosition(11); // "12"
        ((LoopView) sheet.findViewById(R.id.min_loop_view)).setCurrentPosition(30);
        ((LoopView) sheet.findViewById(R.id.morning_afternoon)).setCurrentPosition(1); // PM
        sheet.findViewById(R.id.confirm_btn).performClick();
        // Hour position 11 with PM shows as 12:30 PM, not 00:30.
        assertTrue(Screens.texts(hr).contains("12:30 PM"));
        tapText(hr, R.string.save);
        Watch.received("2/11", 1);
        // Bytes 1 and 2 of the frame hold 12 and 30, so noon is sent in 24-hour form as hour 12.
        assertArrayEquals(new byte[]{12, 30}, Arrays.copyOfRange(Watch.payload("2/11"), 1, 3));
        BleTestUtil.runUntil(hr::isFinishing);
        page.resume();
        assertTrue(((CheckBox) health.findViewById(R.id.health_setting_hr_switch_cb)).isChecked());
        assertEquals("12:30 PM", text(health, R.id.health_setting_hr_start_time_tv));

        DNDRaiseBean dnd = new DNDRaiseBean(1);
        // 12 * 60 + 15 = 735 minutes shows as "PM 12:15", and 7 * 60 = 420 shows as "AM 07:00"; on
        // this screen the AM/PM marker comes before the time.
        dnd.setStartTime(12 * 60 + 15);
        dnd.setEndTime(7 * 60);
        AppConfig.getInstance().getDeviceSettingInfo().setDndBean(dnd);
        Activity dndScreen = open(DNDRaiseActivity.class, new Intent().putExtra("value", 1).putExtra("title", R.string.disturb_mode_text));
        assertEquals("PM 12:15", ((TextView) dndScreen.findViewById(R.id.dnd_raise_start_time_tv)).getText().toString());
        assertEquals("AM 07:00", ((TextView) dndScreen.findViewById(R.id.dnd_raise_end_time_tv)).getText().toString());
    }

    @Test
    public void gazeDistanceSendsItsSetting() throws Exception {
        // A stored gaze-distance setting of 45 minutes from 9 to 18, which the health screen shows
        // once the switch is on.
        GazeDistanceBean kept = new GazeDistanceBean();
        kept.setTime(45);
        kept.setStartTime(9);
        kept.setEndTime(18);
        AppConfig.getInstance().setGazeDistance(kept);
        ActivityController<HealthSettingActivity> page = Robolectric.buildActivity(HealthSettingActivity.class).setup();
        Activity health = page.get();
        health.findViewById(R.id.health_setting_sedentary_time_rl).performClick();
        page.pause();
        Activity gaze = Screens.start(shadowOf(health).getNextStartedActivity());
        // Turning the switch on sends "2/59" at once with first byte 1; saving sends it a second
        // time.
        gaze.findViewById(R.id.sedent_switch_cb).performClick();
        Watch.received("2/59", 1);
        assertEquals(1, Watch.payload("2/59")[0]);
        tapText(gaze, R.string.save);
        Watch.received("2/59", 2);
        BleTestUtil.runUntil(gaze::isFinishing);
        page.resume();
        assertTrue(((CheckBox) health.findViewById(R.id.health_setting_sedentary_switch_cb)).isChecked());
        // Hours 9 and 18 are shown zero-padded as 09:00 and 18:00.
        assertEquals(Arrays.asList("45 min", "09:00", "18:00"), Arrays.asList(text(health, R.id.health_setting_sedentary_time_tv),
                text(health, R.id.health_setting_sedentary_start_time_tv), text(health, R.id.health_setting_sedentary_end_time_tv)));
    }
}
