/*
 * Tests the simulated watch as the app sees it. Feature bytes set through a system property decide
 * which tiles the device grid shows. Several watches named through properties appear in the scan,
 * and only the tapped one gets bound. Alarms added and deleted are stored by the watch and come
 * back with the next sync. tiles and tap read and press the grid by DeviceFunction, and started
 * drains the intents an activity started to find one screen class. @After ends the app and clears
 * every property these tests set.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.function.device.AlarmActivity;
import com.brirolor.mtwearpro.function.device.AlarmSettingActivity;
import com.brirolor.mtwearpro.function.device.BleScanActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunBean;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunction;
import com.brirolor.mtwearpro.function.home.fragment.dial.adapter.DeviceFunctionAdapter;
import com.brirolor.mtwearpro.function.qrcode.strqr.CodeStrGenerateActivity;
import com.brirolor.mtwearpro.function.qrcode.strqr.DeviceStrQrCodeActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Screens;
import com.weigan.loopview.LoopView;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The watch stand-in from the start: feature bytes set by a property, several watches, its alarm list. */
@RunWith(RobolectricTestRunner.class)
public class WatchStandInTest {

    @After
    public void plainWatch() {
        Watch.close();
        System.clearProperty("watch.features");
        System.clearProperty("watch.name");
        System.clearProperty("watch.mac");
    }

