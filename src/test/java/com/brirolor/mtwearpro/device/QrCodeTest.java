package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ListView;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.qrcode.strqr.CodeStrGenerateActivity;
import com.brirolor.mtwearpro.function.qrcode.strqr.DeviceStrQrCodeActivity;
import com.brirolor.mtwearpro.start.Screens;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** J33: a social QR code read from a picked picture is sent to the watch (sendSocialCode). */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @After
    public void close() {
        Watch.close();
    }

    @Test
    public void pickedQrIsReadAndSent() throws Exception {
        Activity main = Watch.deviceTab(true);
        Activity list = Robolectric.buildActivity(DeviceStrQrCodeActivity.class,
                new Intent(main, DeviceStrQrCodeActivity.class).putExtra("value", "social")).setup().get();
        ListView types = list.findViewById(R.id.device_qr_code_list);
        types.performItemClick(null, 2, 2);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CodeStrGenerateActivity.class.getName(), open.getComponent().getClassName());
        CodeStrGenerateActivity code = (CodeStrGenerateActivity) Screens.start(open);

        String text = "https://social.example/u/walker";
        File picked = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            QRCodeEncoder.syncEncodeQRCode(text, 300, Color.BLACK).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setMimeType("image/png");
        media.setCutPath(picked.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        code.onResult(result);
        Screens.settle(200);

        code.findViewById(R.id.code_generate_sync_btn).performClick();
        Watch.received("2/35", 1);
        byte[] sent = Watch.payload("2/35");
        assertEquals(2, sent[0]);
        assertTrue(new String(sent, StandardCharsets.UTF_8).contains(text));
    }
}
