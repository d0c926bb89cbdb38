package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.login.activity.LoginActivity;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2 login and J3 token renewal and expiry, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void server() {
        Screens.freshApp();
        Cloud.start();
        Cloud.register("walker@example.org", "secret12");
    }

    private LoginActivity loginScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = Screens.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Screens.settle(500);
        shadowOf(main).clearNextStartedActivities();
        return (LoginActivity) Screens.start(login);
    }

    private static void type(LoginActivity a, String account, String pwd, boolean privacy) {
        ((EditText) a.findViewById(R.id.login_account_et)).setText(account);
        ((EditText) a.findViewById(R.id.login_pwd_et)).setText(pwd);
        ((CheckBox) a.findViewById(R.id.privacy_user_cb)).setChecked(privacy);
        ShadowToast.reset();
        a.findViewById(R.id.login_btn).performClick();
        Screens.await(ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void neverLoggedInUserLogsIn() throws Exception {
        Cloud.saveProfile("walker@example.org", "secret12", "Walker", 2);
        LoginActivity login = loginScreen();
        type(login, "walker@example.org", "secret12", true);
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNotNull(AppConfig.getInstance().getLoginInfo().getUid());
        assertEquals("Walker", SpUtils.getShareData("key_user_info", UserInfoBean.class).getNickname());
        assertFalse(AppConfig.getInstance().isMetric());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndBadInputIsRefused() throws Exception {
        LoginActivity login = loginScreen();
        type(login, "walker@example.org", "wrong123", true);
        assertEquals(Cloud.loginError("walker@example.org", "wrong123"), ShadowToast.getTextOfLatestToast());

        type(login, "walker@example.org", "secret12", false);
        assertEquals(login.getString(R.string.msg_read_and_agree_privacy_first), ShadowToast.getTextOfLatestToast());
        type(login, "walker@example.org", "12345", true);
        assertEquals(login.getString(com.ys.module.R.string.input_vaild_pswd_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void halfExpiredTokenIsRenewedAndRefusedTokenOpensLogin() throws Exception {
        UUIDLoginBean bean = Cloud.loginApp("walker@example.org", "secret12");
        String token = bean.getAuthcode();
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis() - bean.getExpires_in() * 1000L * 3 / 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.await(() -> token.equals(SpUtils.getShareData("key_login_info", UUIDLoginBean.class).getAuthcode()) ? null : true);
        assertNull(shadowOf(main).getNextStartedActivity());

        UUIDLoginBean refused = AppConfig.getInstance().getLoginInfo();
        refused.setAuthcode("refused-token");
        AppConfig.getInstance().setLoginInfo(refused);
        SpUtils.saveData("key_last_login_time", 0L);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = Screens.await(() -> shadowOf(again).getNextStartedActivity());
        assertNull(SpUtils.getData("key_login_info", null));
        assertFalse(login.getBooleanExtra("showBackBtn", true));
        assertEquals(View.GONE, Screens.start(login).findViewById(R.id.back_img).getVisibility());
    }
}
