/*
 * Runs the upload service against a local cloud server that is started for each test instance and
 * stopped after each test. The test logs in and stores a step record and one heart rate for today.
 * It runs the service, stores a second heart rate and runs it again. It then asks the server for
 * the heart-rate history and the user's daily summary. The history must hold two entries, and the
 * summary must total the steps and report the later heart rate.
 */
package com.brirolor.mtwearpro.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendDailyDataBean;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.service.UploadDeviceDataService;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.testutil.CloudTestServer;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.stubserver.CloudServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

/** After a sync, the upload service sends today's records to the cloud, each heart rate once. */
@RunWith(RobolectricTestRunner.class)
public class UploadDataTest {
    /**
     * The bound device and all stored records use this address, so they match.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server.
     */
    private final CloudServer server = CloudTestServer.start();

    @After
    public void stop() {
        CloudTestServer.stop(server);
    }

    @Test
    public void uploadsTodaysRecordsOnce() {
        String uid = CloudTestServer.login(server, "walker@example.com", "secret1").getUid();
        AppConfig.getInstance().setDataStorageType(2);
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(MAC, "Watch", true));
        String today = DateUtil.yyyy_MM_dd.format(new Date());
        saveHeartRate(uid, today, 8 * 3600, 71);
        StepDataBean steps = new StepDataBean();
        steps.setUid(uid);
        steps.setMac(MAC);
        steps.setDate(today);
        // Two hours of steps: 1200 + 800 = 2000, the total checked below.
        steps.setHourData(Arrays.asList(hour(8, 1200), hour(9, 800)));
        DataManagerFactory.getInstance().getStepManager().insertOrUpdate(steps);

        upload();
        // This reading is added between the two runs, so the history must end with two entries,
        // not three.
        saveHeartRate(uid, today, 9 * 3600, 84);
        upload();

        assertEquals(2, hrHistory().size());
        Map<String, String> query = Constants.getPubQueryMap();
        query.put("friend_uid", uid);
        query.put("day_date", today);
        // The sign is added last because it is computed over the map as it stands.
        query.put("sign", SignUtils.getSign(query, true));
        FriendDailyDataBean daily = NetWorkManager.getRequest().getFriendDailyData(query).blockingFirst();
        assertEquals(2000, (int) daily.getHealthStep().getStepTotal());
        // 84 is the later reading, from 9:00, not 71 from 8:00.
        assertEquals(84, (int) daily.getHealthHeartrate().getBpm());
    }

    private void upload() {
        // startCommand(0, 1) passes flags 0 and start id 1. The wait ends when the service stops
        // itself. Destroying it lets the next call build a new instance.
        ServiceController<UploadDeviceDataService> service = Robolectric.buildService(UploadDeviceDataService.class).create().startCommand(0, 1);
        CloudTestServer.idleUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    private java.util.List<?> hrHistory() {
        Map<String, String> query = Constants.getPubQueryMap();
        // Signs only the common query parameters, since the history request adds none of its own.
        query.put("sign", SignUtils.getSign(query, true));
        return NetWorkManager.getRequest().getHealthHrGetHistory(query).blockingFirst().getData();
    }

    /**
     * Adds to the day's existing record if there is one, so the second call adds a reading instead
     * of replacing the day.
     */
    private static void saveHeartRate(String uid, String day, int seconds, int bpm) {
        HeartRateDataBean bean = DataManagerFactory.getInstance().getHeartRateManager().queryByDate(uid, day, MAC);
        if (bean == null) {
            bean = new HeartRateDataBean();
            bean.setUid(uid);
            bean.setMac(MAC);
            bean.setDate(day);
            bean.setHrDataList(new java.util.ArrayList<>());
        }
        HeartRateData data = new HeartRateData();
        data.setTimeSeconds(seconds);
        data.setHeartRate(bpm);
        bean.getHrDataList().add(data);
        DataManagerFactory.getInstance().getHeartRateManager().insertOrUpdate(bean);
    }

    private static StepHourData hour(int hour, int step) {
        StepHourData data = new StepHourData();
        data.setHour(hour);
        data.setStep(step);
        return data;
    }
}
