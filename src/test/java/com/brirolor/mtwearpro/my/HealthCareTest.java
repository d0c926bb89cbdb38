package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.healthcare.activity.HealthCareActivity;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.stubserver.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** J42: with cloud storage, health care lists the server's friends and shows a friend's day. */
@RunWith(RobolectricTestRunner.class)
public class HealthCareTest {

    @Test
    public void listsFriendsAndShowsTheirDay() {
        CloudServer server = Cloud.start();
        String me = Cloud.loginApp("walker@example.org", "secret12").getUid();
        String friend = server.register("runner@example.org", "secret34");
        server.addFriends(me, friend);
        server.putDaily(friend, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), 4321, 120000, 3000, 97, 25200);
        AppConfig.getInstance().setDataStorageType(2);
        shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        HealthCareActivity care = Robolectric.buildActivity(HealthCareActivity.class).setup().get();
        Screens.settle(1500);
        RecyclerView friends = care.findViewById(R.id.health_care_friend_recycler);
        assertEquals(3, friends.getAdapter().getItemCount());
        friends.measure(0, 0);
        friends.layout(0, 0, 1000, 200);
        friends.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle(1500);
        assertEquals("4321", ((TextView) care.findViewById(R.id.health_care_friend_step_tv)).getText().toString());
        assertEquals("runner@example.org", ((TextView) care.findViewById(R.id.health_care_friend_name_tv)).getText().toString());
    }
}
