package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.WebViewActivity;
import com.brirolor.mtwearpro.function.home.activity.DataStorageActivity;
import com.brirolor.mtwearpro.function.setting.activity.CancelAccountActivity;
import com.brirolor.mtwearpro.function.setting.activity.FeedbackActivity;
import com.brirolor.mtwearpro.function.setting.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J39: the about screen shows the version and opens its pages and screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void showsVersionAndOpensRows() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_vesion_name)).getText().toString());

        activity.findViewById(R.id.setting_privacy_rl).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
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
}
