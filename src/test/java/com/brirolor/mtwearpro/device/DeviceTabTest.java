/*
 * Drives the Device tab of MainActivity against a SimulatedWatch under Robolectric. Each test
 * opens the tab with Watch.deviceTab(true), acts through views and dialogs the way a user would,
 * and lets the simulated link run with BleTestUtil. It then checks both the commands the watch
 * recorded and what the tab shows. The watch is reached from every test through
 * SimulatedWatch.get(), so each test ends with Watch.close().
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Screens;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Header, unbind, quick settings on the Device tab (kept over a reconnect), with the watch stand-in bound. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {

    /**
     * JUnit runs this after every test, failed ones included, so watch state set up by one test
     * does not carry into the next.
     */
    @After
    public void close() {
        Watch.close();
    }

    /**
     * Reads the current text of a view by id; the cast throws ClassCastException if the id names a
     * view that is not a TextView.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsWatchAndBattery() {
        MainActivity main = Watch.deviceTab(true);
        SimulatedWatch watch = SimulatedWatch.get();
        assertEquals(watch.getName(), text(main, R.id.fragment_device_name_tv));
        assertEquals(watch.getAddress(), text(main, R.id.fragment_device_mac_tv));
        for (int id : new int[]{R.id.fragment_device_info_img, R.id.fragment_device_name_tv, R.id.fragment_device_mac_tv}) {
            assertTrue(Screens.onScreen(main.findViewById(id)));
        }
        // The watch pushes a 17/1 frame with the single payload byte 20. The 300 ms run lets the
        // app receive and redraw it, and the assertion below expects that byte to select
        // icon_device_battery_2.
        watch.sendFrame(17, 1, new byte[]{20});
        BleTestUtil.runFor(300);
        ImageView battery = main.findViewById(R.id.fragment_device_battery_img);
        assertTrue(Screens.onScreen(battery));
        assertEquals(R.mipmap.icon_device_battery_2, shadowOf(battery.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unbindSendsFrameClearsBondAndShowsUnbound() {
        MainActivity main = Watch.deviceTab(true);
        SimulatedWatch watch = SimulatedWatch.get();
        // The saved MAC and the bonded classic device give the unbind flow a system bond to
        // remove, so the later BOND_NONE check shows the app removed a bond that really existed.
        SpUtils.saveData("key_bt_mac", watch.getAddress());
        BluetoothDevice classic = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.getAddress());
        shadowOf(classic).setCreatedBond(true);
        shadowOf(classic).setBondState(BluetoothDevice.BOND_BONDED);

        // the header's unbind control: shown, labelled, tapped as a user does
        assertTrue(Screens.onScreen(main.findViewById(R.id.fragment_device_unbind_tv)));
        // Screens.click is given the header container and the unbind label, so the tap goes
        // through the visible control rather than a direct performClick on a known id.
        assertTrue(Screens.click(main.findViewById(R.id.device_fragment_ll), main.getString(R.string.btn_unbind_text)));
        // Unbinding first asks for confirmation in a dialog; only confirming it is expected to
        // send the unbind command.
        assertTrue(Screens.click(ShadowDialog.getLatestDialog(), main.getString(R.string.text_confirm)));
        // Waits until the watch has received the 8/1 command once; the following 3.5 s lets the
        // disconnect and the bond removal complete before anything is checked.
        Watch.received("8/1", 1);
        BleTestUtil.runFor(3500);
        assertNull(watch.getBindCode());
        assertFalse(SpUtils.getShareData("DEVICE_INFO", DeviceBean.class).isBind());
        assertEquals(BluetoothDevice.BOND_NONE, classic.getBondState());
        assertFalse(MBleManager.getInstance().isConnect());
        // After unbinding, the tab must swap the device info block for the bind prompt: the prompt
        // visible with its title, and the info layout GONE rather than merely invisible.
        View bindPrompt = main.findViewById(R.id.fragment_device_bind_text_ll);
        assertTrue(Screens.onScreen(bindPrompt));
        assertTrue(Screens.texts(bindPrompt).contains(main.getString(R.string.device_bind_prompt_title)));
        assertEquals(View.GONE, main.findViewById(R.id.fragment_device_info_ll).getVisibility());
    }

    @Test
    public void profileHourAndHandSendAndShow() throws Exception {
        MainActivity main = Watch.deviceTab(true);
        main.findViewById(R.id.fragment_device_profile_ll).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((com.weigan.loopview.LoopView) sheet.findViewById(R.id.select_ring_type_loop)).setCurrentPosition(2);
        sheet.findViewById(R.id.select_ring_type_confirm_tv).performClick();
        Watch.received("2/19", 1);
        BleTestUtil.runFor(300);
        assertEquals(2, Watch.payload("2/19")[0]);
        assertEquals(main.getString(R.string.text_vibrate_only), text(main, R.id.fragment_device_profile_tv));

        // Tapping the hour row toggles the setting, so the test reads the value actually sent and
        // checks that the label matches it, without assuming the starting state.
        main.findViewById(R.id.fragment_device_hour_system_ll).performClick();
        Watch.received("2/13", 1);
        BleTestUtil.runFor(300);
        int hour24 = Watch.payload("2/13")[0];
        assertEquals(main.getString(hour24 == 1 ? R.string.setting_time_24 : R.string.setting_time_12),
                text(main, R.id.fragment_device_hour_system_tv));

        main.findViewById(R.id.fragment_device_wearing_ll).performClick();
        Watch.received("2/10", 1);
        BleTestUtil.runFor(300);
        // The assertion treats payload 2 as the right hand; any other value must show the left
        // hand.
        int hand = Watch.payload("2/10")[0];
        assertEquals(main.getString(hand == 2 ? R.string.set_basic_right_hand : R.string.set_basic_left_hand),
                text(main, R.id.fragment_device_wearing_tv));

        // the watch out of range about 10 s and back: the app reconnects and syncs by itself, and the
        // watch's settings reply keeps the 12-hour choice (Device tab and health-settings page)
        assertEquals(0, hour24);
        SimulatedWatch watch = SimulatedWatch.get();
        // Counts the 1/1 commands before the drop, so the wait below can tell a fresh sync from
        // the earlier ones.
        int syncs = Watch.count("1/1");
        watch.setInRange(false);
        // Advances the main looper by 10 s of fake time while the watch is out of range; the app
        // must report the link as down afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(MBleManager.getInstance().isConnect());
        watch.setInRange(true);
        // Waits for all three conditions: connected again, at least one new 1/1 sync, and the
        // notify/write queue back to IDLE. This ensures the settings reply has been handled before
        // the labels are read.
        BleTestUtil.runUntil(() -> MBleManager.getInstance().isConnect() && Watch.count("1/1") > syncs
                && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        BleTestUtil.runFor(300);
        assertEquals(main.getString(R.string.setting_time_12), text(main, R.id.fragment_device_hour_system_tv));
        assertEquals(main.getString(R.string.text_vibrate_only), text(main, R.id.fragment_device_profile_tv));
        main.findViewById(R.id.fragment_device_health_setting_rl).performClick();
        // The health settings page opened from the tab must show its start time with an AM or PM
        // suffix, matching the 12-hour choice kept over the reconnect.
        Activity health = Watch.open(Watch.nextScreen(main));
        assertTrue(((TextView) health.findViewById(R.id.health_setting_hr_start_time_tv)).getText().toString().matches(".* [AP]M"));
    }
}
