package com.brirolor.mtwearpro.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.healthcare.activity.FriendDetailActivity;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendInfoBean;
import com.brirolor.mtwearpro.function.setting.activity.SettingActivity;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.stubserver.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** J39 update check and J43 friend detail against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CloudJobsTest {

    @Test
    public void updateCheckReportsNewerOrNewest() throws Exception {
        CloudServer server = Cloud.start();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int versionCode = setting.getPackageManager().getPackageInfo(setting.getPackageName(), 0).versionCode;

        server.setAppRelease(versionCode + 1, "9.9.9", "Faster sync");
        setting.findViewById(R.id.rl_vesion).performClick();
        Screens.settle(1000);
        // QMUIDialog appends its ellipsize fix (a zero-width space) to every title.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog()).contains(setting.getString(R.string.app_update_found, "9.9.9")
                + setting.getString(com.qmuiteam.qmui.R.string.qmui_tool_fixellipsize)));
        assertTrue(setting.isHasNewVersion());
        ShadowDialog.getLatestDialog().dismiss();

        server.setAppRelease(versionCode, "same", "");
        setting.findViewById(R.id.rl_vesion).performClick();
        Screens.settle(1000);
        assertEquals(setting.getString(R.string.app_update_newest), ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isHasNewVersion());
    }

    @Test
    public void friendDetailShowsDayRenamesAndDeletes() {
        CloudServer server = Cloud.start();
        String me = Cloud.loginApp("walker@example.org", "secret12").getUid();
        String friend;
        try {
            friend = server.register("swimmer@example.org", "secret56");
        } catch (RuntimeException again) {
            friend = server.login("swimmer@example.org", "secret56").uid;
        }
        if (!server.areFriends(me, friend)) {
            server.addFriends(me, friend);
        }
        server.putDaily(friend, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), 6543, 200000, 4000, 98, 3600 * 7);
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        FriendInfoBean info = null;
        for (FriendInfoBean f : NetWorkManager.getRequest().getFriends(map).blockingFirst()) {
            if (f.getFriendUid().equals(friend)) {
                info = f;
            }
        }

        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class,
                new Intent().putExtra("value", info)).setup().get();
        Screens.settle(1000);
        assertEquals("6543", ((TextView) detail.findViewById(R.id.health_care_friend_step_tv)).getText().toString());

        Screens.renameFriend(detail, "abc");
        assertEquals(detail.getString(R.string.text_nickname_too_short), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        Screens.renameFriend(detail, "Swim Pal");
        assertEquals("Swim Pal", server.remarkOf(me, friend));
        assertEquals("Swim Pal", ((TextView) detail.findViewById(R.id.health_care_friend_name_tv)).getText().toString());

        PopupWindow more = ReflectionHelpers.getField(detail, "morePop");
        more.getContentView().findViewById(R.id.friend_detail_pop_member_delete).performClick();
        Screens.settle(1000);
        assertFalse(server.areFriends(me, friend));
        assertTrue(detail.isFinishing());
    }

}
