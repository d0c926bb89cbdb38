/*
 * onStartCommand checks the storage mode, the login and the bound watch. upload then collects the
 * days to send and, for each day, issues heart-rate, blood-pressure and daily-total requests
 * through post, which counts them in pending. done stops the service when the last answer comes
 * in. Progress lives in one UploadTimeBean that every answer updates and saves: the owner, the
 * last sent heart-rate and blood-pressure times, and the last fully sent day. A failure pulls
 * progress back, so the next run sends that record again. All requests of a run share hrFailed,
 * bpFailed and failedDay.
 */
package com.brirolor.mtwearpro.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.DayDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.database.manager.HealthDataManager;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.ble.bean.BoLastBean;
import com.brirolor.mtwearpro.bean.UploadTimeBean;
import com.brirolor.mtwearpro.enums.DataStorageType;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.utils.SignUtils;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import io.reactivex.Observable;

/**
 * Started after the watch's data is synced: when the user keeps health data in the cloud, sends
 * the records of the bound watch to it for every day from the last upload (every stored day the
 * first time) up to today (heart-rate and blood-pressure records newer than the last upload, and
 * each day's totals), then stops.
 */
public class UploadDeviceDataService extends Service {
    /**
     * Requests sent but not yet answered. While above zero, a new start begins no second run.
     */
    private int pending;
    /**
     * Earliest record time that failed in this run; Long.MAX_VALUE means none. Successes for later
     * records can't move the saved time past it.
     */
    private long hrFailed, bpFailed;
    /**
     * Earliest day with a failed request in this run, or null.
     */
    private String failedDay;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // A start while requests are pending sends nothing and doesn't stop the service.
        if (pending == 0 && AppConfig.getInstance().getDataStorageType() == DataStorageType.NETWORK
                && !TextUtils.isEmpty(uid) && device != null && !TextUtils.isEmpty(device.getMac())) {
            upload(uid, device.getMac());
        }
        // Reached when a check above fails or nothing was posted, so the service doesn't stay
        // started.
        if (pending == 0) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void upload(String uid, String mac) {
        String today = DateUtil.yyyy_MM_dd.format(new Date());
        DataManagerFactory db = DataManagerFactory.getInstance();
        UploadTimeBean stored = AppConfig.getInstance().getUploadTimeBean();
        // Reset per run, so an earlier run's failures don't hold this one back.
        hrFailed = bpFailed = Long.MAX_VALUE;
        failedDay = null;
        // Another user or watch: none of its records were sent yet.
        UploadTimeBean uploadTime = (uid + "/" + mac).equals(stored.getOwner()) ? stored : new UploadTimeBean();
        uploadTime.setOwner(uid + "/" + mac);
        String from = uploadTime.getDay() == null ? "" : uploadTime.getDay();
        // Today is always included, so its totals go out even with no records. TreeSet sends the
        // days in ascending order of their text, and the string comparisons below rely on that
        // order matching the dates.
        TreeSet<String> days = new TreeSet<>(Collections.singleton(today));
        for (HealthDataManager<?> m : Arrays.asList(db.getHeartRateManager(), db.getBloodPressureManager(), db.getStepManager())) {
            // Adds each day with a heart-rate, blood-pressure or step record for this user and
            // watch from the saved day to today. The set drops repeats across the three kinds.
            for (DayDataBean bean : m.queryBetweenDate(uid, from, today, mac)) days.add(bean.getDate());
        }
        for (String day : days) {
            // This only starts requests. Answers come later and may come in any order, so the
            // callbacks compare before moving any mark.
            upload(uid, mac, day, uploadTime);
        }
    }

