package com.brirolor.mtwearpro.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.qrcode.strqr.CodeStrGenerateActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;
import com.luck.picture.lib.entity.LocalMedia;
import com.welie.blessed.SimulatedWatch;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The app on a tab, logged in, with the watch stand-in bound and synced (or not bound). */
final class Watch {
    private static ActivityController<MainActivity> controller;

    private Watch() {
    }

    /** Ends the app of the last main() (its screens stay subscribed to the app-wide event bus otherwise). */
    static void close() {
        if (controller != null) {
            controller.pause().stop();
            // the Device tab refreshes 1 s after the watch connects: let that run before the app ends
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            controller.destroy();
        }
        controller = null;
    }

    static void grantAll() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** MainActivity on the given tab button; with bound, the watch is bound, connected and idle. */
    static MainActivity main(boolean bound, int tabId) {
        Cloud.loginApp("device@example.org", "secret12");
        grantAll();
        SimulatedWatch watch = BleTestUtil.freshWatch();
        if (bound) {
            DeviceBean device = new DeviceBean(watch.getAddress(), watch.getName(), true);
            device.setBindCode("a1b2c3d4");
            SpUtils.saveJsonData("DEVICE_INFO", device);
        } else {
            SpUtils.clearShareData("DEVICE_INFO");
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        if (bound) {
            BleTestUtil.runUntil(() -> watch.getCommands().contains("1/1") && MBleManager.getInstance().isConnect()
                    && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        }
        main.findViewById(tabId).performClick();
        BleTestUtil.runFor(300);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Opens the screen the app started (the app pauses under it); back() returns to the app. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        controller.pause();
        return Screens.start(intent);
    }

    /** The next screen the activity started (intents without a component, e.g. a settings page, are passed over). */
    static Intent nextScreen(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Hands the code screen a picked picture of a QR code of text, as the picture picker does. */
    static void pickQr(CodeStrGenerateActivity code, String text) throws IOException {
        File picked = new File(code.getCacheDir(), "picked.png");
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
    }

    static void back() {
        controller.resume();
        BleTestUtil.runFor(300);
    }

    static MainActivity deviceTab(boolean bound) {
        return main(bound, R.id.main_tab_device_rbtn);
    }

    /** Waits until the watch received the command "id/key" (count times in all). */
    static void received(String command, int count) {
        BleTestUtil.runUntil(() -> SimulatedWatch.get().getCommands().stream().filter(command::equals).count() >= count);
    }

    static int count(String command) {
        return (int) SimulatedWatch.get().getCommands().stream().filter(command::equals).count();
    }

    static byte[] payload(String command) {
        byte[] last = null;
        for (byte[] f : SimulatedWatch.get().getWrittenFrames()) {
            if (f[0] == (byte) 0xDF && command.equals((f[4] & 0xFF) + "/" + (f[6] & 0xFF))) {
                last = Arrays.copyOfRange(f, 9, f.length);
            }
        }
        return last;
    }
}
