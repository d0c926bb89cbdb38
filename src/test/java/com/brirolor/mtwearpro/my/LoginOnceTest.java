/*
 * Launches the app from its launcher intent and counts how many login screens the main screen
 * starts. This is done once with no saved login and once with a saved login whose token has long
 * expired, and each case must open exactly one. No reset runs between the two launches, so the
 * saved login set up for the second launch is what that start sees.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.login.activity.LoginActivity;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** However many of the start's requests the server refuses, one login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginOnceTest {

    /**
     * Drains every activity the main screen started during a three-second settle and counts those
     * aimed at the login screen, so repeated redirects from several refused requests would each
     * add to the count.
     */
    static int loginScreensOpened() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        MainActivity main = (MainActivity) Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Screens.settle(3000);
        int count = 0;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) count++;
        }
        return count;
    }

    @Test
    public void neverLoggedInAndExpiredTokenOpenOneLoginScreen() throws Exception {
        Screens.freshApp();
        Cloud.start();
        assertEquals(1, loginScreensOpened());

        UUIDLoginBean login = Cloud.loginApp("walker@example.org", "secret12");
        login.setAuthcode("expired-token");
        AppConfig.getInstance().setLoginInfo(login);
        // Puts the last login time expires_in × 2000 ms in the past, so an expires_in of 7200
        // gives 14,400,000 ms back and the stored token reads as long expired.
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis() - login.getExpires_in() * 2000L);
        assertEquals(1, loginScreensOpened());
    }
}
