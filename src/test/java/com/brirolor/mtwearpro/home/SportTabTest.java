/*
 * Drives the sport features end to end under Robolectric. Each test starts from a synced main
 * screen whose simulated watch has sent four sport records: two of mode 0 and one each of modes 1
 * and 3. The tests then read the totals that the sport tab and the records screens build from
 * those records. The phone-side tests add two more workouts by feeding GPS fixes to the workout
 * screen through the shadow location manager, idling the main looper a minute per fix. Their
 * expected figures are therefore sums of watch metres and fix-to-fix distances. The checks also
 * cover the permission request and the GPS-off dialog that guard a workout start, and the screens
 * that open from the records page.
 */
package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.activity.SportStartActivity;
import com.brirolor.mtwearpro.function.sport.ModeRecordActivity;
import com.brirolor.mtwearpro.function.sport.SportHistoryTotalActivity;
import com.brirolor.mtwearpro.function.sport.SportRecordActivity;
import com.brirolor.mtwearpro.function.sport.SportStatisticsActivity;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.sportmodule.SportActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.welie.blessed.SimulatedWatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Sport tab and sport records: totals per mode from the sport records the watch sends;
 * the same for workouts recorded on the phone from location fixes.
 */
@RunWith(RobolectricTestRunner.class)
public class SportTabTest {
    /**
     * Bound afresh in every setup; it is the watch that sends the sport records frame.
     */
    private SimulatedWatch watch;
    /**
     * Main screen after a full sync; every tab click, started-activity check and phone workout in
     * the tests goes through it.
     */
    private MainActivity main;

    /** One sport record as the watch sends it (id 4): today 07:00, mode, duration s, distance m, steps, kcal. */
    private static void record(ByteArrayOutputStream out, int mode, int seconds, int metres, int kcal) {
        // The date fields come from today, so the records always fall on the current day and week,
        // which the weekly chart index below relies on.
        Calendar c = Calendar.getInstance();
        // The year is sent as one byte offset from 2000, and the month as 1 to 12 rather than
        // Calendar's 0 to 11.
        out.write(c.get(Calendar.YEAR) - 2000);
        out.write(c.get(Calendar.MONTH) + 1);
        out.write(c.get(Calendar.DAY_OF_MONTH));
        // Time of day is fixed at 07:00:00, as hour, minute and second bytes.
        out.write(7);
        out.write(0);
        out.write(0);
        out.write(mode);
        // Four 32-bit values follow: duration, distance, steps and kcal. Steps are always 0 here,
        // so no step count shown on any screen can be a sum over these records.
        for (int v : new int[]{seconds, metres, 0, kcal}) {
            // Big-endian: write keeps only the low 8 bits, so shifts of 24, 16, 8 and 0 emit the
            // bytes high to low, and 1234 (0x4D2) becomes 00 00 04 D2. Each record is 7 + 16 = 23
            // bytes.
            for (int j = 0; j < 4; j++) out.write(v >> (24 - 8 * j));
        }
    }

    @Before
    public void syncSports() {
        watch = HomeRun.bindWatch(1);
        main = HomeRun.startSynced(watch);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Mode 0 gets 1234 + 3000 = 4234 m, mode 1 gets 5000 m, mode 3 gets 800 m and mode 2 gets
        // nothing; the kcal add up to 570.
        record(out, 0, 1800, 1234, 80);
        record(out, 0, 3600, 3000, 150);
        record(out, 1, 1200, 5000, 300);
        record(out, 3, 600, 800, 40);
        // All four records go in a single frame of id 4, 4 x 23 = 92 bytes long.
        watch.sendFrame(4, 0, out.toByteArray());
        // Gives the app half a second to handle the frame before any test reads a screen.
        BleTestUtil.runFor(500);
    }

