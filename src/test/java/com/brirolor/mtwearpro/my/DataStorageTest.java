/*
 * Checks that the data storage choice made after a first login survives a wipe of local shared
 * data. After the wipe, the second login from app start lands on home with no storage screen and
 * with the cloud storage type restored. loginFromStart drives the full path each time, from the
 * launcher through the login form to the started main screen, and waits at each hop that completes
 * later. The profile must exist in the fake cloud before the first login. The storage screen must
 * have finished before local data is cleared.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.test.core.app.ApplicationProvider;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.enums.DataStorageType;
import com.brirolor.mtwearpro.function.home.activity.DataStorageActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.login.activity.LoginActivity;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The data storage chosen after the first login is kept in the profile: the next login goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class DataStorageTest {

    /** Launches the app, logs in on the login screen it opens, and starts the main screen the login opens. */
    private static MainActivity loginFromStart() throws Exception {
        Screens.freshApp();
        Context app = ApplicationProvider.getApplicationContext();
        Activity start = Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The launcher opens the login screen later, so the test waits for the started intent
        // rather than reading it once.
        Intent open = Screens.await(() -> shadowOf(start).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        Screens.settle(500);
        // Clears anything the launcher queued during the settle, so later reads see only new
        // starts.
        shadowOf(start).clearNextStartedActivities();
        LoginActivity login = (LoginActivity) Screens.start(open);
        ((EditText) login.findViewById(R.id.login_account_et)).setText("storage@example.org");
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText("secret12");
        ((CheckBox) login.findViewById(R.id.privacy_user_cb)).setChecked(true);
        // Toasts from earlier steps are cleared before the login click.
        ShadowToast.reset();
        login.findViewById(R.id.login_btn).performClick();
        // The main screen intent likewise arrives only after the login completes, so it is
        // awaited.
        Intent main = Screens.await(() -> shadowOf(login).getNextStartedActivity());
        MainActivity home = (MainActivity) Screens.start(main);
        // A full second lets home start any follow-up screen, such as the storage choice.
        Screens.settle(1000);
        return home;
    }

    @Test
    public void choiceIsKeptForTheNextLogin() throws Exception {
        // The profile exists in the fake cloud before the login that uses it.
        Cloud.saveProfile("storage@example.org", "secret12", "Walker", 1);
        MainActivity home = loginFromStart();
        // The first login lands on home, which then opens the storage choice.
        Intent choose = shadowOf(home).getNextStartedActivity();
        assertEquals(DataStorageActivity.class.getName(), choose.getComponent().getClassName());
        Activity storage = Screens.start(choose);
        ((RadioButton) storage.findViewById(R.id.data_storage_cloud_radio_btn)).setChecked(true);
        ((CheckBox) storage.findViewById(R.id.data_storage_privacy_cb)).setChecked(true);
        storage.findViewById(R.id.data_storage_confirm_btn).performClick();
        // The lambda yields null until the screen is finishing, so the wait ends once confirm has
        // closed it.
        Screens.await(() -> storage.isFinishing() ? true : null);

        // Local shared data is wiped, so the choice seen after the second login has to come from
        // the profile.
        SpUtils.clearAllShareData();
        MainActivity next = loginFromStart();
        // No storage screen is started this time.
        assertNull(shadowOf(next).getNextStartedActivity());
        // The cloud option reads back as NETWORK.
        assertEquals(DataStorageType.NETWORK, AppConfig.getInstance().getDataStorageType());
        // Home opens on the health tab.
        assertTrue(((RadioButton) next.findViewById(R.id.main_tab_health_rbtn)).isChecked());
    }
}
