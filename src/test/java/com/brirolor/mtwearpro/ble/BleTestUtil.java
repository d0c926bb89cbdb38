package com.brirolor.mtwearpro.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.listener.BleStateListener;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.welie.blessed.SimulatedWatch;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app and the watch stand-in: main looper (with the clock moving) plus the app's writer thread. */
public final class BleTestUtil {
    private BleTestUtil() {
    }

    /** A fresh watch, Bluetooth on, no link or queued command left from an earlier test. */
    public static SimulatedWatch freshWatch() {
        MBleManager.getInstance().disconnect();
        MBleManager.getInstance().removeAllConnectGattCallback();
        NotifyWriteUtils.getInstance().resetAll();
        SimulatedWatch.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        return SimulatedWatch.get();
    }

    /** Connects the way a bound watch is connected with no screen open (one state listener); returns once idle. */
    public static SimulatedWatch connectIdle() {
        SimulatedWatch watch = freshWatch();
        MBleManager.getInstance().addConnectStateListener(new BleStateListener() {
            public void onStartConnect() {
            }

            public void onConnectSuccess() {
            }

            public void onConnectFail() {
            }

            public void onDisConnected() {
            }

            public void onNotifySuccess(String uuid) {
            }

            public void onNotifyFail(String uuid) {
            }
        });
        MBleManager.getInstance().connect(watch.getAddress());
        runUntil(() -> MBleManager.getInstance().isConnect()
                && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        return watch;
    }

    /** Lets both sides work (20 ms of clock per round) until done; fails after 20 s of real time. */
    public static void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a fixed time so queued writes reach the watch (e.g. to see that nothing was sent). */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        runUntil(() -> System.currentTimeMillis() > end);
    }
}
