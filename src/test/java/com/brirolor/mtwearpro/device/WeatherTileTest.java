/*
 * Checks the Device tab's weather tile with a shadow geocoder that places every fix in Porto. The
 * network provider is enabled before the app starts. The weather tile is tapped and the waiting
 * toast is checked, then a location fix is simulated. The test waits until the watch receives any
 * command with id 5.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunBean;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunction;
import com.brirolor.mtwearpro.function.home.fragment.dial.adapter.DeviceFunctionAdapter;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The Device tab's weather tile with no weather cached: after the next location fix the weather reaches the watch. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTileTest {

    /** The phone's geocoder: every fix is in Porto. */
    @Implements(Geocoder.class)
    public static class PortoGeocoder {
        /**
         * Replaces Geocoder.getFromLocation for any coordinates and any max. It returns one
         * English-locale address with locality Porto and one address line.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address address = new Address(Locale.ENGLISH);
            address.setLocality("Porto");
            address.setAddressLine(0, "Rua das Flores, Porto");
            return Collections.singletonList(address);
        }
    }

    @After
    public void close() {
        Watch.close();
    }

    @Test
    @Config(shadows = PortoGeocoder.class)
    public void tileWithoutWeatherFetchesItAndSendsTheWeatherFrame() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enabled before Watch.deviceTab, so the provider is already on when the app starts.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity main = Watch.deviceTab(true);
        SimulatedWatch watch = SimulatedWatch.get();
        RecyclerView grid = main.findViewById(R.id.fragment_device_function_recycler);
        DeviceFunctionAdapter adapter = (DeviceFunctionAdapter) grid.getAdapter();
        // Scans every tile with no early exit and clicks the one whose function is PUSH_WEATHER.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((DeviceFunBean) adapter.getData().get(i)).getFunction() == DeviceFunction.PUSH_WEATHER) {
                grid.scrollToPosition(i);
                BleTestUtil.runFor(100);
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // The toast is checked right after the tap, before any fix exists.
        assertEquals(main.getString(R.string.getting_weather_waite), ShadowToast.getTextOfLatestToast());
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(41.15);
        fix.setLongitude(-8.61);
        // Location's time defaults to 0, so the fix is stamped with the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        // Any command whose id is 5 counts; its key is not checked.
        BleTestUtil.runUntil(() -> watch.getCommands().stream().anyMatch(c -> c.startsWith("5/")));
    }
}