    /**
     * Maps the grid adapter's data to DeviceFunction values in grid order; tap relies on this
     * order to find the adapter position.
     */
    private static List<DeviceFunction> tiles(MainActivity main) {
        DeviceFunctionAdapter adapter = (DeviceFunctionAdapter) ((RecyclerView) main.findViewById(R.id.fragment_device_function_recycler)).getAdapter();
        List<DeviceFunction> functions = new ArrayList<>();
        for (Object bean : adapter.getData()) functions.add(((DeviceFunBean) bean).getFunction());
        return functions;
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition returns null for positions that are
     * not laid out. The short runFor lets that layout and then the click's effects run.
     */
    private static void tap(MainActivity main, DeviceFunction function) {
        RecyclerView grid = main.findViewById(R.id.fragment_device_function_recycler);
        int i = tiles(main).indexOf(function);
        grid.scrollToPosition(i);
        BleTestUtil.runFor(100);
        grid.findViewHolderForAdapterPosition(i).itemView.performClick();
        BleTestUtil.runFor(100);
    }

    /** The last screen of that class the activity started. */
    private static Intent started(Activity from, Class<?> screen) {
        Intent found = null;
        // Drains the whole queue of started intents and keeps the last match, so later calls only
        // see screens started after this one.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found = next;
        }
        assertTrue(screen.getSimpleName() + " opened", found != null);
        return found;
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, which the getPixel check at the end
     * depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void featureBytesShowTheirTilesAndTheCardCodeHasItsLogo() throws Exception {
        // The default watch has no HID tile. The app is closed before the property is set, so the
        // next deviceTab builds a fresh watch with the new bytes.
        assertTrue(!tiles(Watch.deviceTab(true)).contains(DeviceFunction.HID));
        Watch.close();
        // HID (byte 18, 0x02) and the string business card (byte 25, 0x01)
        System.setProperty("watch.features", "18=0xC2,25=0x01");
        MainActivity main = Watch.deviceTab(true);
        assertTrue(tiles(main).contains(DeviceFunction.HID));

        tap(main, DeviceFunction.SOCIAL_QR);
        Activity list = Screens.start(started(main, DeviceStrQrCodeActivity.class));
        ((ListView) list.findViewById(R.id.device_qr_code_list)).performItemClick(null, 2, 2);
        // Position 2 of the social list opens the code screen, whose image is then checked.
        CodeStrGenerateActivity code = (CodeStrGenerateActivity) Screens.start(started(list, CodeStrGenerateActivity.class));
        Watch.pickQr(code, "https://social.example/u/walker");
        // Reads the bitmap shown in the code screen's image view after the picked picture has been
        // handled.
        Bitmap shown = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.code_generate_qr_img)).getDrawable()).getBitmap();
        // the Facebook logo placeholder sits in the middle of the code
        assertEquals(Color.rgb(0x3b, 0x59, 0x98), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void scanOffersEveryWatchAndBindsTheOneTapped() throws Exception {
        // Two names and two MAC addresses are given, and the test expects the second entries to
        // belong to SimulatedWatch.all().get(1).
        System.setProperty("watch.name", "MT Watch,MT Watch Two");
        System.setProperty("watch.mac", "C8:0F:10:A3:56:78,C8:0F:10:A3:56:79");
        // Unbound: DEVICE_INFO is cleared, so the Device tab offers the bind row that is clicked
        // next.
        MainActivity main = Watch.deviceTab(false);
        main.findViewById(R.id.fragment_device_bind_rl).performClick();
        Activity scan = Screens.start(started(main, BleScanActivity.class));
        // Waits until both names are on screen, since scan results arrive over time.
        BleTestUtil.runUntil(() -> Screens.texts(scan).contains("MT Watch") && Screens.texts(scan).contains("MT Watch Two"));
        assertTrue(Screens.click(scan.getWindow().getDecorView(), "MT Watch Two"));
        SimulatedWatch two = SimulatedWatch.all().get(1);
        // Bound means the saved DeviceBean has isBind() set and carries the second watch's
        // address.
        BleTestUtil.runUntil(() -> {
            DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            return bean != null && bean.isBind() && two.getAddress().equals(bean.getMac());
        });
        assertTrue(two.getBindCode() != null);
        // The watch returned by SimulatedWatch.get() must have received no commands at all.
        assertTrue(SimulatedWatch.get().getCommands().isEmpty());
    }

    @Test
    public void alarmsAddedAndDeletedAreKeptByTheWatchAndComeBackWithTheNextSync() throws Exception {
        MainActivity main = Watch.deviceTab(true);
        tap(main, DeviceFunction.ALARM_SETTING);
        Activity alarms = Screens.start(started(main, AlarmActivity.class));
        RecyclerView list = alarms.findViewById(R.id.alarm_recycler_view);
        // Adds two alarms. setCurrentPosition(hour) sets the hour wheel by index, with position 6
        // taken to be 06 and 7 to be 07.
        for (int hour : new int[]{6, 7}) {
            alarms.findViewById(R.id.alarm_add_img).performClick();
            Intent add = started(alarms, AlarmSettingActivity.class);
            Activity setting = Screens.start(add);
            ((LoopView) setting.findViewById(R.id.alarm_setting_hour_loop)).setCurrentPosition(hour);
            // Confirm sits in the title bar, so the search is limited to that view.
            Screens.click(setting.findViewById(R.id.tb_title), setting.getString(R.string.text_confirm));
            BleTestUtil.runUntil(setting::isFinishing);
            // The setting screen's result is handed to the alarm list by hand with receiveResult;
            // the data intent is null, so only the result code is passed.
            shadowOf(alarms).receiveResult(add, shadowOf(setting).getResultCode(), null);
        }
        // Two 2/16 commands are expected, one per alarm added.
        Watch.received("2/16", 2);
        assertEquals(0x52, Watch.payload("2/16")[0] & 0xFF);
        // Byte 6 is signed, so >> 6 yields 1 only when its top two bits are 01, for example 0x40
        // to 0x7F.
        assertEquals(1, Watch.payload("2/16")[6] >> 6); // switched on

        // delete the 06:xx alarm from its row: the watch keeps the other one, the list shows one
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        // Measure and layout create the row view holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 480, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = started(alarms, AlarmSettingActivity.class);
        Activity setting = Screens.start(edit);
        setting.findViewById(R.id.alarm_setting_delete_tv).performClick();
        BleTestUtil.runUntil(setting::isFinishing);
        shadowOf(alarms).receiveResult(edit, shadowOf(setting).getResultCode(), null);
        // After the delete, the last 2/16 payload starts with 0x51 instead of the 0x52 seen when
        // adding.
        assertEquals(0x51, Watch.payload("2/16")[0] & 0xFF);
        // Setting 16 on the watch is now 7 bytes long, and byte 2 holds 7, the remaining alarm's
        // hour.
        assertEquals(7, SimulatedWatch.get().getSetting(16).length);
        assertEquals(7, SimulatedWatch.get().getSetting(16)[2]);
        assertEquals(1, list.getAdapter().getItemCount());

        // a new session: the app learns the alarms from the watch's sync
        Watch.close();
        // Ends the session fully: disconnects, resets the write state and starts a fresh app, so
        // the alarms can only come back from the watch.
        MBleManager.getInstance().disconnect();
        NotifyWriteUtils.getInstance().resetAll();
        Screens.freshApp();
        SimulatedWatch watch = SimulatedWatch.get();
        // Records the count of 1/1 sync commands, so the wait below needs a new sync and not the
        // earlier one.
        int syncs = Watch.count("1/1");
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        BleTestUtil.runUntil(() -> Watch.count("1/1") > syncs && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        assertEquals(1, AppConfig.getInstance().getAlarmBean().getAlarmList().size());
        assertEquals(7, AppConfig.getInstance().getAlarmBean().getAlarmList().get(0).getHour());
        // This controller is not the one in Watch, so it is ended here rather than by Watch.close.
        again.pause().stop().destroy();
        // The watch is still in range after the app has ended.
        assertTrue(watch.isInRange());
    }
}
