/*
 * Drives the two ways of binding from the Device tab against the simulated watch. The bind row
 * opens BleScanActivity, whose list shows the watch and binds it on a tap. The scan icon opens
 * ScanCodeActivity, whose result carries the MAC to bind. Both paths end in assertBound, which
 * waits for the stored device record and then checks what the watch saw.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.function.device.BleScanActivity;
import com.brirolor.mtwearpro.function.device.ScanCodeActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Screens;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Binding a watch from the Device tab, by scanning for it or by its QR code. */
@RunWith(RobolectricTestRunner.class)
public class BindTest {

    @After
    public void close() {
        Watch.close();
    }

    private static void assertBound(SimulatedWatch watch) {
        // Polls until the saved DEVICE_INFO record is marked bound to this watch's address; only
        // then are the command log, bind code and connection checked.
        BleTestUtil.runUntil(() -> {
            DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            return bean != null && bean.isBind() && watch.getAddress().equals(bean.getMac());
        });
        assertTrue(watch.getCommands().contains("8/0"));
        assertTrue(watch.getBindCode() != null);
        assertTrue(MBleManager.getInstance().isConnect());
    }

    @Test
    public void scanListsWatchAndTapBinds() throws Exception {
        MainActivity main = Watch.deviceTab(false);
        SimulatedWatch watch = SimulatedWatch.get();
        main.findViewById(R.id.fragment_device_bind_rl).performClick();
        // Robolectric records started intents instead of launching them, so the test reads the
        // intent and starts the screen itself.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BleScanActivity.class.getName(), open.getComponent().getClassName());

        Activity scan = Screens.start(open);
        BleTestUtil.runUntil(() -> Screens.texts(scan).contains(watch.getName()));
        assertTrue(Screens.texts(scan).contains(watch.getAddress()));
        assertTrue(Screens.click(scan.getWindow().getDecorView(), watch.getName()));
        assertBound(watch);
        // The scan screen closes itself once binding has finished.
        BleTestUtil.runUntil(scan::isFinishing);
        assertEquals(watch.getName(), SpUtils.getShareData("DEVICE_INFO", DeviceBean.class).getName());
    }

    @Test
    public void qrCodeResultConnectsToThatMac() {
        MainActivity main = Watch.deviceTab(false);
        SimulatedWatch watch = SimulatedWatch.get();
        main.findViewById(R.id.fragment_device_scan_img).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), open.getComponent().getClassName());

        shadowOf(main).receiveResult(open, Activity.RESULT_OK,
                new Intent().putExtra("scanResult", "https://bind.example/app?para=" + watch.getAddress()));
        assertBound(watch);
    }
}
