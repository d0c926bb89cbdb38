package com.brirolor.mtwearpro.network;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.setting.activity.SettingActivity;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.stubserver.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TmpNet2DebugTest {
    @Test
    public void debug() throws Exception {
        CloudServer server = Cloud.start();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int versionCode = setting.getPackageManager().getPackageInfo(setting.getPackageName(), 0).versionCode;
        System.out.println("DBG vc=" + versionCode + " base=" + server.baseUrl());
        server.setAppRelease(versionCode + 1, "9.9.9", "Faster sync");
        setting.findViewById(R.id.rl_vesion).performClick();
        Screens.settle(1000);
        Object u = ReflectionHelpers.getField(setting, "appUpdateUtils");
        System.out.println("DBG utils=" + u + " success=" + (u == null ? null : ReflectionHelpers.getField(u, "success")));
        System.out.println("DBG dialog=" + ShadowDialog.getLatestDialog());
        if (ShadowDialog.getLatestDialog() != null) System.out.println("DBG texts=" + Screens.texts(ShadowDialog.getLatestDialog()) + " showing=" + ShadowDialog.getLatestDialog().isShowing());
        System.out.println("DBG toast=" + ShadowToast.getTextOfLatestToast());
        System.out.println("DBG expected=" + setting.getString(R.string.app_update_found, "9.9.9"));
    }
}
