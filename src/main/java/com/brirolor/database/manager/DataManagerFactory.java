package com.brirolor.database.manager;

import android.content.Context;

import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.StepDataBean;

/**
 * Entry to the local database. The application calls {@link #init(Context)} once at start.
 */
public class DataManagerFactory {
    private static final int KIND_STEP = 1;
    private static final int KIND_SLEEP = 2;
    private static final int KIND_SLEEP_RESULT = 3;
    private static final int KIND_HEART_RATE = 4;
    private static final int KIND_BLOOD_PRESSURE = 5;

    private static DataManagerFactory instance;

    private final Context context;
    private final DataBaseHelper helper;
    private final HealthDataManager<StepDataBean> stepManager;
    private final HealthDataManager<SleepDataBean> sleepManager;
    private final SleepResultManager sleepResultManager;
    private final HealthDataManager<HeartRateDataBean> heartRateManager;
    private final HealthDataManager<BloodPressureDataBean> bloodPressureManager;
    private final SportDataManager sportDataManager;
    private final SportStatisticsManager sportStatisticsManager;

    private DataManagerFactory(Context context) {
        this.context = context.getApplicationContext();
        helper = new DataBaseHelper(this.context);
        stepManager = new HealthDataManager<>(helper, KIND_STEP, StepDataBean.class);
        sleepManager = new HealthDataManager<>(helper, KIND_SLEEP, SleepDataBean.class);
        sleepResultManager = new SleepResultManager(helper, KIND_SLEEP_RESULT);
        heartRateManager = new HealthDataManager<>(helper, KIND_HEART_RATE, HeartRateDataBean.class);
        bloodPressureManager = new HealthDataManager<>(helper, KIND_BLOOD_PRESSURE, BloodPressureDataBean.class);
        sportDataManager = new SportDataManager(helper);
        sportStatisticsManager = new SportStatisticsManager(helper);
    }

    public static synchronized void init(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DataManagerFactory(context);
        }
    }

    public static DataManagerFactory getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DataManagerFactory.init(Context) was not called");
        }
        return instance;
    }

    public HealthDataManager<StepDataBean> getStepManager() {
        return stepManager;
    }

    public HealthDataManager<SleepDataBean> getSleepManager() {
        return sleepManager;
    }

    public SleepResultManager getSleepResultManager() {
        return sleepResultManager;
    }

    public HealthDataManager<HeartRateDataBean> getHeartRateManager() {
        return heartRateManager;
    }

    public HealthDataManager<BloodPressureDataBean> getBloodPressureManager() {
        return bloodPressureManager;
    }

    public SportDataManager getSportDataManager() {
        return sportDataManager;
    }

    public SportStatisticsManager getSportStatisticsManager() {
        return sportStatisticsManager;
    }

    /** Drops the user's health records of that "yyyy-MM-dd" day, from every watch. */
    public void clearTodayDeviceData(String uid, String date) {
        helper.getWritableDatabase().delete(DataBaseHelper.TABLE_HEALTH, "uid = ? AND date = ?",
                new String[]{HealthDataManager.key(uid), HealthDataManager.key(date)});
    }

    /** Drops every record. */
    public void clearAllData() {
        helper.getWritableDatabase().delete(DataBaseHelper.TABLE_HEALTH, null, null);
        helper.getWritableDatabase().delete(DataBaseHelper.TABLE_SPORT, null, null);
    }
}
