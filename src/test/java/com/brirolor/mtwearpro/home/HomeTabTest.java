/*
 * Checks the home tab's step summary, step target, pull to refresh and weather against a simulated
 * watch that bindWatch binds before each test. Tests start MainActivity through
 * HomeRun.startSynced. They drive the watch by range changes and frames, then read views, saved
 * preferences and the commands and settings the watch received. todayTotals builds the payload of
 * a live totals frame. FixedGeocoder replaces the platform geocoder for the weather test, which
 * fills its static places list before the app starts.
 */
package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.activity.SetUnitActivity;
import com.brirolor.mtwearpro.function.home.fragment.HomeFragment;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Screens;
import com.welie.blessed.SimulatedWatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Today's steps (on screen), step target, pull to refresh, weather: the home tab with the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * The watch bound before each test. The assertions read its commands and settings.
     */
    private SimulatedWatch watch;

    @Before
    public void bindWatch() {
        watch = HomeRun.bindWatch(1);
    }

    private MainActivity startSynced() {
        return HomeRun.startSynced(watch);
    }

    private static String text(MainActivity main, int id) {
        return HomeRun.text(main, id);
    }

    private static byte[] todayTotals(int steps, int metres, int calories) {
        byte[] b = new byte[12];
        int[] v = {steps, metres, calories};
        for (int i = 0; i < 3; i++) {
            // Each value takes four bytes, most significant first. Steps 2500 become 00 00 09 C4
            // in bytes 0 to 3, metres fill bytes 4 to 7 and calories bytes 8 to 11.
            for (int j = 0; j < 4; j++) b[i * 4 + j] = (byte) (v[i] >> (24 - 8 * j));
        }
        return b;
    }

    @Test
    public void todayShowsSyncedStepsLiveStepsAndUnit() {
        startSynced();
        // a new home screen, the watch out of range, shows what the sync stored: hours 8 and 9
        watch.setInRange(false);
        BleTestUtil.runFor(300);
        // This second MainActivity is built while the watch is unreachable, so no live data can
        // reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleTestUtil.runFor(700);
        assertEquals("1700", text(main, R.id.home_today_step_tv));
        assertEquals("1.25", text(main, R.id.home_today_distance_tv));
        assertEquals("65.00", text(main, R.id.home_today_burned_tv));
        // 5000 is the step target when none has been saved, the same default that step_target is
        // read with below.
        assertEquals("1700/5000", text(main, R.id.home_today_step_progress_tv));
        for (int id : new int[]{R.id.home_today_step_tv, R.id.home_today_distance_tv, R.id.home_today_burned_tv}) {
            // Each value must lie where the user can see it, not only hold the right text.
            assertTrue(Screens.onScreen(main.findViewById(id)));
        }

        // back in range (the app reconnects by itself), the watch's live totals replace them, in the unit the user sets
        watch.setInRange(true);
        // Waits for the automatic reconnect and its sync to finish, then 600 ms more, before the
        // live frame is sent.
        BleTestUtil.runUntil(() -> MBleManager.getInstance().isConnect()
                && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        BleTestUtil.runFor(600);
        watch.sendFrame(3, 0, todayTotals(2500, 2000, 90000));
        BleTestUtil.runFor(300);
        assertEquals("2500", text(main, R.id.home_today_step_tv));
        // The assertions expect 2000 metres as 2.00 km and 90000 calories as 90.00, one
        // thousandth.
        assertEquals("2.00", text(main, R.id.home_today_distance_tv));
        assertEquals("90.00", text(main, R.id.home_today_burned_tv));

        // The unit screen is built on its own. The home screen, still alive and not resumed, must
        // update by itself.
        SetUnitActivity units = Robolectric.buildActivity(SetUnitActivity.class).setup().get();
        units.findViewById(R.id.unit_imperial_rb).performClick();
        BleTestUtil.runFor(300);
        assertFalse(AppConfig.getInstance().isMetric());
        // 2 km is about 1.2427 miles, shown to two places as 1.24.
        assertEquals("1.24", text(main, R.id.home_today_distance_tv));
        assertEquals(main.getString(R.string.text_miles), text(main, R.id.home_today_distance_unit_tv));
        // The unit choice also reaches the watch as its setting 18.
        assertEquals(1, watch.getSetting(18)[0]);
    }

    @Test
    public void stepTargetGoesToWatchAndRing() {
        MainActivity main = startSynced();
        main.findViewById(R.id.home_target_tv).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(7); // 8000
        BleTestUtil.runFor(500);
        // The target reaches the watch as four bytes, most significant first: 0x1F40 is 8000.
        assertTrue(Arrays.equals(new byte[]{0, 0, 0x1F, 0x40}, watch.getSetting(7)));
        assertEquals(8000, SpUtils.getData("step_target", 5000));
        assertEquals("8000", text(main, R.id.today_target_num_tv));
        assertTrue(text(main, R.id.home_today_step_progress_tv).endsWith("/8000"));
    }

    @Test
    public void pullToRefreshSyncsWhenConnectedAndShowsDisconnectedOtherwise() {
        MainActivity main = startSynced();
        HomeFragment home = HomeRun.fragment(main, HomeFragment.class);
        SwipeRefreshLayout refresh = main.findViewById(R.id.home_refresh_layout);
        int before = watch.getCommands().size();
        // Refreshing is set by hand and onRefresh is called directly, as a swipe would do, because
        // no swipe gesture is sent.
        refresh.setRefreshing(true);
        home.onRefresh();
        BleTestUtil.runFor(1500);
        // Only commands sent after the pull count, and one of them must be this one.
        assertTrue(watch.getCommands().subList(before, watch.getCommands().size()).contains("1/0"));
        BleTestUtil.runUntil(() -> NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        // The spinner must stop once the sync has finished.
        assertFalse(refresh.isRefreshing());

        watch.setInRange(false);
        BleTestUtil.runUntil(() -> !MBleManager.getInstance().isConnect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the 5 s between pulls
        before = watch.getCommands().size();
        refresh.setRefreshing(true);
        home.onRefresh();
        BleTestUtil.runFor(1500);
        // While disconnected, the pull sends nothing, yet it still stops the spinner, and the
        // status icon shows the unconnected image.
        assertEquals(before, watch.getCommands().size());
        assertFalse(refresh.isRefreshing());
        ImageView icon = main.findViewById(R.id.home_device_status_img);
        assertEquals(R.mipmap.icon_device_unconnect, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** The device's geocoder: names the place of any fix. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Static so the test can fill it before the app asks for a place. It starts empty.
         */
        static List<Address> places = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            // Reports that a geocoder is present on this device.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns the same places whatever the coordinates or maxResults.
            return places;
        }
    }

    @Test
    @Config(shadows = FixedGeocoder.class)
    public void weatherForTheLocationIsFetchedAndSentToWatch() {
        Context app = RuntimeEnvironment.getApplication();
        // Permissions and an enabled network provider are set before the app starts, so that it
        // can ask for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Address place = new Address(Locale.ENGLISH);
        place.setLocality("Lisbon");
        place.setAddressLine(0, "Rua Augusta, Lisbon");
        List<Address> places = Collections.singletonList(place);
        // Filled before startSynced, so the first lookup already gets the place.
        FixedGeocoder.places = places;

        MainActivity main = startSynced();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(38.71);
        fix.setLongitude(-9.14);
        fix.setTime(System.currentTimeMillis());
        // Delivers the fix as if the network provider had produced it.
        shadowOf(lm).simulateLocation(fix);
        // Waits until either of these two commands reaches the watch.
        BleTestUtil.runUntil(() -> watch.getCommands().contains("5/0") || watch.getCommands().contains("5/2"));
        // The city line starts with the locality followed by a space.
        assertTrue(text(main, R.id.home_weather_city_temp_tv).startsWith("Lisbon "));
        // At least seven weather entries must be kept after the fetch.
        assertTrue(AppConfig.getInstance().getNetWeatherBean().getList().size() >= 7);
    }
}
