/*
 * Robolectric tests that drive the app's QR-code screens against the simulated watch. The first
 * test sets feature bytes through the "watch.features" system property and the code types the
 * watch accepts. It then checks the slot lists that the social and wallet screens show, and the
 * value passed on when a slot is tapped. The second test opens the social list directly, taps a
 * slot, feeds the code screen a picture of a QR code, presses sync and reads back the payload of
 * command 2/35. The @After method ends the app and clears the property, so each test starts from a
 * plain watch.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunction;
import com.brirolor.mtwearpro.function.qrcode.strqr.CodeStrGenerateActivity;
import com.brirolor.mtwearpro.function.qrcode.strqr.DeviceStrQrCodeActivity;
import com.brirolor.mtwearpro.start.Screens;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A social QR code read from a picked picture is sent to the watch (sendSocialCode); the slots follow the watch's support. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @After
    public void close() {
        Watch.close();
        System.clearProperty("watch.features");
    }

    /**
     * Collects the toString() of each adapter item in adapter order, so the list comparisons below
     * check order as well as content.
     */
    private static List<String> slots(Activity list) {
        ListView slots = list.findViewById(R.id.device_qr_code_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < slots.getAdapter().getCount(); i++) names.add(slots.getAdapter().getItem(i).toString());
        return names;
    }

    /** Taps the grid tile once the watch is idle; the QR screen it opens (other intents the app started are passed over). */
    private static Activity open(MainActivity main, DeviceFunction tile) throws Exception {
        // The tap is made only once BleUtils.isDeviceIdle holds. Watch.nextScreen then skips
        // started intents that have no component, and Screens.start launches the first one that
        // has one.
        BleTestUtil.runUntil(BleUtils::isDeviceIdle);
        DeviceGridTest.tap(main, tile);
        return Screens.start(Watch.nextScreen(main));
    }

    @Test
    public void slotsFollowTheWatchSupport() throws Exception {
        // string payment and social codes (25), the watch reports which types it takes (36)
        System.setProperty("watch.features", "25=0x03,36=0x03");
        MainActivity main = Watch.deviceTab(true);
        SimulatedWatch.get().setQrTypes(0x0124, 0x05); // social: Facebook, WhatsApp, Line; payment: Alipay, WeChat

        Activity social = open(main, DeviceFunction.SOCIAL_QR);
        // The list is checked inside a polling wait rather than once, so it may fill some time
        // after the screen opens.
        BleTestUtil.runUntil(() -> slots(social).equals(Arrays.asList("FaceBook", "Whatsapp", "Line")));
        ((ListView) social.findViewById(R.id.device_qr_code_list)).performItemClick(null, 1, 1);
        // Tapping position 1 (Whatsapp) must start the next screen with int extra "value" 5; the
        // default -1 would show up if the extra were missing.
        assertEquals(5, shadowOf(social).getNextStartedActivity().getIntExtra("value", -1));

        // The same MainActivity is reused, so open() again waits for idle before it picks the next
        // started screen.
        Activity pay = open(main, DeviceFunction.WALLET);
        // The payment labels come from string resources, so the expected list does not depend on
        // the locale.
        BleTestUtil.runUntil(() -> slots(pay).equals(Arrays.asList(main.getString(R.string.text_zfb), main.getString(R.string.text_wechat))));
    }

    @Test
    public void pickedQrIsReadAndSent() throws Exception {
        Activity main = Watch.deviceTab(true);
        // Built directly with the string extra "social" instead of through the grid, so no feature
        // bytes are needed to reach the list.
        Activity list = Robolectric.buildActivity(DeviceStrQrCodeActivity.class,
                new Intent(main, DeviceStrQrCodeActivity.class).putExtra("value", "social")).setup().get();
        ListView types = list.findViewById(R.id.device_qr_code_list);
        types.performItemClick(null, 2, 2);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CodeStrGenerateActivity.class.getName(), open.getComponent().getClassName());
        CodeStrGenerateActivity code = (CodeStrGenerateActivity) Screens.start(open);

        String text = "https://social.example/u/walker";
        // pickQr writes a 300-pixel PNG of the text's QR code to the cache directory and passes it
        // to onResult, as the picture picker would.
        Watch.pickQr(code, text);

        code.findViewById(R.id.code_generate_sync_btn).performClick();
        // Waits until the watch has seen command 2/35 at least once before its frame is read.
        Watch.received("2/35", 1);
        // payload keeps the bytes from index 9 of the last written frame that starts with 0xDF and
        // whose bytes 4 and 6 read "2/35".
        byte[] sent = Watch.payload("2/35");
        assertEquals(2, sent[0]);
        // Decoding the whole payload as UTF-8 and searching for the text checks that the decoded
        // QR content was sent, without fixing its exact position.
        assertTrue(new String(sent, StandardCharsets.UTF_8).contains(text));
    }
}
