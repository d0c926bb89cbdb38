/*
 * Drives the health-history screens on Robolectric against a simulated watch that HomeRun binds
 * and syncs through MainActivity. It covers the home health cards, heart-rate and blood-pressure
 * history read from the local database or from the server after an upload, and the sleep analysis,
 * detail and stage-list screens. The values asserted (heart rate 72–80 averaging 76, pressure
 * 120/80, the synced night) come from that sync. history opens HealthHistoryActivity, whose
 * "value" extra picks the page, and runs the scheduler so loading finishes before views are read.
 * Navigation is checked from the next started intent, and a started screen runs only where the
 * test builds it.
 */
package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.home.activity.HrMeasureActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.HealthHistoryActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.SleepAnalysisActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.bean.SleepItemBean;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep.SleepDetailActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep.SleepDetailItemActivity;
import com.brirolor.mtwearpro.function.sport.SportHistoryTotalActivity;
import com.brirolor.mtwearpro.service.UploadDeviceDataService;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.view.calendar.DialogCalendar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.welie.blessed.SimulatedWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Health cards, heart-rate and blood-pressure history (local and cloud), sleep screens. */
@RunWith(RobolectricTestRunner.class)
public class HealthHistoryTest {

    /**
     * Pages as used here: 0 heart rate, 1 blood pressure, 2 sleep; the 500 ms run lets the page's
     * loading and view updates complete.
     */
    private static Activity history(int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthHistoryActivity.class).putExtra("value", value);
        Activity activity = Robolectric.buildActivity(HealthHistoryActivity.class, intent).setup().get();
        BleTestUtil.runFor(500);
        return activity;
    }

    /**
     * Each call takes one intent off the activity's started queue, so calls must follow the clicks
     * in the same order.
     */
    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void healthCardsOpenTheirScreens() {
        SimulatedWatch watch = HomeRun.bindWatch(1);
        MainActivity main = HomeRun.startSynced(watch);
        // Drops intents started during startup so started() only sees those from the card clicks.
        shadowOf(main).clearNextStartedActivities();
        RecyclerView cards = main.findViewById(R.id.home_bottom_tab_recycler);
        // Measure and layout make the RecyclerView create its view holders; without them
        // findViewHolderForAdapterPosition returns null.
        cards.measure(1000, 2000);
        cards.layout(0, 0, 1000, 2000);
        // the watch measures heart rate only: heart rate, sleep and sport cards
        List<?> types = ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData();
        assertEquals(3, types.size());
        // The adapter data holds card type ints: the positions of 0 (heart rate), 1 (sleep) and 2
        // (sport) are looked up rather than assumed.
        cards.findViewHolderForAdapterPosition(types.indexOf(0)).itemView.performClick();
        assertEquals(HrMeasureActivity.class.getName(), started(main));
        cards.findViewHolderForAdapterPosition(types.indexOf(1)).itemView.performClick();
        Intent sleep = shadowOf(main).getNextStartedActivity();
        assertEquals(HealthHistoryActivity.class.getName(), sleep.getComponent().getClassName());
        // The sleep card reuses the history screen with page 2.
        assertEquals(2, sleep.getIntExtra("value", -1));
        cards.findViewHolderForAdapterPosition(types.indexOf(2)).itemView.performClick();
        assertEquals(SportHistoryTotalActivity.class.getName(), started(main));

        // the sleep card's screen shows the synced night: 2 h 35 min deep, 4 h 10 min light and REM, 20 min awake
        Activity sleepHistory = history(2);
        // 155 + 250 + 20 = 425 minutes, shown as 7 hours and 5 minutes, with deep sleep alone as
        // 155.
        assertEquals("7", HomeRun.text(sleepHistory, R.id.sleep_hour_tv));
        assertEquals("5", HomeRun.text(sleepHistory, R.id.sleep_minute_tv));
        assertEquals("155", HomeRun.text(sleepHistory, R.id.sleep_deep_time_tv));
    }

    @Test
    public void localHistoryByDayWeekMonthYearAndCalendar() throws Exception {
        SimulatedWatch watch = HomeRun.bindWatch(1);
        HomeRun.startSynced(watch);

        // Day view of the synced readings: max 80, min 72, average 76.
        Activity hr = history(0);
        assertEquals("80", HomeRun.text(hr, R.id.hr_max_tv));
        assertEquals("72", HomeRun.text(hr, R.id.hr_min_tv));
        assertEquals("76", HomeRun.text(hr, R.id.hr_avg_tv));
        for (int mode : new int[]{R.id.history_hr_indicator_week_rb, R.id.history_hr_indicator_month_rb,
                R.id.history_hr_indicator_year_rb}) {
            hr.findViewById(mode).performClick();
            BleTestUtil.runFor(100);
            assertEquals("80", HomeRun.text(hr, R.id.hr_max_tv));
            assertEquals("76", HomeRun.text(hr, R.id.hr_avg_tv));
            // In each of week, month and year the second data set has a single point at 76, as all
            // readings fall on one day.
            LineDataSet line = (LineDataSet) ((LineChart) hr.findViewById(R.id.history_hr_line_chart)).getLineData().getDataSets().get(1);
            assertEquals(1, line.getEntryCount());
            assertEquals(76f, line.getEntryForIndex(0).getY(), 0f);
        }

        // the calendar jumps to a chosen day: yesterday has no readings
        hr.findViewById(R.id.history_hr_indicator_day_rb).performClick();
        hr.findViewById(R.id.health_history_calendar_img).performClick();
        // The calendar is shown in a PopupWindow, found through the application shadow rather than
        // the activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        DialogCalendar calendar = popup.getContentView().findViewById(R.id.calendar);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        // %tF gives yyyy-MM-dd, the format the calendar listener receives.
        pick(calendar, String.format(Locale.ENGLISH, "%tF", day));
        BleTestUtil.runFor(100);
        // With no readings the max shows "--" and the reading list is hidden.
        assertEquals("--", HomeRun.text(hr, R.id.hr_max_tv));
        assertEquals(View.GONE, hr.findViewById(R.id.history_hr_recycler).getVisibility());

        // Blood-pressure page of the same sync: highest reading 120/80, systolic 120.
        Activity bp = history(1);
        assertEquals("120/80", HomeRun.text(bp, R.id.max_bp_tv));
        assertEquals("120", HomeRun.text(bp, R.id.systolic_data_tv));
    }

    @Test
    public void cloudHistoryComesFromTheServer() {
        SimulatedWatch watch = HomeRun.bindWatch(2);
        MainActivity main = HomeRun.startSynced(watch);
        // the sync's upload service puts the watch's readings on the server
        Intent upload;
        // Services the sync started are queued in order; the loop discards others until it reaches
        // the upload service.
        do {
            upload = shadowOf(main.getApplication()).getNextStartedService();
        } while (!UploadDeviceDataService.class.getName().equals(upload.getComponent().getClassName()));
        // Robolectric does not run a started service on its own, so the test creates it and calls
        // startCommand itself, then gives the upload 1000 ms.
        Robolectric.buildService(UploadDeviceDataService.class, upload).create().startCommand(0, 1);
        BleTestUtil.runFor(1000);

        Activity hr = history(0);
        // Server data arrives asynchronously, so the test waits for the max to appear instead of
        // running a fixed time.
        BleTestUtil.runUntil(() -> "80".equals(HomeRun.text(hr, R.id.hr_max_tv)));
        assertEquals("72", HomeRun.text(hr, R.id.hr_min_tv));
        hr.findViewById(R.id.history_hr_indicator_week_rb).performClick();
        // The week label shows a date range with "—" once the week has loaded.
        BleTestUtil.runUntil(() -> HomeRun.text(hr, R.id.hr_show_date_time_tv).contains("—"));
        LineDataSet week = (LineDataSet) ((LineChart) hr.findViewById(R.id.history_hr_line_chart)).getLineData().getDataSets().get(1);
        // x is today's offset from Sunday, e.g. Wednesday (4) minus Sunday (1) gives 3, so the
        // week chart starts on Sunday.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY, week.getEntryForIndex(0).getX(), 0f);
        assertEquals(76f, week.getEntryForIndex(0).getY(), 0f);

        Activity bp = history(1);
        BleTestUtil.runUntil(() -> "120/80".equals(HomeRun.text(bp, R.id.max_bp_tv)));

        // a phone that keeps no watch of its own takes the account's watch as the data source
        SpUtils.clearShareData("DEVICE_INFO");
        Activity picked = history(0);
        picked.findViewById(R.id.hr_data_source_rl).performClick();
        // Confirming the source dialog stores the account's watch, whose address must match the
        // simulated one.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_ring_type_confirm_tv).performClick();
        assertEquals(watch.getAddress(), SpUtils.getShareData("DEVICE_INFO", DeviceBean.class).getMac());
    }

    @Test
    public void sleepScreensShowTheNightAndItsStages() {
        SimulatedWatch watch = HomeRun.bindWatch(1);
        HomeRun.startSynced(watch);

        Activity analysis = Robolectric.buildActivity(SleepAnalysisActivity.class).setup().get();
        BleTestUtil.runFor(300);
        // Only the leading hour digit of the total sleep time is checked.
        assertTrue(HomeRun.text(analysis, R.id.tv_totalSleepTime).startsWith("6"));
        analysis.findViewById(R.id.sleep_analysis_detail_tv).performClick();
        Intent detailIntent = shadowOf(analysis).getNextStartedActivity();
        assertEquals(SleepDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(SleepDetailActivity.class, detailIntent).setup().get();
        // Deep sleep 155 minutes; the light-sleep count starts with 2.
        assertTrue(HomeRun.text(detail, R.id.tv_deep_value).startsWith("155"));
        assertTrue(HomeRun.text(detail, R.id.tv_light_nums).startsWith("2"));
        detail.findViewById(R.id.rl_light).performClick();
        Intent itemIntent = shadowOf(detail).getNextStartedActivity();
        // The light row passes a SleepItemBean of type 1 with the night's two light periods, and
        // the item screen lists the same two.
        SleepItemBean light = (SleepItemBean) itemIntent.getSerializableExtra("value");
        assertEquals(1, light.getType());
        assertEquals(2, light.getEntityList().size());

        Activity item = Robolectric.buildActivity(SleepDetailItemActivity.class, itemIntent).setup().get();
        RecyclerView list = findRecycler(item.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** What the calendar reports when the user taps a day. */
    private static void pick(DialogCalendar calendar, String date) throws Exception {
        // Reads the private listener by field name, so renaming that field makes getDeclaredField
        // throw NoSuchFieldException.
        Field f = DialogCalendar.class.getDeclaredField("onDateSelected");
        f.setAccessible(true);
        ((DialogCalendar.OnDateSelected) f.get(calendar)).selected(date);
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when the tree
     * has none.
     */
    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
