/*
 * Taps tiles of the Device tab's function grid on a bound simulated watch and checks what each one
 * does: the frame the watch receives, the dialog that follows, a Bluetooth bond, or the screen
 * that opens. The static tap helper finds a tile by its DeviceFunction in the adapter data and is
 * reused by other test classes. The OTA test sets the watch's reported features through a system
 * property and a cloud OTA entry, then follows the update through to the new firmware version.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.function.device.Device5610OtaActivity;
import com.brirolor.mtwearpro.function.device.PowerSavingActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunBean;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunction;
import com.brirolor.mtwearpro.function.home.fragment.dial.adapter.DeviceFunctionAdapter;
import com.brirolor.mtwearpro.network.bean.NetWeatherBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;
import com.google.gson.Gson;
import com.welie.blessed.SimulatedWatch;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The Device tab's function grid; each command tile sends its frame, the others open their screens. */
@RunWith(RobolectricTestRunner.class)
public class DeviceGridTest {

    @After
    public void close() {
        Watch.close();
    }

    /**
     * RecyclerView only creates views for rows on screen, so the tile is scrolled into view and
     * the looper run for 100 ms before its view holder is looked up; without the scroll,
     * findViewHolderForAdapterPosition can return null. A function missing from the adapter data
     * fails with an AssertionError.
     */
    static void tap(MainActivity main, DeviceFunction function) {
        RecyclerView grid = main.findViewById(R.id.fragment_device_function_recycler);
        DeviceFunctionAdapter adapter = (DeviceFunctionAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((DeviceFunBean) adapter.getData().get(i)).getFunction() == function) {
                grid.scrollToPosition(i);
                BleTestUtil.runFor(100);
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                BleTestUtil.runFor(100);
                return;
            }
        }
        throw new AssertionError(function + " is not in the grid");
    }

    @Test
    public void commandTilesSendTheirFrames() {
        MainActivity main = Watch.deviceTab(true);
        SimulatedWatch watch = SimulatedWatch.get();

        tap(main, DeviceFunction.FIND_DEVICE);
        Watch.received("7/0", 1);

        // Counts the "2/8" frames already sent, so the check needs exactly one more after the tap.
        int times = Watch.count("2/8");
        tap(main, DeviceFunction.SYNC_TIME);
        Watch.received("2/8", times + 1);
        assertNotNull(SpUtils.getData("key_sync_time", null));

        tap(main, DeviceFunction.LANGUAGE_SETTING);
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the last language in the dialog's list; the payload's first byte must equal that
        // label's index in R.array.language_arr.
        int last = languages.getListView().getAdapter().getCount() - 1;
        String label = (String) languages.getListView().getAdapter().getItem(last);
        shadowOf(languages).clickOnItem(last);
        Watch.received("2/1", 1);
        assertEquals(Arrays.asList(main.getResources().getStringArray(R.array.language_arr)).indexOf(label), Watch.payload("2/1")[0]);

        // Stores a day's weather first so the push tile has data; any command starting with "5/"
        // counts as the push.
        AppConfig.getInstance().setDayWeatherBean(new Gson().fromJson(
                "{date:'2026-12-17',weatherCode:1,temperature:20.5,tempMax:25.2,tempMin:14.8,humidity:60}", NetWeatherBean.DayWeatherBean.class));
        tap(main, DeviceFunction.PUSH_WEATHER);
        BleTestUtil.runUntil(() -> watch.getCommands().stream().anyMatch(c -> c.startsWith("5/")));

        tap(main, DeviceFunction.RESTORE_FACTORY);
        assertTrue(Screens.click(ShadowDialog.getLatestDialog(), main.getString(R.string.text_confirm)));
        Watch.received("2/9", 1);

        DeviceFunEvent functions = AppConfig.getInstance().getDeviceFun();
        // Flags HID support and posts the updated feature event so the HID tile is listed.
        functions.setSupportHid(true);
        EventBus.getDefault().post(functions);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.getAddress());
        // The shadow device reports a created bond, so tapping HID leaves it BOND_BONDED.
        shadowOf(device).setCreatedBond(true);
        tap(main, DeviceFunction.HID);
        assertEquals(BluetoothDevice.BOND_BONDED, device.getBondState());

        // Drops intents started earlier, so getNextStartedActivity returns the one from the
        // power-saving tap.
        shadowOf(main).clearNextStartedActivities();
        BleTestUtil.runFor(14000);
        tap(main, DeviceFunction.POWER_SAVING);
        assertEquals(PowerSavingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otaTileUpdatesA5610WatchOverItsOwnChannel() throws Exception {
        // From the Device tab: a 5610 watch (code format 8, 8-byte) with the OTA flag opens the 5610 screen
        System.setProperty("watch.features", "16=0x46,20=8,24=0x18,25=0x80");
        try {
            // Offers an update whose values include 2 and 300; the last assertion reads firmware
            // version 2 from the watch as 300.
            Cloud.start().setOta("W01", 2, 300);
            MainActivity main = Watch.deviceTab(true);
            tap(main, DeviceFunction.OTA);
            Intent intent = Watch.nextScreen(main);
            assertEquals(Device5610OtaActivity.class.getName(), intent.getComponent().getClassName());
            Activity ota = Watch.open(intent);
            Button update = ota.findViewById(R.id.device_ota_update_btn);
            // Waits until the update button is enabled before clicking it.
            BleTestUtil.runUntil(update::isEnabled);
            update.performClick();
            BleTestUtil.runUntil(() -> Screens.texts(ota).contains(ota.getString(R.string.ota_newest)));
            assertEquals(300, SimulatedWatch.get().getFirmwareVersion(2));
        } finally {
            System.clearProperty("watch.features");
        }
    }
}
