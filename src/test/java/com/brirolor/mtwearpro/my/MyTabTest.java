/*
 * Seeds a stored profile and data storage type and opens the main screen on its my tab. It checks
 * the nickname, the default head image, each row's label and the screen each row opens, then
 * switches the skin through the chooser dialog. Row, target screen and label are kept in three
 * arrays read by the same index, so all three must stay in step and be of equal length.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.healthcare.activity.HealthCareActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.activity.SetUnitActivity;
import com.brirolor.mtwearpro.function.setting.activity.FeedbackActivity;
import com.brirolor.mtwearpro.function.setting.activity.PermissionActivity;
import com.brirolor.mtwearpro.function.setting.activity.SettingActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.LoginSafeActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.MyQrCodeActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.UserInfoActivity;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The my tab shows the stored profile, each row on screen with its label, opens each row's screen and switches the skin. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Test
    public void showsProfileOpensRowsAndSwitchesSkin() {
        // The profile is stored as raw JSON with a nickname but no head picture, so the default
        // head resource is expected.
        SpUtils.saveData("key_user_info", "{\"nickname\":\"Walker\",\"dataStorage\":2,\"institution\":1,\"temp_unit\":1}");
        AppConfig.getInstance().setDataStorageType(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_my_rbtn).performClick();
        Screens.settle(0);
        // Starts made while opening the tab are dropped, so each row's click is matched only
        // against its own start.
        shadowOf(main).clearNextStartedActivities();

        assertEquals("Walker", ((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString());
        ImageView head = main.findViewById(R.id.iv_head);
        // The image is identified by the name of the resource it was created from.
        assertEquals("default_head", main.getResources().getResourceEntryName(shadowOf(head.getDrawable()).getCreatedFromResId()));

        int[] rows = {R.id.fragment_my_qr_code_img, R.id.fragment_my_health_care_rl, R.id.fragment_my_profile_rl,
                R.id.fragment_account_safe_rl, R.id.fragment_switch_unit_rl, R.id.fragment_permission_management_rl,
                R.id.fragment_feedback_rl, R.id.fragment_about_rl};
        Class<?>[] screens = {MyQrCodeActivity.class, HealthCareActivity.class, UserInfoActivity.class, LoginSafeActivity.class,
                SetUnitActivity.class, PermissionActivity.class, FeedbackActivity.class, SettingActivity.class};
        int[] labels = {R.string.text_my_qr_code, R.string.text_health_care, R.string.my_row_profile, R.string.text_account_safe,
                R.string.title_set_unit, R.string.text_permission_management, R.string.text_feedback, R.string.text_about};
        // Each row must scroll into view and show its label as visible text or as its content
        // description. It must then start the matching screen, and taking that start right after
        // each click keeps the queue clear for the next row.
        for (int i = 0; i < rows.length; i++) {
            View row = main.findViewById(rows[i]);
            assertTrue(Screens.scrollTo(row));
            String label = main.getString(labels[i]);
            assertTrue(label, Screens.texts(row).contains(label) || label.equals(row.getContentDescription()));
            row.performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // The skin row is checked the same way; its chooser then picks index 1, which must reach
        // both the stored skin_type and AppConfig.
        View skinRow = main.findViewById(R.id.my_skin_switch_rl);
        assertTrue(Screens.scrollTo(skinRow) && Screens.texts(skinRow).contains(main.getString(R.string.skin_switch)));
        skinRow.performClick();
        // the chooser's list is not laid out under Robolectric: pick "theme two" by its index
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Screens.settle(0);
        // getData is given 0 as default, so a missing value would read as 0 and fail the check.
        assertEquals(1, (int) SpUtils.getData("skin_type", 0));
        assertEquals(1, AppConfig.getInstance().getSkinType());
    }
}