    private void upload(String uid, String mac, String day, UploadTimeBean uploadTime) {
        long dayStart;
        try {
            // Day start in epoch seconds; each record time is seconds after it. For example, a day
            // start of 1000000 and a record at 3600 give time 1003600.
            dayStart = DateUtil.yyyy_MM_dd.parse(day).getTime() / 1000;
        } catch (ParseException e) {
            // A day that can't be parsed is skipped whole, totals included.
            return;
        }
        DataManagerFactory db = DataManagerFactory.getInstance();
        HeartRateDataBean hr = db.getHeartRateManager().queryByDate(uid, day, mac);
        if (hr != null && hr.getHrDataList() != null) {
            // Read once before the loop, so every record newer than the stored time is sent, one
            // request each.
            long last = uploadTime.getHrTime();
            for (HeartRateData data : hr.getHrDataList()) {
                long time = dayStart + data.getTimeSeconds();
                if (time > last) {
                    Map<String, String> map = Constants.getPubQueryMap();
                    map.put("device_mac", mac);
                    map.put("time", String.valueOf(time));
                    map.put("bpm", String.valueOf(data.getHeartRate()));
                    post(NetWorkManager.getRequest().postHealthHr(sign(map)), () -> {
                        // Moves only forward, and only for records older than this run's earliest
                        // failure. With 100 failed, a success at 120 leaves hrTime alone, so the
                        // next run resends from 100.
                        if (time < hrFailed) uploadTime.setHrTime(Math.max(uploadTime.getHrTime(), time));
                        saveUploadTime(uploadTime);
                    }, () -> {
                        hrFailed = Math.min(hrFailed, time);
                        // Pulls the mark below the failed record even if a later success already
                        // passed it: a success at 120 and then a failure at 100 leave 99.
                        uploadTime.setHrTime(Math.min(uploadTime.getHrTime(), time - 1));
                        holdBack(uploadTime, day);
                        saveUploadTime(uploadTime);
                    });
                }
            }
        }

        BloodPressureDataBean bp = db.getBloodPressureManager().queryByDate(uid, day, mac);
        if (bp != null && bp.getBpDataList() != null) {
            long last = uploadTime.getBpTime();
            for (BloodPressureData data : bp.getBpDataList()) {
                long time = dayStart + data.getTimeSeconds();
                if (time > last) {
                    Map<String, String> map = Constants.getPubQueryMap();
                    map.put("device_mac", mac);
                    map.put("time", String.valueOf(time));
                    map.put("systolic", String.valueOf(data.getBpH()));
                    map.put("diastolic", String.valueOf(data.getBpL()));
                    post(NetWorkManager.getRequest().postHealthBp(sign(map)), () -> {
                        // Same rule as heart rate, with bpFailed and bpTime.
                        if (time < bpFailed) uploadTime.setBpTime(Math.max(uploadTime.getBpTime(), time));
                        saveUploadTime(uploadTime);
                    }, () -> {
                        bpFailed = Math.min(bpFailed, time);
                        // Pulls bpTime below the failed record, as for heart rate.
                        uploadTime.setBpTime(Math.min(uploadTime.getBpTime(), time - 1));
                        holdBack(uploadTime, day);
                        saveUploadTime(uploadTime);
                    });
                }
            }
        }

        // Summed over the day's hourly step records; a day without them sends zeros.
        int step = 0, distance = 0, calorie = 0;
        StepDataBean steps = db.getStepManager().queryByDate(uid, day, mac);
        if (steps != null && steps.getHourData() != null) {
            for (StepHourData data : steps.getHourData()) {
                step += data.getStep();
                distance += data.getDistance();
                calorie += data.getCalorie();
            }
        }
        int sleepMinutes = 0;
        List<SleepResultDataBean> sleep = db.getSleepResultManager().queryByDate(uid, day, mac);
        if (sleep != null && !sleep.isEmpty()) {
            // Uses only the first sleep result of the day: deep plus light minutes.
            sleepMinutes = sleep.get(0).getDeepTime() + sleep.get(0).getLightTime();
        }
        BoLastBean bo = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
        // Only the one saved oxygen reading, and only for its own day; every other day sends 0.
        int spo = bo != null && day.equals(bo.getDate()) ? bo.getBo() : 0;
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("day_date", day);
        map.put("step", String.valueOf(step));
        map.put("calorie", String.valueOf(calorie));
        map.put("distance", String.valueOf(distance));
        map.put("spo", String.valueOf(spo));
        // Sent in seconds: 420 minutes sends 25200.
        map.put("sleep", String.valueOf(sleepMinutes * 60));
        post(NetWorkManager.getRequest().postHealthDaily(sign(map)), () -> {
            // The day mark moves only forward, and never past the earliest failed day. With a
            // failure on day 3, a success for day 5 leaves the mark alone.
            if ((failedDay == null || failedDay.compareTo(day) >= 0)
                    && (uploadTime.getDay() == null || uploadTime.getDay().compareTo(day) < 0)) uploadTime.setDay(day);
            saveUploadTime(uploadTime);
        }, () -> {
            holdBack(uploadTime, day);
            saveUploadTime(uploadTime);
        });
    }

    private void holdBack(UploadTimeBean uploadTime, String day) {
        // Keeps the earliest failed day of the run.
        if (failedDay == null || day.compareTo(failedDay) < 0) failedDay = day;
        // Pulls the saved day back to the failed one, so the next run's query starts from it.
        if (uploadTime.getDay() != null && uploadTime.getDay().compareTo(day) > 0) uploadTime.setDay(day);
    }

    /**
     * Signs after every other field is set, and returns the same map for inline use.
     */
    private static Map<String, String> sign(Map<String, String> map) {
        map.put("sign", SignUtils.getSign(map, true));
        return map;
    }

    /**
     * Saved after every answer, so progress made before the process ends is kept. AppConfig holds
     * the copy that upload reads next time.
     */
    private static void saveUploadTime(UploadTimeBean uploadTime) {
        AppConfig.getInstance().setUploadTimeBean(uploadTime);
        SpUtils.saveJsonData("key_upload_time_record", uploadTime);
    }

    /** Sends one request; the service stops when the last one has answered. */
    private void post(Observable<Object> request, Runnable onSuccess, Runnable onError) {
        // Counted before subscribing, so an answer that comes at once can't bring the count to
        // zero early.
        pending++;
        NetWorkManager.toSubscribe(request, result -> {
            onSuccess.run();
            done();
        }, error -> {
            onError.run();
            done();
        });
    }

    private void done() {
        // Stops once the last answer is in, whether it succeeded or failed.
        if (--pending == 0) {
            stopSelf();
        }
    }
}
