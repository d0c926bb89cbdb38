/*
 * Runs the phone workout screen directly with a given mode and unit flag. It feeds the screen GPS
 * fixes through the shadow location manager and step totals through the event bus, then ends the
 * workout and checks the saved record. Setup prepares the database, fine location, GPS and a user
 * of 80 kg and 200 cm. end() reads back the last stored record and checks that the last-sport
 * share data holds the same distance. One test covers pause handling in mode 1; the other covers
 * the step-based distance of mode 3.
 */
package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.R;
import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.SportConfigure;
import com.brirolor.sportmodule.bean.UserInfoBean;
import com.brirolor.sportmodule.event.TodayStepEvent;
import com.brirolor.sportmodule.utils.SportSpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Rules of a workout: time and way while paused don't count; steps from the watch's step counts; kcal from the weight. */
@RunWith(RobolectricTestRunner.class)
public class SportWorkoutRulesTest {
    private LocationManager lm;
    private Activity sport;

    @Before
    public void start() {
        // The database must be ready before end() queries it.
        DataManagerFactory.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        UserInfoBean user = new UserInfoBean();
        // Weight feeds the kcal figure and height the stride: 80 kg and 200 cm lead to the 83 kcal
        // and 0.9 m checked below.
        user.setWeight(80);
        user.setHeight(200);
        SportConfigure.getInstance().setUserInfo(user);
    }

    private void run(int mode, boolean metric) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportActivity.class)
                .putExtra("sportMode", mode).putExtra("startUnit", metric);
        sport = Robolectric.buildActivity(SportActivity.class, intent).setup().get();
    }

    /** A fix 0.0045 degrees (500.4 m) north per step, then a minute. */
    private void fix(int step) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // Each step is 0.0045 degrees north, about 500.4 m, so fix(5) lies 2001.6 m beyond fix(1).
        fix.setLatitude(22.54 + step * 0.0045);
        fix.setLongitude(113.95);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        // Each fix is followed by 60 s on the main looper, so every counted fix adds one minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    private SportDataBean end() {
        sport.findViewById(R.id.sport_end_btn).performClick();
        List<SportDataBean> all = DataManagerFactory.getInstance().getSportDataManager().queryAll();
        // The last row of queryAll is taken to be the workout just ended.
        SportDataBean last = all.get(all.size() - 1);
        // The same distance must also reach the last-sport share data.
        assertEquals(last.getDistance(), SportSpUtils.getShareData("share_name_last_sport_data", SportDataBean.class).getDistance());
        return last;
    }

    @Test
    public void pausedTimeAndWayDoNotCount() {
        run(1, false);
        fix(0);
        fix(1);                                            // 500 m in 2 min
        EventBus.getDefault().post(new TodayStepEvent(1000, 0, 0));
        EventBus.getDefault().post(new TodayStepEvent(1400, 0, 0));
        sport.findViewById(R.id.sport_pause_btn).performClick();
        EventBus.getDefault().post(new TodayStepEvent(1900, 0, 0));
        fix(5);                                            // moved 2 km and 1 min while paused
        sport.findViewById(R.id.sport_pause_btn).performClick();
        EventBus.getDefault().post(new TodayStepEvent(2000, 0, 0));
        EventBus.getDefault().post(new TodayStepEvent(2100, 0, 0));
        // The leg from fix 5 to fix 6 is not added either, so the counted way is 500.4 + 500.4 =
        // 1000.8 m.
        fix(6);
        fix(7);                                            // 500 m in 2 min
        // 1000.8 m / 1609.344 m per mile = 0.622, shown as 0.62.
        assertEquals("0.62", HomeRun.text(sport, R.id.sport_distance_tv));    // 1000.8 m in miles
        assertEquals(sport.getString(R.string.text_miles), HomeRun.text(sport, R.id.sport_distance_unit_tv));
        SportDataBean bean = end();
        // 1000.8 m rounds to 1001; the duration is the four counted minutes, 240 s.
        assertEquals(1001, bean.getDistance());
        assertEquals(240, bean.getDuration());
        // Counted steps are 1400 - 1000 = 400 before the pause and 2100 - 2000 = 100 after it;
        // neither the 1900 posted while paused nor the jump to 2000 adds any, giving 500.
        assertEquals(500, bean.getStep());
        // The product is 82.95, stored as 83.
        assertEquals(83, bean.getCalorie());               // 80 kg x 1.0008 km x 1.036
    }

    @Test
    public void indoorDistanceIsStepsTimesStride() {
        run(3, true);
        EventBus.getDefault().post(new TodayStepEvent(300, 0, 0));
        fix(0);
        // These fixes are 2001.6 m apart, yet none of it counts in this mode.
        fix(4);
        EventBus.getDefault().post(new TodayStepEvent(1300, 0, 0));
        SportDataBean bean = end();
        assertEquals(900, bean.getDistance());             // 1000 steps x 0.9 m (0.45 x 200 cm)
        assertEquals(3, bean.getSportMode());
    }
}
