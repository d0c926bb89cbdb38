/*
 * Walks the account security screen, opened from the My tab of a logged-in user with a stored
 * watch, and checks the nickname, the default avatar, the bind and password rows, and logout.
 * Logout depends on the stored device record. While the record is marked bound, the exit button
 * only shows a message and starts nothing. Once the record is saved unbound, confirming the dialog
 * opens the login screen, clears the stored user info and finishes both screens. The test rewrites
 * the device record between the two exits, so their order matters.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.login.activity.ForgetPwdActivity;
import com.brirolor.mtwearpro.function.login.activity.LoginActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.LoginSafeActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.ThirdPartyBindActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Account security shows the user, leads to Google binding and the password change, and logs out unless a watch is bound. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void accountSecurityRowsAndLogout() throws Exception {
        Cloud.loginApp("safe@example.org", "secret12");
        // Only a nickname is stored and no head path, so the avatar check expects the default
        // picture.
        SpUtils.saveData("key_user_info", "{\"nickname\":\"Walker\"}");
        // The true flag here, saved as false before the second exit, decides whether logout goes
        // ahead.
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:FF", "Watch", true));
        Activity main = Screens.myTab();
        main.findViewById(R.id.fragment_account_safe_rl).performClick();
        LoginSafeActivity safe = (LoginSafeActivity) Screens.start(shadowOf(main).getNextStartedActivity());
        assertEquals("Walker", ((TextView) safe.findViewById(R.id.user_info_nick_Tv)).getText().toString());
        ImageView head = safe.findViewById(R.id.user_info_avatar_img);
        // getCreatedFromResId gives the resource the drawable was loaded from, so its entry name
        // identifies the picture.
        assertEquals("default_head", safe.getResources().getResourceEntryName(shadowOf(head.getDrawable()).getCreatedFromResId()));

        safe.findViewById(R.id.login_safe_bind_rl).performClick();
        assertEquals(ThirdPartyBindActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
        safe.findViewById(R.id.login_safe_change_pwd_rl).performClick();
        Intent change = shadowOf(safe).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), change.getComponent().getClassName());
        // The logged-in account is passed to the password screen as value.
        assertEquals("safe@example.org", change.getStringExtra("value"));

        safe.findViewById(R.id.exit_btn).performClick();
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog()).contains(safe.getString(R.string.msg_unbind_device_before_logout)));
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the message leaves the user logged in, with no screen started.
        assertNull(shadowOf(safe).getNextStartedActivity());

        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:FF", "Watch", false));
        safe.findViewById(R.id.exit_btn).performClick();
        assertTrue(Screens.click(ShadowDialog.getLatestDialog(), safe.getString(R.string.text_confirm)));
        Intent login = shadowOf(safe).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is opened with showBackBtn false.
        assertFalse(login.getBooleanExtra("showBackBtn", true));
        // Logout removes the stored user info.
        assertNull(SpUtils.getData("key_user_info", null));
        assertTrue(safe.isFinishing());
        // Main finishes too, so the old home screen is not left behind the login.
        assertTrue(main.isFinishing());
        // the old login is gone: the next start asks for a login again
        assertEquals(1, LoginOnceTest.loginScreensOpened());
    }
}
