/*
 * Covers the health-care screen against a stub cloud server with cloud data storage selected. It
 * checks the friend list and a friend's day, the map with both positions, navigation, renaming,
 * and the upload of the user's own position. Each scenario seeds accounts, friendships and data on
 * the server before building the screen, then lets pending work run with Screens.settle before
 * checking. The second scenario ends by switching to local storage. There the My tab's health-care
 * entry must open a dialog that leads to the storage settings instead.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.activity.DataStorageActivity;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendDailyDataBean;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.request.RequestUtils;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.google.android.gms.maps.GoogleMap;
import com.brirolor.mtwearpro.function.healthcare.activity.HealthCareActivity;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.stubserver.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** With cloud storage, health care lists friends, shows and maps a friend, renames, navigates and uploads the own position; with local storage it offers to switch. */
@RunWith(RobolectricTestRunner.class)
public class HealthCareTest {

    @Test
    public void listsFriendsAndShowsTheirDay() {
        CloudServer server = Cloud.start();
        String me = Cloud.loginApp("walker@example.org", "secret12").getUid();
        String friend = server.register("runner@example.org", "secret34");
        server.addFriends(me, friend);
        server.putDaily(friend, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), 4321, 120000, 3000, 97, 25200);
        // Type 2 is the cloud storage the health-care screen is checked with; the local-storage
        // part of the next scenario uses 1.
        AppConfig.getInstance().setDataStorageType(2);
        shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        HealthCareActivity care = Robolectric.buildActivity(HealthCareActivity.class).setup().get();
        Screens.settle(1500);
        RecyclerView friends = care.findViewById(R.id.health_care_friend_recycler);
        // With one friend, the adapter holds three items, so there are items around the friend
        // row; the friend is at position 1.
        assertEquals(3, friends.getAdapter().getItemCount());
        // Laying out the list by hand creates the view holders that the click below needs.
        friends.measure(0, 0);
        friends.layout(0, 0, 1000, 200);
        friends.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle(1500);
        assertEquals("4321", ((TextView) care.findViewById(R.id.health_care_friend_step_tv)).getText().toString());
        assertEquals("runner@example.org", ((TextView) care.findViewById(R.id.health_care_friend_name_tv)).getText().toString());
    }

    /** A geocoder that finds "High Street" everywhere (Robolectric's keeps its answers per instance). */
    @Implements(Geocoder.class)
    public static class HighStreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "High Street");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = HighStreetGeocoder.class)
    public void mapsFriendRenamesNavigatesAndUploadsOwnPosition() {
        CloudServer server = Cloud.start();
        // The friend posts its own position while logged in, so the server holds Park Road at
        // 48.85, 2.35 for it before the user logs in.
        Cloud.register("hiker@example.org", "secret78");
        String friend = Cloud.loginApp("hiker@example.org", "secret78").getUid();
        RequestUtils.postSelfPosition(System.currentTimeMillis() / 1000, 48.85, 2.35, "Park Road");
        Screens.settle(1000);
        Cloud.register("strider@example.org", "secret90");
        String me = Cloud.loginApp("strider@example.org", "secret90").getUid();
        server.addFriends(me, friend);
        AppConfig.getInstance().setDataStorageType(2);
        Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A package is installed under the Google Maps package name, and the navigation dialog
        // shown later must offer a Google Maps entry that starts navigation.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(app.getPackageManager()).installPackage(maps);

        HealthCareActivity care = Robolectric.buildActivity(HealthCareActivity.class).setup().get();
        Screens.settle(1000);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.86);
        here.setLongitude(2.34);
        // A simulated GPS fix at 48.86, 2.34, a little away from the friend, is reverse-geocoded
        // by the shadow and uploaded as the user's own position.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Screens.settle(1500);
        // the app uploaded its own position: the server now gives it back as the user's locus
        Map<String, String> q = Constants.getPubQueryMap();
        q.put("friend_uid", me);
        q.put("day_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        // The sign is computed over the finished map, so it is added after friend_uid and
        // day_date. Adding a parameter afterwards would leave it outside the signature.
        q.put("sign", SignUtils.getSign(q, true));
        FriendDailyDataBean mine = NetWorkManager.getRequest().getFriendDailyData(q).blockingFirst();
        assertEquals("High Street", mine.getGuardLocus().getPosition());

        RecyclerView friends = care.findViewById(R.id.health_care_friend_recycler);
        friends.measure(0, 0);
        friends.layout(0, 0, 1000, 200);
        friends.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle(1500);
        GoogleMap map = ReflectionHelpers.getField(care, "mGoogleMap");
        // Two markers are on the map, and the camera is centred on the friend's posted latitude
        // 48.85, not the user's 48.86.
        assertEquals(2, map.getMarkers().size());
        assertEquals(48.85, map.getCameraPosition().target.latitude, 1e-9);
        assertTrue(((TextView) care.findViewById(R.id.health_care_friend_position_tv)).getText().toString().contains("Park Road"));

        care.findViewById(R.id.health_care_navigation_img).performClick();
        Screens.settle(500);
        assertTrue(Screens.click(ShadowDialog.getLatestDialog(), care.getString(R.string.text_google_map)));
        Intent nav = shadowOf(care).getNextStartedActivity();
        // Navigation targets the friend's posted coordinates, not the user's simulated fix.
        assertEquals("google.navigation:q=48.85,2.35", nav.getDataString());

        // Renaming works on the friend selected on this screen. The too-short remark leaves a
        // dialog that must be dismissed before the valid rename.
        Screens.renameFriend(care, "abc");
        assertEquals(care.getString(R.string.text_nickname_too_short), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        Screens.renameFriend(care, "Hike Pal");
        assertEquals("Hike Pal", server.remarkOf(me, friend));
        assertEquals("Hike Pal", ((TextView) care.findViewById(R.id.health_care_friend_name_tv)).getText().toString());

        // with local storage the My tab does not open health care but offers to switch the storage
        AppConfig.getInstance().setDataStorageType(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_my_rbtn).performClick();
        Screens.settle(0);
        // Activities started so far are cleared, so the later lookup sees only what the
        // health-care entry's dialog starts.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.fragment_my_health_care_rl).performClick();
        Screens.settle(0);
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog()).contains(main.getString(R.string.msg_health_care_data_storage)));
        assertTrue(Screens.click(ShadowDialog.getLatestDialog(), main.getString(R.string.go_set)));
        assertEquals(DataStorageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

}
