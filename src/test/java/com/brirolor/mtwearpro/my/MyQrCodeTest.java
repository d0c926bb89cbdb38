/*
 * Logs in, stores a nickname, metric units and today's step, distance and calorie totals, then
 * opens the QR card screen and checks each text it shows. Pressing share must start a chooser that
 * wraps a send intent carrying a stream.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.userinfo.activity.MyQrCodeActivity;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The QR card shows the user, today's totals, and shares itself as an image. */
@RunWith(RobolectricTestRunner.class)
public class MyQrCodeTest {

    @Test
    public void showsCardAndSharesIt() {
        Screens.freshApp();
        UUIDLoginBean login = Cloud.loginApp("walker@example.org", "secret12");
        AppConfig.getInstance().setMetric(true);
        SpUtils.saveData("key_user_info", "{\"nickname\":\"Walker\"}");
        SpUtils.saveData("STEPS", 1234);
        SpUtils.saveData("DISTANCE", 2500);
        SpUtils.saveData("CALORIE", 56000);
        MyQrCodeActivity card = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();

        // The uid shown must be the one the server returned for this login, prefixed with ID:.
        assertEquals("ID:" + login.getUid(), text(card, R.id.my_qr_code_uid_tv));
        assertEquals("Walker", text(card, R.id.my_qr_code_nickname_tv));
        // Steps show unchanged, while the other stored totals come back scaled: distance 2500
        // shows as 2.50 and calorie 56000 as 56.00, each a thousandth with two decimals.
        assertEquals("1234", text(card, R.id.sport_steps_tv));
        assertEquals("2.50", text(card, R.id.sport_distance_tv));
        assertEquals("56.00", text(card, R.id.sport_calorie_tv));

        // Pending work runs before sharing; the chooser's wrapped send intent is then read from
        // EXTRA_INTENT.
        Screens.settle(0);
        card.findViewById(R.id.my_qr_code_share_tv).performClick();
        Intent chooser = shadowOf(card).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Reads a view's text as a plain string; the view with that id must be a TextView, or the cast
     * fails.
     */
    private static String text(MyQrCodeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
