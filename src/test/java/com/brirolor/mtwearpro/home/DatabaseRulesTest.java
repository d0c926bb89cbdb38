/*
 * Checks the local database through DataManagerFactory's managers, run by Robolectric on a plain
 * Application. It covers heart-rate days keyed by user, watch address and date, glucose and
 * uric-acid readings entered by hand, and sport records with their running totals. setUp
 * initialises the factory and clears every table before each test, so no test sees rows written by
 * another. The hr and sport helpers build beans with a single reading each, so every assertion can
 * be traced back to one insert.
 */
package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.RecordData;
import com.brirolor.database.manager.DataManagerFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** Rules of the local database: by day, between days (inclusive), by day and sport mode, totals, readings entered by hand. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseRulesTest {
    /**
     * Shared manager handle, re-fetched and emptied before every test.
     */
    private DataManagerFactory db;

    @Before
    public void setUp() {
        // init has to run before getInstance; clearAllData then empties the store whatever an
        // earlier test wrote.
        DataManagerFactory.init(RuntimeEnvironment.getApplication());
        db = DataManagerFactory.getInstance();
        db.clearAllData();
    }

    /**
     * Holds one reading at 3600 seconds with the given rate, so the surviving insert for a day can
     * be told apart by its rate alone.
     */
    private static HeartRateDataBean hr(String uid, String mac, String date, int rate) {
        HeartRateData data = new HeartRateData();
        data.setHeartRate(rate);
        data.setTimeSeconds(3600);
        HeartRateDataBean bean = new HeartRateDataBean();
        bean.setUid(uid);
        bean.setMac(mac);
        bean.setDate(date);
        bean.setHrDataList(Collections.singletonList(data));
        return bean;
    }

    /**
     * Every record has 600 s and 50 kcal, so totals depend only on the count and the distances;
     * the date carries a time of day so several records can share one day.
     */
    private static SportDataBean sport(int mode, String date, int distance) {
        SportDataBean bean = new SportDataBean();
        bean.setUid("u1");
        bean.setSportMode(mode);
        bean.setDate(date);
        bean.setDistance(distance);
        bean.setDuration(600);
        bean.setCalorie(50);
        return bean;
    }

    @Test
    public void healthRecordsAreKeptPerUserWatchAndDay() {
        db.getHeartRateManager().insertOrUpdate(hr("u1", "AA", "2024-03-01", 70));
        db.getHeartRateManager().insertOrUpdate(hr("u1", "AA", "2024-03-01", 80)); // replaces the day
        db.getHeartRateManager().insertOrUpdate(hr("u1", "AA", "2024-03-05", 90));
        db.getHeartRateManager().insertOrUpdate(hr("u1", "AA", "2024-03-06", 95));
        db.getHeartRateManager().insertOrUpdate(hr("u1", "BB", "2024-03-02", 60));
        db.getHeartRateManager().insertOrUpdate(hr("u2", "AA", "2024-03-03", 65));

        assertEquals(80, db.getHeartRateManager().queryByDate("u1", "2024-03-01", "AA").getHrDataList().get(0).getHeartRate());
        // u1 has 2024-03-02 only under watch BB, so asking for AA finds nothing: the watch address
        // is part of the key.
        assertNull(db.getHeartRateManager().queryByDate("u1", "2024-03-02", "AA"));
        // Heart-rate inserts write no step rows.
        assertNull(db.getStepManager().queryByDate("u1", "2024-03-01", "AA"));

        // Both ends are inclusive: 03-01 and 03-05 come back in ascending order, 03-06 is past the
        // end, and BB's 03-02 belongs to another watch.
        List<HeartRateDataBean> between = db.getHeartRateManager().queryBetweenDate("u1", "2024-03-01", "2024-03-05", "AA");
        assertEquals(2, between.size());
        assertEquals("2024-03-01", between.get(0).getDate());
        assertEquals("2024-03-05", between.get(1).getDate());

        db.clearTodayDeviceData("u1", "2024-03-05");
        assertNull(db.getHeartRateManager().queryByDate("u1", "2024-03-05", "AA"));
        assertEquals(1, db.getHeartRateManager().queryBetweenDate("u2", "2024-03-01", "2024-03-31", "AA").size());
    }

    /**
     * Places the reading at hour times 3600 seconds, e.g. hour 9 gives 32400, and stores the
     * single value in a one-element array.
     */
    private static RecordData reading(int hour, float value) {
        RecordData data = new RecordData();
        data.setTimeSeconds(hour * 3600);
        data.setValues(new float[]{value});
        return data;
    }

    @Test
    public void readingsByHandKeepTimeOrderAndOutliveTheClearOfTheWatchDay() {
        // Added out of time order, 9:00 before 7:00, to show that the day's list comes back sorted
        // by time.
        db.getGlucoseManager().add("u1", "2024-03-05", reading(9, 7.8f));
        db.getGlucoseManager().add("u1", "2024-03-05", reading(7, 5.6f));
        db.getGlucoseManager().add("u1", "2024-03-01", reading(8, 6.1f));
        db.getUricAcidManager().add("u1", "2024-03-09", reading(8, 400));

        List<RecordData> day = db.getGlucoseManager().queryByDate("u1", "2024-03-05", "").getRecordList();
        // The 7:00 reading (5.6) comes first and the 9:00 reading (7.8) second, compared with a
        // zero float delta.
        assertEquals(5.6f, day.get(0).getValues()[0], 0f);
        assertEquals(7.8f, day.get(1).getValues()[0], 0f);
        // lastDay gives the latest date that has readings, per manager and per user: glucose 03-05
        // beats 03-01, uric acid keeps its own 03-09, and u2 has none, so the result is null.
        assertEquals("2024-03-05", db.getGlucoseManager().lastDay("u1").getDate());
        assertEquals("2024-03-09", db.getUricAcidManager().lastDay("u1").getDate());
        assertNull(db.getGlucoseManager().lastDay("u2"));

        db.getHeartRateManager().insertOrUpdate(hr("u1", "AA", "2024-03-05", 80));
        // Clearing the watch data for 03-05 drops the heart rate but keeps both glucose readings
        // of that day.
        db.clearTodayDeviceData("u1", "2024-03-05");
        assertNull(db.getHeartRateManager().queryByDate("u1", "2024-03-05", "AA"));
        assertEquals(2, db.getGlucoseManager().queryByDate("u1", "2024-03-05", "").getRecordList().size());
    }

    @Test
    public void sportRecordsByDayAndModeAndTotals() {
        // Both tables start empty after setUp.
        assertTrue(db.getSportDataManager().queryAll().isEmpty());
        assertTrue(db.getSportStatisticsManager().queryAll().isEmpty());
        db.getSportDataManager().insert(sport(0, "2024-03-01 08:00:00", 1200));
        db.getSportDataManager().insert(sport(0, "2024-03-01 18:00:00", 3000));
        db.getSportDataManager().insert(sport(2, "2024-03-01 09:00:00", 10000));
        db.getSportDataManager().insert(sport(0, "2024-03-02 08:00:00", 500));

        // A day query matches records whose timestamp falls on that date: two mode-0 records on
        // 03-01, with the 03-02 one excluded.
        assertEquals(2, db.getSportDataManager().queryByDateAndMode("u1", "2024-03-01", 0).size());
        assertEquals(1, db.getSportDataManager().queryByDateAndMode("u1", "2024-03-01", 2).size());
        assertEquals(0, db.getSportDataManager().queryByDateAndMode("u2", "2024-03-01", 0).size());
        assertEquals(4, db.getSportDataManager().queryAll().size());

        // Expected totals: distance 1200+3000+10000+500 = 14700 over 4 records; mode-0 walking
        // distance 1200+3000+500 = 4700 with farthest 3000; mode-2 cycling farthest 10000;
        // duration 4 × 600 = 2400.
        SportStatisticsBean total = db.getSportStatisticsManager().queryAll().get(0);
        assertEquals(14700, total.getDistance());
        assertEquals(4, total.getSportTimes());
        assertEquals(4700, total.getWalkingDistance());
        assertEquals(3000, total.getWalkingFarthestDistance());
        assertEquals(10000, total.getCyclingFarthestDistance());
        assertEquals(2400, total.getDuration());
    }
}
