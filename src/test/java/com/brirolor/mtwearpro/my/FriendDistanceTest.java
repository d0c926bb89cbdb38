/*
 * Checks the distance prefix of a friend's position on the health care screen. A friend account
 * posts its place; a second account adds it as a friend and opens health care from the My tab. The
 * phone's own location is then moved to two points north of the friend. friendPlaceSeenFrom sets
 * that location, lays out the friend list so its rows exist, taps the second row and reads the
 * position line. The geocoder is replaced by a shadow for the whole test through the Config
 * annotation.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.healthcare.activity.HealthCareActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.network.request.RequestUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A friend's place on the health care screen starts with the distance: km with two decimals, metres below 1 km. */
@RunWith(RobolectricTestRunner.class)
public class FriendDistanceTest {

    private static String friendPlaceSeenFrom(HealthCareActivity care, double lat, double lon) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        // The fix goes to the location manager obtained from the care screen.
        shadowOf((LocationManager) care.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Screens.settle(1000);
        RecyclerView friends = care.findViewById(R.id.health_care_friend_recycler);
        // Measuring and laying out the recycler at 1000 x 200 creates its view holders, so
        // position 1 can be found and clicked.
        friends.measure(0, 0);
        friends.layout(0, 0, 1000, 200);
        // The second row is tapped, and the position line is read only after the screen has
        // settled.
        friends.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle(1500);
        return ((TextView) care.findViewById(R.id.health_care_friend_position_tv)).getText().toString();
    }

    @Test
    @Config(shadows = HealthCareTest.HighStreetGeocoder.class)
    public void distanceIsShownInKmOrMetres() throws Exception {
        // The friend is registered and logged in first, so the position posted next is its own.
        Cloud.register("walker2@example.org", "secret78");
        String friend = Cloud.loginApp("walker2@example.org", "secret78").getUid();
        // The time is sent in seconds, with the place 48.85, 2.35 and the name Park Road that
        // appears in the checked text.
        RequestUtils.postSelfPosition(System.currentTimeMillis() / 1000, 48.85, 2.35, "Park Road");
        Screens.settle(1000);
        // The rest of the test runs as this second account.
        String me = Cloud.loginApp("runner2@example.org", "secret90").getUid();
        // The two accounts become friends in the fake cloud.
        Cloud.start().addFriends(me, friend);
        SpUtils.saveData("key_user_info", "{\"nickname\":\"Runner\",\"dataStorage\":2}");
        AppConfig.getInstance().setDataStorageType(2);
        Application app = ApplicationProvider.getApplicationContext();
        // Fine location is granted before launch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        MainActivity main = (MainActivity) Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        main.findViewById(R.id.main_tab_my_rbtn).performClick();
        Screens.settle(0);
        // Clears intents queued while switching tabs, so the next one read is the care screen.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.fragment_my_health_care_rl).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(HealthCareActivity.class.getName(), open.getComponent().getClassName());
        HealthCareActivity care = (HealthCareActivity) Screens.start(open);
        Screens.settle(1000);

        // 0.0276 degrees of latitude north: about 3.07 km
        String far = friendPlaceSeenFrom(care, 48.8776, 2.35);
        // 0.0276 degrees north of 48.85 is about 3.07 km, shown with two decimals; the pattern
        // accepts 3.00 to 3.09.
        assertTrue(far, far.matches("3\\.0\\d km from you Park Road \\d+ minutes ago"));
        // 48.8545 is 0.0045 degrees north, about 500 m; being below 1 km, it shows in whole
        // metres, and the pattern accepts 500 to 509.
        String near = friendPlaceSeenFrom(care, 48.8545, 2.35);
        assertTrue(near, near.matches("50\\d m from you Park Road \\d+ minutes ago"));
    }
}
