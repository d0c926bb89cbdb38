/*
 * Checks that a stored avatar path yields a head image on the My tab and on the QR code card, both
 * for a path to a real PNG and for one whose file is never written. Each loop pass starts from a
 * fresh app, logs in, stores user info with a storage choice and the head path, then launches the
 * app straight into the main screen. Only the presence of a drawable is checked, not which picture
 * it is.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.MyQrCodeActivity;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** With an avatar path stored (a picture, or a file since removed), the My tab and the QR card show a head. */
@RunWith(RobolectricTestRunner.class)
public class DefaultAvatarTest {

    @Test
    public void myTabAndQrCardShowTheStoredOrDefaultHead() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // A 64 x 64 PNG written to the cache directory serves as the first stored head.
        File picture = new File(app.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // try-with-resources closes the stream, so the file is complete before any screen
            // reads it.
            Bitmap.createBitmap(new int[64 * 64], 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // gone.png is never written, so the second pass stores a path with no file behind it.
        for (String head : new String[]{picture.getPath(), new File(app.getCacheDir(), "gone.png").getPath()}) {
            Screens.freshApp();
            Cloud.loginApp("walker@example.org", "secret12");
            SpUtils.saveData("key_user_info", "{\"nickname\":\"Walker\",\"dataStorage\":1}");
            // The storage type is set both in the stored user info and in AppConfig before launch.
            AppConfig.getInstance().setDataStorageType(1);
            SpUtils.saveData("key_user_head_path", head);

            // The cast holds only if the launch opens home directly, with no login or storage
            // screen first.
            MainActivity main = (MainActivity) Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            main.findViewById(R.id.main_tab_my_rbtn).performClick();
            // Settling lets the head image load before it is checked.
            Screens.settle(500);
            assertNotNull(((ImageView) main.findViewById(R.id.iv_head)).getDrawable());

            main.findViewById(R.id.fragment_my_qr_code_img).performClick();
            // The QR icon on the My tab opens the card.
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(MyQrCodeActivity.class.getName(), open.getComponent().getClassName());
            Activity card = Screens.start(open);
            Screens.settle(500);
            assertNotNull(((ImageView) card.findViewById(R.id.my_qr_code_avatar_img)).getDrawable());
        }
    }
}
