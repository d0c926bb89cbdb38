package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.login.activity.LoginActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.AccountActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.LoginSafeActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.ThirdPartyBindActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J36: account security leads to Google binding; logout is refused while a watch is bound. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void bindRowAndLogout() {
        LoginSafeActivity safe = Robolectric.buildActivity(LoginSafeActivity.class).setup().get();
        safe.findViewById(R.id.login_safe_bind_rl).performClick();
        assertEquals(ThirdPartyBindActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());

        SpUtils.saveData("key_user_info", "{\"nickname\":\"Walker\"}");
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:FF", "Watch", true));
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.account_logout_ll).performClick();
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog()).contains(account.getString(R.string.msg_unbind_device_before_logout)));
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(shadowOf(account).getNextStartedActivity());

        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:FF", "Watch", false));
        account.findViewById(R.id.account_logout_ll).performClick();
        assertTrue(Screens.click(ShadowDialog.getLatestDialog(), account.getString(R.string.text_confirm)));
        Intent login = shadowOf(account).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(login.getBooleanExtra("showBackBtn", true));
        assertNull(SpUtils.getData("key_user_info", null));
        assertTrue(account.isFinishing());
    }
}
