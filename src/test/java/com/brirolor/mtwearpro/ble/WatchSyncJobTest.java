/*
 * Opens the home screen with a simulated watch saved as the bound device. It waits until a
 * sync-complete event has come and the app's write state is IDLE. It then checks the order of the
 * commands the watch received, the checksum of every frame the app wrote, that a bind code was
 * set, and that two heart-rate readings were stored for today.
 */
package com.brirolor.mtwearpro.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.DataSyncCompleteEvent;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.welie.blessed.SimulatedWatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** With a bound watch in range, the home screen connects and runs the handshake and data sync. */
@RunWith(RobolectricTestRunner.class)
public class WatchSyncJobTest {

    /**
     * EventBus subscriber that keeps each DataSyncCompleteEvent; it is registered only while the
     * screen runs.
     */
    public static class SyncListener {
        final List<DataSyncCompleteEvent> events = new ArrayList<>();

        @Subscribe
        public void onSync(DataSyncCompleteEvent event) {
            events.add(event);
        }
    }

    /**
     * Passes when the expected commands appear in order, with other commands allowed between them.
     * Each command is searched for only after the previous match. For [a, x, b] with expected a
     * then b, at goes from -1 to 0 and then to 2.
     */
    private static void assertInOrder(List<String> commands, String... expected) {
        int at = -1;
        for (String c : expected) {
            int next = commands.subList(at + 1, commands.size()).indexOf(c);
            assertTrue(c + " in order within " + commands, next >= 0);
            at += next + 1;
        }
    }

    @Test
    public void homeScreenConnectsAndSyncs() {
        DataManagerFactory.init(RuntimeEnvironment.getApplication());
        SimulatedWatch watch = BleTestUtil.freshWatch();
        // Stores the simulated watch as the bound device under DEVICE_INFO before the home screen
        // is built.
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(watch.getAddress(), watch.getName(), true));
        SyncListener listener = new SyncListener();
        EventBus.getDefault().register(listener);

        Robolectric.buildActivity(MainActivity.class).setup();
        BleTestUtil.runUntil(() -> !listener.events.isEmpty()
                && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        // Unregistering keeps this listener from getting events in later tests on the shared
        // default bus.
        EventBus.getDefault().unregister(listener);

        assertTrue(listener.events.get(0).isSynchronizing());
        // the handshake (product id, features, settings; bind, unit, time zone, time) and, from the
        // settings reply, the watch face requests then the data sync
        assertInOrder(watch.getCommands(), "20/0", "0/0", "2/6", "8/0", "2/18", "9/1", "2/8");
        assertInOrder(watch.getCommands(), "2/6", "11/9", "11/5", "1/1");
        for (byte[] f : watch.getWrittenFrames()) {
            int sum = 0;
            // Same rule as the protocol test: all bytes except byte 3, summed and cut to 8 bits.
            for (int i = 0; i < f.length; i++) if (i != 3) sum += f[i] & 0xFF;
            assertEquals((byte) sum, f[3]);
        }
        assertTrue(watch.getBindCode() != null);
        String today = String.format(Locale.ENGLISH, "%tF", System.currentTimeMillis());
        assertEquals(2, DataManagerFactory.getInstance().getHeartRateManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), today, watch.getAddress()).getHrDataList().size());
    }
}
