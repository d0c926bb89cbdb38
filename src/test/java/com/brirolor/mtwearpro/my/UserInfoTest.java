/*
 * Logs in an account whose server profile holds a nickname, opens the profile screen and edits the
 * nickname through its dialog. A three-letter name is refused with a toast and the dialog stays
 * open, while a longer one replaces the shown name. Confirming in the title bar finishes the
 * screen, and the saved nickname is then read back from the server with the app's own signed
 * request.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.userinfo.activity.UserInfoActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.mtwearpro.utils.SignUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The profile screen refuses a short nickname and saves the profile to the server. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void refusesShortNicknameAndSavesProfile() {
        Cloud.saveProfile("profile@example.org", "secret12", "Walker", 1);
        Cloud.loginApp("profile@example.org", "secret12");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The settle lets the profile load before the nickname field is read.
        Screens.settle(1000);
        assertEquals("Walker", ((TextView) info.findViewById(R.id.user_info_nick_Tv)).getText().toString());

        AlertDialog dialog = editNickname(info, "abc");
        assertEquals(info.getString(R.string.text_nickname_too_short), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        editNickname(info, "Runner");
        assertEquals("Runner", ((TextView) info.findViewById(R.id.user_info_nick_Tv)).getText().toString());

        Screens.click(info.findViewById(R.id.tb_title), info.getString(R.string.text_confirm));
        Screens.settle(1000);
        assertTrue(info.isFinishing());
        // The sign is computed from the public query map and then added to it; blockingFirst waits
        // for the first response.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        assertEquals("Runner", NetWorkManager.getRequest().getUserInfo(map).blockingFirst().getDecodeInfo().getNickname());
    }

    /**
     * Opens the nickname dialog, types into the first edit field found in its window, presses the
     * positive button and lets pending work run. The dialog is returned so the caller can check
     * whether it stayed open.
     */
    private static AlertDialog editNickname(UserInfoActivity info, String name) {
        info.findViewById(R.id.user_info_nick_rl).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle(0);
        return dialog;
    }

    /**
     * Depth-first search for the first EditText under v. The loop runs only for view groups, and
     * null means no EditText was found anywhere below.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
