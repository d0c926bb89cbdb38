/*
 * Checks the version row of the settings screen against a server whose advertised release is set
 * for each case. A release one version code above the installed one must open an update dialog
 * titled with its version name and set the new-version flag. A release equal to the installed code
 * must toast the newest message and clear the flag. The first case's dialog is dismissed so that
 * the second outcome comes only from its own press.
 */
package com.brirolor.mtwearpro.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** Update check against the server stand-in (the friend detail is reached from the app in HealthCareMembersTest). */
@RunWith(RobolectricTestRunner.class)
public class CloudJobsTest {

    @Test
    public void updateCheckReportsNewerOrNewest() throws Exception {
        CloudServer server = Cloud.start();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The installed version code, read from the package manager, is the base both releases are
        // set against.
        int versionCode = setting.getPackageManager().getPackageInfo(setting.getPackageName(), 0).versionCode;

        server.setAppRelease(versionCode + 1, "9.9.9", "Faster sync");
        setting.findViewById(R.id.rl_vesion).performClick();
        // the first request of the run is slow to set up
        Screens.await(ShadowDialog::getLatestDialog);
        // QMUIDialog appends its ellipsize fix (a zero-width space) to every title.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog()).contains(setting.getString(R.string.app_update_found, "9.9.9")
                + setting.getString(com.qmuiteam.qmui.R.string.qmui_tool_fixellipsize)));
        assertTrue(setting.isHasNewVersion());
        ShadowDialog.getLatestDialog().dismiss();

        // An equal version code with an empty note must count as already up to date.
        server.setAppRelease(versionCode, "same", "");
        setting.findViewById(R.id.rl_vesion).performClick();
        Screens.settle(1000);
        assertEquals(setting.getString(R.string.app_update_newest), ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isHasNewVersion());
    }
}
