/*
 * Seeds heart-rate days straight into the local database, opens the history screen and checks what
 * its chart and text fields show. Each test relies on localStorage having logged in, emptied the
 * database and saved one device first, because seed stamps every record with the logged-in uid and
 * the same MAC. The week, month and year tests share checkPreviousPeriod: it switches the mode,
 * steps one period back and expects exactly two points. The last test compares the day chart's
 * time labels under both settings of the 24-hour flag.
 */
package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.HealthHistoryActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Rules of the heart-rate history: week/month/year buckets average their days, 12/24-hour axis labels. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRulesTest {
    /**
     * Saved as the device in localStorage and written on every seeded record, so the stored rows
     * and the saved device carry the same address.
     */
    private static final String MAC = "C0:11:22:33:44:55";

    @Before
    public void localStorage() {
        Cloud.loginApp("rules@example.org", "secret12");
        DataManagerFactory.init(RuntimeEnvironment.getApplication());
        // Empties the database so rows seeded by an earlier test cannot enter this test's points
        // or averages.
        DataManagerFactory.getInstance().clearAllData();
        AppConfig.getInstance().setDataStorageType(1);
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(MAC, "W01", true));
    }

    /**
     * The uid comes from the login, so seed only works after localStorage has run.
     */
    private static void seed(Calendar day, int... rates) {
        List<HeartRateData> list = new ArrayList<>();
        for (int i = 0; i < rates.length; i++) {
            HeartRateData d = new HeartRateData();
            // Samples start at 08:00, which is 28800 s, and come every 600 s: the third rate sits
            // at 08:20.
            d.setTimeSeconds(8 * 3600 + i * 600);
            d.setHeartRate(rates[i]);
            list.add(d);
        }
        HeartRateDataBean bean = new HeartRateDataBean();
        bean.setUid(AppConfig.getInstance().getLoginInfo().getUid());
        bean.setMac(MAC);
        // %tF writes the Calendar as yyyy-MM-dd, with Locale.ENGLISH keeping the digits Western
        // whatever the default locale is.
        bean.setDate(String.format(Locale.ENGLISH, "%tF", day));
        bean.setHrDataList(list);
        DataManagerFactory.getInstance().getHeartRateManager().insertOrUpdate(bean);
    }

    private static Activity heartRateHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthHistoryActivity.class).putExtra("value", 0);
        Activity activity = Robolectric.buildActivity(HealthHistoryActivity.class, intent).setup().get();
        // Lets 300 ms of queued work run so that the chart holds the stored data before any test
        // reads it.
        BleTestUtil.runFor(300);
        return activity;
    }

    private static LineDataSet line(Activity a, int index) {
        // These tests read data set 0 for the day axis, whose entries carry their time label as
        // data, and data set 1 for the period points.
        return (LineDataSet) ((LineChart) a.findViewById(R.id.history_hr_line_chart)).getLineData().getDataSets().get(index);
    }

    /** Two days of one period, 60 twice and 80 six times: points are day averages, the average is weighted. */
    private static void checkPreviousPeriod(int modeButton, float firstX, float secondX) {
        Activity hr = heartRateHistory();
        hr.findViewById(modeButton).performClick();
        // Steps back from the current period to the previous one, where each test's seeded days
        // lie.
        hr.findViewById(R.id.left_data_iv).performClick();
        BleTestUtil.runFor(100);
        LineDataSet points = line(hr, 1);
        // Exactly two points means there is one point per day with data, not one per sample.
        assertEquals(2, points.getEntryCount());
        assertEquals(firstX, points.getEntryForIndex(0).getX(), 0f);
        assertEquals(60f, points.getEntryForIndex(0).getY(), 0f);
        assertEquals(secondX, points.getEntryForIndex(1).getX(), 0f);
        assertEquals(80f, points.getEntryForIndex(1).getY(), 0f);
        // The average is weighted by samples, not by days: (2 × 60 + 6 × 80) / 8 = 600 / 8 = 75.
        // The mean of the two day points would be 70.
        assertEquals("75", HomeRun.text(hr, R.id.hr_avg_tv));
        assertEquals("60—80", HomeRun.text(hr, R.id.hr_range_tv));
    }

    @Test
    public void weekBucketsByWeekday() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -7);
        // Goes back one week and then to that week's Sunday. Two days later is the Tuesday, so the
        // points fall at x 0 and 2.
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        seed(c, 60, 60);
        c.add(Calendar.DATE, 2);
        seed(c, 80, 80, 80, 80, 80, 80);
        checkPreviousPeriod(R.id.history_hr_indicator_week_rb, 0, 2);
    }

    @Test
    public void monthBucketsByDay() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        seed(c, 60, 60);
        // Days 1 and 10 of last month land at x 0 and 9, the day of the month minus one.
        c.set(Calendar.DAY_OF_MONTH, 10);
        seed(c, 80, 80, 80, 80, 80, 80);
        checkPreviousPeriod(R.id.history_hr_indicator_month_rb, 0, 9);
    }

    @Test
    public void yearBucketsByMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        c.set(Calendar.DAY_OF_YEAR, 1);
        seed(c, 60, 60);
        // Sets year, month and day in one call and keeps last year. January 1 and March 1 give the
        // month indexes 0 and 2.
        c.set(c.get(Calendar.YEAR), Calendar.MARCH, 1);
        seed(c, 80, 80, 80, 80, 80, 80);
        checkPreviousPeriod(R.id.history_hr_indicator_year_rb, 0, 2);
    }

    @Test
    public void dayAxisFollowsThe12Or24HourSetting() {
        seed(Calendar.getInstance(), 70);
        DeviceSettingInfoBean setting = AppConfig.getInstance().getDeviceSettingInfo();
        // The flag is saved through AppConfig before heartRateHistory builds the screen that reads
        // the labels.
        setting.setSetting24Hour(1);
        AppConfig.getInstance().setDeviceSettingInfo(setting);
        // Index 0 reads midnight and index 37 reads 18:30, which is 37 × 30 = 1110 minutes after
        // it.
        assertEquals("18:30", line(heartRateHistory(), 0).getEntryForIndex(37).getData());

        setting.setSetting24Hour(0);
        AppConfig.getInstance().setDeviceSettingInfo(setting);
        // A fresh screen is built after the flag changes; the first screen is not reused.
        Activity hr = heartRateHistory();
        assertEquals("06:30 PM", line(hr, 0).getEntryForIndex(37).getData());
        assertEquals("12:00 AM", line(hr, 0).getEntryForIndex(0).getData());
    }
}