    @Test
    public void sportTabShowsTotalsAndStartsModes() throws Exception {
        main.findViewById(R.id.main_tab_sport_rbtn).performClick();
        BleTestUtil.runFor(200);
        // The tab shows km with two decimals: 4234 m reads 4.23, and cycling, with no record of
        // mode 2, reads 0.00.
        assertEquals("4.23", HomeRun.text(main, R.id.sport_walking_data_tv));
        assertEquals("5.00", HomeRun.text(main, R.id.sport_run_data_tv));
        assertEquals("0.00", HomeRun.text(main, R.id.sport_cycle_data_tv));
        assertEquals("0.80", HomeRun.text(main, R.id.sport_indoor_run_data_tv));

        // Without location, the start page and the tab's start ask for fine and coarse location together
        List<String> location = Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The running row opens the start page, whose preset start asks for location before
        // launching anything.
        main.findViewById(R.id.sport_running_rl).performClick();
        Activity start = Screens.start(shadowOf(main).getNextStartedActivity());
        start.findViewById(R.id.sport_start_target_preset).findViewById(R.id.sport_target_setting_start_tv).performClick();
        assertTrue(Arrays.asList(shadowOf(start).getLastRequestedPermission().requestedPermissions).containsAll(location));
        // The tab's own start button for running takes the same permission path.
        main.findViewById(R.id.sport_running_start_tv).performClick();
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).containsAll(location));

        LocationManager lm = allowLocation();
        // Drops intents queued by the clicks above, so the next one read is the workout this click
        // starts.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.sport_running_start_tv).performClick();
        Intent sport = shadowOf(main).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), sport.getComponent().getClassName());
        // Running starts as mode 1, and startUnit is true on this path.
        assertEquals(1, sport.getIntExtra("sportMode", -1));
        assertTrue(sport.getBooleanExtra("startUnit", false));

        // The permission is now held but no provider is on, so the cycling start is stopped and a
        // dialog points to the location settings instead.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        main.findViewById(R.id.sport_cycle_start_tv).performClick();
        // The running intent was already consumed above, so null here means the cycling click
        // started nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(Screens.texts(ask).contains(main.getString(R.string.sport_open_gps_msg)));
        assertTrue(Screens.click(ask, main.getString(R.string.go_set)));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void sportRecordsShowTotalsPerModeAndOpenRecordScreens() {
        // Built only after setup, so it shows the four synced records.
        Activity records = Robolectric.buildActivity(SportRecordActivity.class).setup().get();
        // 1234 + 3000 + 5000 + 800 = 10034 m shows as 10.03; the times field counts records, and
        // burned sums the kcal, 80 + 150 + 300 + 40 = 570.
        assertEquals("10.03", HomeRun.text(records, R.id.sport_record_total_distance_tv));
        assertEquals("4", HomeRun.text(records, R.id.sport_record_total_times_tv));
        assertEquals("570", HomeRun.text(records, R.id.sport_record_total_burned_tv));
        assertEquals("4.23", HomeRun.text(records, R.id.sport_record_walking_total_distance_tv));
        // The farthest walk is the larger mode 0 record, 3000 m.
        assertEquals("3.00", HomeRun.text(records, R.id.sport_record_walking_farthest_tv));
        assertEquals("5.00", HomeRun.text(records, R.id.sport_record_run_total_distance_tv));
        // Every record's step field is 0, so this count does not come from summing them.
        assertEquals("1700", HomeRun.text(records, R.id.sport_record_today_step_tv));

        // The run row hands its mode, 1, to the per-mode screen.
        records.findViewById(R.id.sport_record_run_ll).performClick();
        Intent mode = shadowOf(records).getNextStartedActivity();
        assertEquals(ModeRecordActivity.class.getName(), mode.getComponent().getClassName());
        assertEquals(1, mode.getIntExtra("sportMode", -1));
        records.findViewById(R.id.sport_record_statistics_tv).performClick();
        assertEquals(SportStatisticsActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    /** Grants location and activity recognition and switches GPS on, as the user would. */
    private LocationManager allowLocation() {
        // Grants go to the application shadow, so main and every screen started later see them.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only GPS is switched on here.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    /** Runs the workout the intent opens: fixes going north in steps of dLat degrees, 60 s apart, then End. */
    private static void workout(LocationManager lm, Intent intent, int fixes, double dLat) throws Exception {
        Activity sport = Screens.start(intent);
        for (int i = 0; i < fixes; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Fixes go due north at constant longitude; 0.0045 degrees is about 500.4 m and 0.02
            // degrees about 2223.9 m, so n fixes cover n - 1 such steps.
            fix.setLatitude(22.54 + i * dLat);
            fix.setLongitude(113.95);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            // Idling a minute after each fix moves the clock the workout is timed against, so four
            // fixes span 240 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        }
        sport.findViewById(R.id.sport_end_btn).performClick();
        // End must finish the screen; the tab and record checks that follow rely on the workout
        // being over.
        assertTrue(sport.isFinishing());
    }

    /** From the sport tab: a walk started with the row's start button, a cycling workout from its start page. */
    private void walkAndCycle() throws Exception {
        LocationManager lm = allowLocation();
        main.findViewById(R.id.main_tab_sport_rbtn).performClick();
        BleTestUtil.runFor(200);
        // Clears queued intents so the walking start read next is the one the click below opens.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.sport_walking_start_tv).performClick();
        // The walk adds 1501.2 m, counted as 1501 in the weekly sum.
        workout(lm, shadowOf(main).getNextStartedActivity(), 4, 0.0045);   // 3 x 500.4 m
        main.findViewById(R.id.sport_cycling_rl).performClick();
        // Unlike the walk, cycling goes through its start page.
        Activity start = Screens.start(shadowOf(main).getNextStartedActivity());
        assertEquals(SportStartActivity.class, start.getClass());
        start.findViewById(R.id.sport_start_target_preset).findViewById(R.id.sport_target_setting_start_tv).performClick();
        Intent cycling = shadowOf(start).getNextStartedActivity();
        assertEquals(2, cycling.getIntExtra("sportMode", -1));
        // The preset start passes a target of 5.0, with cycling as mode 2.
        assertEquals(5.0, cycling.getDoubleExtra("targetValue", 0), 0);
        // The ride adds 6671.7 m, counted as 6672 in the weekly sum.
        workout(lm, cycling, 4, 0.02);                                       // 3 x 2223.9 m
    }

    @Test
    public void workoutsAreSavedAndShownOnSportTabAndRecords() throws Exception {
        walkAndCycle();
        // Walking now holds 4234 + 1501 = 5735 m; the tab expects 5.73 for it, while the records
        // screen below expects 5.74.
        assertEquals("5.73", HomeRun.text(main, R.id.sport_walking_data_tv));
        // Cycling had no watch record, so this is the phone's 6672 m alone.
        assertEquals("6.67", HomeRun.text(main, R.id.sport_cycle_data_tv));

        Activity records = Robolectric.buildActivity(SportRecordActivity.class).setup().get();
        // Four watch records plus the two phone workouts.
        assertEquals("6", HomeRun.text(records, R.id.sport_record_total_times_tv));
        assertEquals("5.74", HomeRun.text(records, R.id.sport_record_walking_total_distance_tv));
        assertEquals("6.67", HomeRun.text(records, R.id.sport_record_cycling_total_distance_tv));
    }

    @Test
    public void workoutsShownPerModeByMonthAndInWeeklyStatistics() throws Exception {
        walkAndCycle();
        Activity records = Robolectric.buildActivity(SportRecordActivity.class).setup().get();
        // The walking row opens the per-mode screen for mode 0.
        records.findViewById(R.id.sport_record_walking_ll).performClick();
        Activity walks = Screens.start(shadowOf(records).getNextStartedActivity());
        Screens.settle(100);
        List<String> shown = Screens.texts(walks);
        // Three walking workouts: the two watch walks and the phone walk, with 1.50 for the phone
        // walk and 3.00 for the longer watch walk.
        assertTrue(shown.toString(), shown.contains("1.50") && shown.contains("3.00") && shown.contains("Workouts: 3"));
        walks.findViewById(R.id.mode_record_select_mode_ll).performClick();
        ListView picker = walks.findViewById(R.id.mode_record_select_lv);
        // Item 3 of the picker is cycling; afterwards the list shows its 6.67 and no longer the
        // walk's 1.50.
        picker.performItemClick(null, 3, 3);                                 // cycling, last in page order
        Screens.settle(100);
        shown = Screens.texts(walks);
        assertTrue(shown.toString(), shown.contains("6.67") && !shown.contains("1.50"));

        // The history icon on the tab opens the totals of all six workouts.
        main.findViewById(R.id.sport_total_history_img).performClick();
        Activity history = Screens.start(shadowOf(main).getNextStartedActivity());
        assertEquals(SportHistoryTotalActivity.class, history.getClass());
        Screens.settle(100);
        assertTrue(Screens.texts(history).contains("Workouts: 6"));
        // Opening the time row lists workouts of every mode: the phone walk, the ride and the
        // watch run.
        history.findViewById(R.id.sport_time_info_rl).performClick();
        Screens.settle(100);
        shown = Screens.texts(history);
        assertTrue(shown.toString(), shown.contains("1.50") && shown.contains("6.67") && shown.contains("5.00"));

        // The weekly link is on the records screen built earlier in this test.
        records.findViewById(R.id.sport_record_weekly_tv).performClick();
        Activity statistics = Screens.start(shadowOf(records).getNextStartedActivity());
        Screens.settle(100);
        View week = statistics.findViewById(R.id.sport_statistics_week_chart);
        BarChart chart = week.findViewById(R.id.sport_statistics_chart_bar_chart);
        // Calendar counts Sunday as 1, so adding 5 mod 7 maps Monday to 0 and Sunday to 6, a
        // Monday-first week. Today's bar should hold 10034 + 8173 = 18207 m, that is 18.207 km.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // watch: 1234 + 3000 + 5000 + 800 m, phone: 1501 + 6672 m
        assertEquals(18.207, chart.getBarData().getDataSets().get(0).getEntryForIndex(today).getY(), 0.002);
        ScrollView scroll = statistics.findViewById(R.id.sport_statistics_scroll);
        // The test never scrolls, so a nonzero offset means the screen moved itself after loading.
        assertTrue(scroll.getScrollY() > 0);
    }
}
