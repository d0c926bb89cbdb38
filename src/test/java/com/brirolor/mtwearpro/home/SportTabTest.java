package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.sport.ModeRecordActivity;
import com.brirolor.mtwearpro.function.sport.SportRecordActivity;
import com.brirolor.mtwearpro.function.sport.SportStatisticsActivity;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.sportmodule.SportActivity;
import com.welie.blessed.SimulatedWatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/** J18 sport tab and J19 sport records: totals per mode from the sport records the watch sends. */
@RunWith(RobolectricTestRunner.class)
public class SportTabTest {
    private SimulatedWatch watch;
    private MainActivity main;

    /** One sport record as the watch sends it (id 4): today 07:00, mode, duration s, distance m, steps, kcal. */
    private static void record(ByteArrayOutputStream out, int mode, int seconds, int metres, int kcal) {
        Calendar c = Calendar.getInstance();
        out.write(c.get(Calendar.YEAR) - 2000);
        out.write(c.get(Calendar.MONTH) + 1);
        out.write(c.get(Calendar.DAY_OF_MONTH));
        out.write(7);
        out.write(0);
        out.write(0);
        out.write(mode);
        for (int v : new int[]{seconds, metres, 0, kcal}) {
            for (int j = 0; j < 4; j++) out.write(v >> (24 - 8 * j));
        }
    }

    @Before
    public void syncSports() {
        watch = HomeRun.bindWatch(1);
        main = HomeRun.startSynced(watch);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record(out, 0, 1800, 1234, 80);
        record(out, 0, 3600, 3000, 150);
        record(out, 1, 1200, 5000, 300);
        record(out, 3, 600, 800, 40);
        watch.sendFrame(4, 0, out.toByteArray());
        BleTestUtil.runFor(500);
    }

    @Test
    public void sportTabShowsTotalsAndStartsModes() {
        main.findViewById(R.id.main_tab_sport_rbtn).performClick();
        BleTestUtil.runFor(200);
        assertEquals("4.23", HomeRun.text(main, R.id.sport_walking_data_tv));
        assertEquals("5.00", HomeRun.text(main, R.id.sport_run_data_tv));
        assertEquals("0.00", HomeRun.text(main, R.id.sport_cycle_data_tv));
        assertEquals("0.80", HomeRun.text(main, R.id.sport_indoor_run_data_tv));

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.sport_running_start_tv).performClick();
        Intent sport = shadowOf(main).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), sport.getComponent().getClassName());
        assertEquals(1, sport.getIntExtra("sportMode", -1));
        assertTrue(sport.getBooleanExtra("startUnit", false));

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        main.findViewById(R.id.sport_cycle_start_tv).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(Screens.texts(ask).contains(main.getString(R.string.sport_open_gps_msg)));
        assertTrue(Screens.click(ask, main.getString(R.string.go_set)));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void sportRecordsShowTotalsPerModeAndOpenRecordScreens() {
        Activity records = Robolectric.buildActivity(SportRecordActivity.class).setup().get();
        assertEquals("10.03", HomeRun.text(records, R.id.sport_record_total_distance_tv));
        assertEquals("4", HomeRun.text(records, R.id.sport_record_total_times_tv));
        assertEquals("570", HomeRun.text(records, R.id.sport_record_total_burned_tv));
        assertEquals("4.23", HomeRun.text(records, R.id.sport_record_walking_total_distance_tv));
        assertEquals("3.00", HomeRun.text(records, R.id.sport_record_walking_farthest_tv));
        assertEquals("5.00", HomeRun.text(records, R.id.sport_record_run_total_distance_tv));
        assertEquals("1700", HomeRun.text(records, R.id.sport_record_today_step_tv));

        records.findViewById(R.id.sport_record_run_ll).performClick();
        Intent mode = shadowOf(records).getNextStartedActivity();
        assertEquals(ModeRecordActivity.class.getName(), mode.getComponent().getClassName());
        assertEquals(1, mode.getIntExtra("sportMode", -1));
        records.findViewById(R.id.sport_record_statistics_tv).performClick();
        assertEquals(SportStatisticsActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }
}
