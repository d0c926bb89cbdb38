/*
 * Tests the keep-alive guide for two phone makers. Build.MANUFACTURER is overwritten through
 * reflection before the activity is built, so the activity sees that maker. For Xiaomi, an
 * auto-start activity is registered with the package manager. The test then checks the maker name,
 * the step texts, the power section, and that the auto-start button opens that activity. For OPPO,
 * no such activity is registered and the button opens the app details settings screen instead.
 */
package com.brirolor.mtwearpro.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.setting.activity.KeepAliveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The keep-alive guide shows the phone maker's steps and opens its auto-start screen. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    @Test
    public void xiaomiStepsOpenAutoStartScreen() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        ComponentName autoStart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        // The package manager must know this activity so that the click can start it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(autoStart);
        KeepAliveActivity activity = Robolectric.buildActivity(KeepAliveActivity.class).setup().get();

        assertEquals("Xiaomi", text(activity, R.id.keep_alive_device_sys_tv));
        assertEquals(activity.getString(R.string.keep_alive_sys_xiaomi), text(activity, R.id.keep_alive_sys_setting_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.keep_alive_power_ll).getVisibility());
        // The two lock-app steps are shown joined by a single newline.
        assertEquals(activity.getString(R.string.keep_alive_miui_lock_app1) + "\n" + activity.getString(R.string.keep_alive_miui_lock_app2),
                text(activity, R.id.keep_alive_lock_app_tv));

        activity.findViewById(R.id.keep_alive_set_starting_tv).performClick();
        // getNextStartedActivity returns the intent the click started, without really opening the
        // screen.
        assertEquals(autoStart, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void oppoStepsListBothLockSteps() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "OPPO");
        KeepAliveActivity activity = Robolectric.buildActivity(KeepAliveActivity.class).setup().get();

        assertEquals(activity.getString(R.string.keep_alive_sys_oppo), text(activity, R.id.keep_alive_sys_setting_tv));
        assertEquals(activity.getString(R.string.keep_alive_oppo_lock_app1) + "\n" + activity.getString(R.string.keep_alive_oppo_lock_app2),
                text(activity, R.id.keep_alive_lock_app_tv));

        // No ColorOS auto-start screen on this phone: the app's settings page opens instead.
        activity.findViewById(R.id.keep_alive_set_starting_tv).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Only the action is checked here, not the package in the data URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
    }

    /**
     * Reads a view's text by id; it throws ClassCastException if the view is not a TextView.
     */
    private static String text(KeepAliveActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
