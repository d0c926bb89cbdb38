package com.brirolor.mtwearpro.home;

import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.welie.blessed.SimulatedWatch;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home tests' common steps: a logged-in user with a bound watch, the app synced with it. */
final class HomeRun {
    private HomeRun() {
    }

    /** Logs in, binds a fresh watch stand-in (in range, Bluetooth on) and sets the storage type. */
    static SimulatedWatch bindWatch(int storageType) {
        Cloud.loginApp("home@example.org", "secret12");
        DataManagerFactory.init(RuntimeEnvironment.getApplication());
        AppConfig.getInstance().setMetric(true);
        AppConfig.getInstance().setLimitTime(0);
        AppConfig.getInstance().setDataStorageType(storageType);
        SimulatedWatch watch = BleTestUtil.freshWatch();
        // bound before: the app keeps the watch's address and the bind code it gave it
        DeviceBean device = new DeviceBean(watch.getAddress(), watch.getName(), true);
        device.setBindCode("a1b2c3d4");
        SpUtils.saveJsonData("DEVICE_INFO", device);
        return watch;
    }

    /** The last MainActivity started, to pause and resume it (back from a screen it opened). */
    static ActivityController<MainActivity> mainController;

    /** Starts MainActivity and runs until the watch is connected and today's data synced. */
    static MainActivity startSynced(SimulatedWatch watch) {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        BleTestUtil.runUntil(() -> MBleManager.getInstance().isConnect() && watch.getCommands().contains("1/1")
                && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        // HomeFragment asks for the phone state 1.5 s after the watch confirms the bind. That request is let
        // come here, whatever the machine's speed: amid a test's steps it would stand before the screen that
        // the test opens next (Robolectric hands out the latest start first).
        long synced = SystemClock.uptimeMillis();
        BleTestUtil.runFor(600);
        BleTestUtil.runUntil(() -> SystemClock.uptimeMillis() > synced + 1500);
        return main;
    }

    static <T> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
