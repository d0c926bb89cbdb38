/*
 * Checks cloud storage of heart-rate readings. A watch is bound and synced through HomeRun, and it
 * then sends readings dated two days ago. The upload service is run twice, and the server history
 * must hold each reading once, newest first. The history screen is then opened, and both its
 * maximum and its last measurement must show the newest value. runUpload and cloudBpm are the two
 * steps each check goes through: one runs the app's upload, the other reads the server.
 */
package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.HealthHistoryActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.HeartrateHistoryBean;
import com.brirolor.mtwearpro.service.UploadDeviceDataService;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.welie.blessed.SimulatedWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Cloud storage: readings of earlier days reach the server once, and the last measurement is the newest. */
@RunWith(RobolectricTestRunner.class)
public class CloudHistoryTest {

    /** Runs the upload service the app started last, until it stops itself. */
    private static void runUpload(MainActivity main) {
        Intent upload = null;
        // Drains every started service and keeps the last UploadDeviceDataService intent, so a
        // second call only sees services started since.
        for (Intent next; (next = shadowOf(main.getApplication()).getNextStartedService()) != null; ) {
            if (UploadDeviceDataService.class.getName().equals(next.getComponent().getClassName())) upload = next;
        }
        // Starts the service with flags 0 and start id 1, then polls until it has stopped itself.
        ServiceController<UploadDeviceDataService> service = Robolectric.buildService(UploadDeviceDataService.class, upload).create().startCommand(0, 1);
        BleTestUtil.runUntil(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    private static List<Integer> cloudBpm() {
        Map<String, String> query = Constants.getPubQueryMap();
        // The public query map is signed with SignUtils before the request; blockingFirst waits
        // for the first response.
        query.put("sign", SignUtils.getSign(query, true));
        List<Integer> bpm = new ArrayList<>();
        for (HeartrateHistoryBean.DataBean d : NetWorkManager.getRequest().getHealthHrGetHistory(query).blockingFirst().getData()) {
            bpm.add(d.getBmp());
        }
        return bpm;
    }

    @Test
    public void earlierDaysAreUploadedOnceAndNewestShowsLast() {
        SimulatedWatch watch = HomeRun.bindWatch(2);
        MainActivity main = HomeRun.startSynced(watch);
        // the sync also brought readings of two days ago (the app was not opened since): 66 at 10:00 and 90 at 11:00
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -2);
        // Year is sent as an offset from 2000 and month plus one, since Calendar.MONTH counts from
        // 0 (January is sent as 1).
        byte y = (byte) (c.get(Calendar.YEAR) - 2000), m = (byte) (c.get(Calendar.MONTH) + 1), d = (byte) c.get(Calendar.DAY_OF_MONTH);
        // Frame 3/1 carries two six-byte records, year, month, day, hour, minute and value: 66 at
        // 10:00 and 90 at 11:00.
        watch.sendFrame(3, 1, new byte[]{y, m, d, 10, 0, 66, y, m, d, 11, 0, 90});
        BleTestUtil.runFor(300);
        runUpload(main);
        // The second run must not upload the same readings again, which the expected list of four
        // values checks.
        runUpload(main);
        // newest first: today's 9:30 and 8:00, then the earlier day's 11:00 and 10:00, each once
        assertEquals(List.of(80, 72, 90, 66), cloudBpm());

        // Opened with int extra "value" 0 on top of the synced app.
        Activity hr = Robolectric.buildActivity(HealthHistoryActivity.class,
                new Intent(main, HealthHistoryActivity.class).putExtra("value", 0)).setup().get();
        // Waits for the maximum to read 80, since the screen fills asynchronously, then expects
        // the last measurement to be the same 80.
        BleTestUtil.runUntil(() -> "80".equals(HomeRun.text(hr, R.id.hr_max_tv)));
        assertEquals("80", HomeRun.text(hr, R.id.hr_measure_data_tv));
    }
}
