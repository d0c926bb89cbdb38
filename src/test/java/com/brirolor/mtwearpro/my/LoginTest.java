/*
 * Drives the login, register, password-reset and profile screens of a reset app against a locally
 * started server that already holds one registered account, and checks toasts, started screens and
 * saved data. Most tests reach the login screen as a user would, through the main screen's
 * redirect, then fill fields and press buttons. Token tests instead move the saved last-login time
 * back to make the main screen renew or drop the saved login. Each series of validation errors
 * depends on the toasts being reset before each press, so that the awaited text belongs to that
 * press.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.activity.SetUnitActivity;
import com.brirolor.mtwearpro.function.login.activity.ForgetPwdActivity;
import com.brirolor.mtwearpro.function.login.activity.LoginActivity;
import com.brirolor.mtwearpro.function.login.activity.RegisterActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.AccountActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.LoginSafeActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.UserInfoActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, register, password reset and token renewal and expiry, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before every test, so each one starts from a reset app with the server running and the
     * shared account registered; tests that need another account or a profile add it on top.
     */
    @Before
    public void server() {
        Screens.freshApp();
        Cloud.start();
        Cloud.register("walker@example.org", "secret12");
    }

    /**
     * Opens the main screen with no login saved and takes the login intent it starts. After
     * settling, the leftover starts are cleared so later queries on the main screen see only new
     * ones, and the login screen is then built from that intent.
     */
    private LoginActivity loginScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = Screens.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Screens.settle(500);
        shadowOf(main).clearNextStartedActivities();
        return (LoginActivity) Screens.start(login);
    }

    /**
     * Enters the account and password, sets the privacy box, presses login and waits for a toast.
     * Resetting the toasts first makes the wait end on this press's toast and not on one from an
     * earlier attempt.
     */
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
        // The profile saved here holds the nickname and unit setting that the login must bring
        // back, as the final assertions check.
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
        // The toast must carry the server's own refusal text, read from the same server for the
        // same credentials.
        assertEquals(Cloud.loginError("walker@example.org", "wrong123"), ShadowToast.getTextOfLatestToast());

        // Each attempt breaks one rule, first an unticked privacy box and then a five-character
        // password, and none of the three attempts may start a screen.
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
        // Moves the last login back by three quarters of the token lifetime: expires_in × 1000 × 3
        // / 4 ms, so 7200 gives 5,400,000 ms. Multiplying before dividing keeps the long result
        // exact, and the main screen should renew the token without opening login.
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis() - bean.getExpires_in() * 1000L * 3 / 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The supplier yields null while the stored token still equals the old one and true once
        // it differs, so the wait ends when a renewed token has been saved.
        Screens.await(() -> token.equals(SpUtils.getShareData("key_login_info", UUIDLoginBean.class).getAuthcode()) ? null : true);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Stores a token the server refuses and sets the last login time to 0, the epoch, so the
        // next start finds it far past its lifetime.
        UUIDLoginBean refused = AppConfig.getInstance().getLoginInfo();
        refused.setAuthcode("refused-token");
        AppConfig.getInstance().setLoginInfo(refused);
        SpUtils.saveData("key_last_login_time", 0L);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = Screens.await(() -> shadowOf(again).getNextStartedActivity());
        // After the refusal the saved login info must be gone, and the login screen is opened with
        // showBackBtn false, which hides its back image.
        assertNull(SpUtils.getData("key_login_info", null));
        assertFalse(login.getBooleanExtra("showBackBtn", true));
        assertEquals(View.GONE, Screens.start(login).findViewById(R.id.back_img).getVisibility());
    }

    /**
     * Field ids in the order fill takes its values: account, password, confirmation; the reset
     * screen's array follows the same order.
     */
    private static final int[] REGISTER_FIELDS = {R.id.register_account_et, R.id.register_pwd_et, R.id.register_confirm_pwd_et};
    private static final int[] RESET_FIELDS = {R.id.forget_pwd_account_et, R.id.forget_pwd_new_pwd_et, R.id.forget_pwd_confirm_pwd_et};

    /** Fills the fields in and presses the button. */
    private static void fill(Activity a, int button, int[] fields, String... values) {
        // values must have at least as many entries as fields, or the loop fails with an index out
        // of range; any extra values are ignored.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) a.findViewById(fields[i])).setText(values[i]);
        }
        // Cleared so that the toast() call that follows waits for this press's toast only.
        ShadowToast.reset();
        a.findViewById(button).performClick();
    }

    /**
     * Waits for the latest toast text and returns it; it depends on fill having reset the toasts
     * just before the press.
     */
    private static String toast() {
        return Screens.await(ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void newUserRegistersFillsProfileLogsOutAndLogsInAgain() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.register_btn).performClick();
        RegisterActivity register = (RegisterActivity) Screens.start(shadowOf(login).getNextStartedActivity());
        ((CheckBox) register.findViewById(R.id.privacy_user_cb)).setChecked(true);
        // Privacy is ticked first, so valid registration input passes the local checks and reaches
        // the server.
        fill(register, R.id.register_confirm_btn, REGISTER_FIELDS, "newbie@example.org", "secret12", "secret12");
        Intent profile = Screens.await(() -> shadowOf(register).getNextStartedActivity());
        // The profile screen opens flagged as part of registration, and the login screen behind it
        // is finished.
        assertTrue(profile.getBooleanExtra("isRegister", false));
        assertTrue(login.isFinishing());

        UserInfoActivity info = (UserInfoActivity) Screens.start(profile);
        info.findViewById(R.id.user_info_nick_rl).performClick();
        // Answers the nickname dialog, then confirms through the title bar's confirm text, which
        // must lead to the main screen on its first page.
        Screens.answerDialog("Newbie");
        Screens.click(info.findViewById(R.id.tb_title), info.getString(R.string.text_confirm));
        MainActivity main = (MainActivity) Screens.start(Screens.await(() -> shadowOf(info).getNextStartedActivity()));
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.main_container_vp)).getCurrentItem());

        main.findViewById(R.id.main_tab_my_rbtn).performClick();
        // Lets the tab switch take effect before the account-safety row is clicked.
        Screens.settle(0);
        main.findViewById(R.id.fragment_account_safe_rl).performClick();
        LoginSafeActivity safe = (LoginSafeActivity) Screens.start(shadowOf(main).getNextStartedActivity());
        // The account-safety screen must show the nickname entered during registration.
        assertTrue(Screens.texts(safe).contains("Newbie"));
        // Logging out needs the dialog's confirm; it must finish the main screen, open login and
        // remove the saved user info.
        safe.findViewById(R.id.exit_btn).performClick();
        Screens.click(ShadowDialog.getLatestDialog(), safe.getString(R.string.text_confirm));
        assertTrue(main.isFinishing());
        LoginActivity again = (LoginActivity) Screens.start(shadowOf(safe).getNextStartedActivity());
        assertNull(SpUtils.getData("key_user_info", null));

        // Logging back in must restore the nickname from the server, and both unit flags read
        // metric and Celsius for this account.
        type(again, "newbie@example.org", "secret12", true);
        assertEquals(again.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Newbie", SpUtils.getShareData("key_user_info", UserInfoBean.class).getNickname());
        assertTrue(AppConfig.getInstance().isMetric());
        assertTrue(AppConfig.getInstance().isCelsius());
    }

    @Test
    public void unitsChosenOnTheUnitsScreenComeBackAtTheNextLogin() throws Exception {
        // With a saved profile and a live login, the units screen picks imperial and Fahrenheit.
        // The settle lets that choice finish before clearLogin runs, and the next login must bring
        // both choices back.
        Cloud.saveProfile("walker@example.org", "secret12", "Walker", 1);
        Cloud.loginApp("walker@example.org", "secret12");
        SetUnitActivity units = Robolectric.buildActivity(SetUnitActivity.class).setup().get();
        units.findViewById(R.id.unit_imperial_rb).performClick();
        units.findViewById(R.id.unit_fahrenheit_rb).performClick();
        Screens.settle(500);
        AccountActivity.clearLogin(units);
        type(loginScreen(), "walker@example.org", "secret12", true);
        assertFalse(AppConfig.getInstance().isMetric());
        assertFalse(AppConfig.getInstance().isCelsius());
    }

    @Test
    public void registerRefusesBadInputAndTakenAccount() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each bad input breaks one field rule while privacy is still unticked, so the expected
        // toasts show the check order: e-mail, then password length, then confirmation match, with
        // privacy last.
        fill(register, R.id.register_confirm_btn, REGISTER_FIELDS, "walker", "secret12", "secret12");
        assertEquals(register.getString(com.ys.module.R.string.input_vaild_email_text), toast());
        fill(register, R.id.register_confirm_btn, REGISTER_FIELDS, "walker@example.org", "12345", "12345");
        assertEquals(register.getString(com.ys.module.R.string.input_vaild_pswd_text), toast());
        fill(register, R.id.register_confirm_btn, REGISTER_FIELDS, "walker@example.org", "secret12", "secret13");
        assertEquals(register.getString(R.string.msg_password_confirm_differs), toast());
        fill(register, R.id.register_confirm_btn, REGISTER_FIELDS, "walker@example.org", "secret12", "secret12");
        assertEquals(register.getString(R.string.msg_read_and_agree_privacy_first), toast());

        ((CheckBox) register.findViewById(R.id.privacy_user_cb)).setChecked(true);
        // Only with privacy ticked and valid fields does the request reach the server, which
        // refuses the already registered account, and no screen opens.
        fill(register, R.id.register_confirm_btn, REGISTER_FIELDS, "walker@example.org", "secret12", "secret12");
        assertEquals("The account already exists", toast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        // A second account is registered and reset, so the shared account keeps its password.
        Cloud.register("forgetful@example.org", "secret12");
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_forget_password_tv).performClick();
        ForgetPwdActivity reset = (ForgetPwdActivity) Screens.start(shadowOf(login).getNextStartedActivity());
        // An unknown address gets the server's refusal; the known address gets the reset toast,
        // and then the reset screen finishes.
        fill(reset, R.id.btn_submit, RESET_FIELDS, "nobody@example.org", "newpass1", "newpass1");
        assertEquals("No account with this e-mail address", toast());
        fill(reset, R.id.btn_submit, RESET_FIELDS, "forgetful@example.org", "newpass1", "newpass1");
        assertEquals(reset.getString(R.string.msg_password_reset), toast());
        assertTrue(reset.isFinishing());

        // loginError returns the refusal text for the old password, while the login screen kept
        // from before accepts the new one.
        assertEquals("Wrong account or password", Cloud.loginError("forgetful@example.org", "secret12"));
        type(login, "forgetful@example.org", "newpass1", true);
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
    }
}
