/*
 * Checks that a profile height and weight picked in imperial units reach the server in metric and
 * read back unchanged. The profile screen is opened from the launch intent through the My tab, and
 * each value is changed by dragging its picker wheel a counted number of steps. Confirming uploads
 * the profile, which is then fetched with a signed query. The screen is opened a second time to
 * check that the stored values display again in inches and pounds.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.UserInfoActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.view.CycleWheel;
import com.brirolor.mtwearpro.view.RulerWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Height and weight picked in inches and pounds are stored in cm and kg and show again as picked. */
@RunWith(RobolectricTestRunner.class)
public class ImperialProfileTest {

    private static UserInfoActivity openProfile() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        MainActivity main = (MainActivity) Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        main.findViewById(R.id.main_tab_my_rbtn).performClick();
        Screens.settle(0);
        // Clearing what the My tab started leaves the profile activity as the next started one,
        // checked by class name before it is run.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.fragment_my_profile_rl).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), open.getComponent().getClassName());
        UserInfoActivity info = (UserInfoActivity) Screens.start(open);
        Screens.settle(1000);
        return info;
    }

    /** Drags a wheel by the given number of its steps (left for the ruler, up for the weight wheel). */
    private static void drag(View wheel, float dx, float dy) {
        // One gesture from a fixed start point: down, a single move by dx and dy, then up at the
        // moved point, with each event 10 ms after the one before.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500 + dx, 500 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500 + dx, 500 + dy, 0));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void inchesAndPoundsAreStoredInCmAndKg() throws Exception {
        Cloud.saveProfile("imperial@example.org", "secret12", "Walker", 2);
        Cloud.loginApp("imperial@example.org", "secret12");
        SpUtils.saveData("key_user_info", "{\"nickname\":\"Walker\",\"dataStorage\":1,\"institution\":2,\"temp_unit\":1}");
        AppConfig.getInstance().setDataStorageType(1);
        // Turning metric off makes the profile show inches and pounds, starting from 66inch.
        AppConfig.getInstance().setMetric(false);
        UserInfoActivity info = openProfile();
        assertEquals("66inch", text(info, R.id.user_info_height_tv));
        float density = info.getResources().getDisplayMetrics().density;

        info.findViewById(R.id.user_info_height_rl).performClick();
        Dialog height = ShadowDialog.getLatestDialog();
        RulerWheel ruler = height.findViewById(R.id.select_height_ruler_view);
        // Each ruler step is 10 dp, so 7 steps move 66 to 73 inch. The extra pixel carries the
        // drag just past the seventh step, so it does not stop on the boundary.
        drag(ruler, -7 * 10 * density - 1, 0);
        assertTrue(Screens.click(height, info.getString(com.ys.module.R.string.ys_ok_text)));
        info.findViewById(R.id.user_info_weight_rl).performClick();
        Dialog weight = ShadowDialog.getLatestDialog();
        CycleWheel wheel = weight.findViewById(R.id.select_weight_wheel);
        // Each weight wheel step is 12 dp upward, and 58 steps end at 168 lb, so the wheel starts
        // at 110 lb.
        drag(wheel, 0, -58 * 12 * density - 1);
        assertTrue(Screens.click(weight, info.getString(com.ys.module.R.string.ys_ok_text)));
        assertEquals("73inch", text(info, R.id.user_info_height_tv));
        assertEquals("168lb", text(info, R.id.user_info_weight_tv));

        // The confirm action sits in the title bar and is found by its text.
        Screens.click(info.findViewById(R.id.tb_title), info.getString(R.string.text_confirm));
        Screens.settle(1000);
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        UserInfoBean stored = NetWorkManager.getRequest().getUserInfo(map).blockingFirst().getDecodeInfo();
        // 73 inch × 2.54 = 185.42 cm and 168 lb × 0.4536 ≈ 76.2 kg; the server holds the whole
        // numbers 185 and 76.
        assertEquals(185, stored.getStature());
        assertEquals(76, stored.getWeight());

        // Converting back, 185 / 2.54 ≈ 72.8 and 76 / 0.4536 ≈ 167.6, so showing 73inch and 168lb
        // again requires rounding to the nearest unit, not truncating.
        UserInfoActivity again = openProfile();
        assertEquals("73inch", text(again, R.id.user_info_height_tv));
        assertEquals("168lb", text(again, R.id.user_info_weight_tv));
    }
}
