/*
 * Checks the about screen: its version text, the web pages its privacy and agreement rows open by
 * URL extra, and the screens its feedback, cancel-account and data-storage rows start. Two more
 * tests go through the my tab against the server. Cancelling an account is refused while a bound
 * device is stored and is carried out once it is not, after which the server refuses that login.
 * Feedback is sent first empty and then with text, which the server must keep.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.WebViewActivity;
import com.brirolor.mtwearpro.function.home.activity.DataStorageActivity;
import com.brirolor.mtwearpro.function.setting.activity.CancelAccountActivity;
import com.brirolor.mtwearpro.function.setting.activity.FeedbackActivity;
import com.brirolor.mtwearpro.function.setting.activity.SettingActivity;
import com.brirolor.mtwearpro.function.login.activity.LoginActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The about screen shows the version and opens its pages and screens; cancel the account; send feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void showsVersionAndOpensRows() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_vesion_name)).getText().toString());

        // Each row click is followed by taking the next started activity, so the queue stays in
        // step with the row just clicked.
        activity.findViewById(R.id.setting_privacy_rl).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen takes its page address from the url extra.
        assertEquals("https://docs.app.example/static/wear/privacypolicy_en.html", web.getStringExtra("url"));
        activity.findViewById(R.id.setting_agreement_rl).performClick();
        assertEquals("https://docs.app.example/static/wear/useragreement_en.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        activity.findViewById(R.id.setting_feedback_rl).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.setting_cancel_account_rl).performClick();
        assertEquals(CancelAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.setting_data_storage_rl).performClick();
        assertEquals(DataStorageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledAccountCannotLogIn() throws Exception {
        // Logs an account in and stores a device whose last flag is true; with that stored,
        // confirming the cancel must only show the unbind-first message.
        Cloud.loginApp("leaving@example.org", "secret12");
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:FF", "Watch", true));
        // Screens.myTab gives the main activity on its my tab; the about row leads to settings,
        // and from there to the cancel screen.
        Activity main = Screens.myTab();
        main.findViewById(R.id.fragment_about_rl).performClick();
        Activity settings = Screens.start(shadowOf(main).getNextStartedActivity());
        settings.findViewById(R.id.setting_cancel_account_rl).performClick();
        CancelAccountActivity cancel = (CancelAccountActivity) Screens.start(shadowOf(settings).getNextStartedActivity());
        assertTrue(Screens.texts(cancel).contains(cancel.getString(R.string.text_cancel_account_description)));

        cancel.findViewById(R.id.cancel_account_confirm_btn).performClick();
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog()).contains(cancel.getString(R.string.msg_unbind_device_before_logout)));
        // Dismissing the dialog leaves the account alive, so loginError returns null for its
        // credentials.
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(Cloud.loginError("leaving@example.org", "secret12"));

        // The same device stored with the flag false lets the confirm dialog appear. Pressing its
        // confirm must open login, finish the main screen and leave the server refusing the old
        // credentials.
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:FF", "Watch", false));
        cancel.findViewById(R.id.cancel_account_confirm_btn).performClick();
        assertTrue(Screens.click(ShadowDialog.getLatestDialog(), cancel.getString(R.string.text_confirm)));
        Intent login = Screens.await(() -> shadowOf(cancel).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("Wrong account or password", Cloud.loginError("leaving@example.org", "secret12"));
    }

    @Test
    public void feedbackIsSentAndKept() throws Exception {
        Cloud.loginApp("talker@example.org", "secret12");
        Activity main = Screens.myTab();
        main.findViewById(R.id.fragment_feedback_rl).performClick();
        FeedbackActivity feedback = (FeedbackActivity) Screens.start(shadowOf(main).getNextStartedActivity());
        // Sending with empty content is refused with a toast.
        feedback.findViewById(R.id.feedback_send_btn).performClick();
        assertEquals(feedback.getString(R.string.msg_feedback_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.feedback_content_et)).setText("Steps stop counting at night");
        feedback.findViewById(R.id.feedback_send_btn).performClick();
        // The wait ends only once the screen is finishing and then returns the latest toast, which
        // must be the thanks text.
        assertEquals(feedback.getString(R.string.msg_feedback_thanks),
                Screens.await(() -> feedback.isFinishing() ? ShadowToast.getTextOfLatestToast() : null));
        // Cloud.start() is used to reach the server, whose feedbackOf must list exactly the one
        // message for this account.
        assertEquals(Collections.singletonList("Steps stop counting at night"), Cloud.start().feedbackOf("talker@example.org"));
    }
}
