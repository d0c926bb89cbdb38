package com.brirolor.database.manager;

import android.content.Context;

import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.PeriodDataBean;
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
    private static final int KIND_GLUCOSE = 6;
    private static final int KIND_URIC_ACID = 7;
    private static final int KIND_BLOOD_FAT = 8;
    private static final int KIND_PERIOD = 9;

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
    private final RecordManager glucoseManager;
    private final RecordManager uricAcidManager;
    private final RecordManager bloodFatManager;
    private final HealthDataManager<PeriodDataBean> periodManager;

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
        glucoseManager = new RecordManager(helper, KIND_GLUCOSE);
        uricAcidManager = new RecordManager(helper, KIND_URIC_ACID);
        bloodFatManager = new RecordManager(helper, KIND_BLOOD_FAT);
        periodManager = new HealthDataManager<>(helper, KIND_PERIOD, PeriodDataBean.class);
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

    /** Glucose readings entered by hand (mmol/L). */
    public RecordManager getGlucoseManager() {
        return glucoseManager;
    }

    /** Uric acid readings entered by hand (µmol/L). */
    public RecordManager getUricAcidManager() {
        return uricAcidManager;
    }

    /** Blood fat readings entered by hand (TC, TG, HDL, LDL in mmol/L). */
    public RecordManager getBloodFatManager() {
        return bloodFatManager;
    }

    /** The period log, one record per user and day (MAC empty). */
    public HealthDataManager<PeriodDataBean> getPeriodManager() {
        return periodManager;
    }

    /** Drops the user's health records of that "yyyy-MM-dd" day, from every watch (not those entered by hand). */
    public void clearTodayDeviceData(String uid, String date) {
        helper.getWritableDatabase().delete(DataBaseHelper.TABLE_HEALTH, "uid = ? AND date = ? AND mac <> ''",
                new String[]{HealthDataManager.key(uid), HealthDataManager.key(date)});
    }

    /** Drops every record. */
    public void clearAllData() {
        helper.getWritableDatabase().delete(DataBaseHelper.TABLE_HEALTH, null, null);
        helper.getWritableDatabase().delete(DataBaseHelper.TABLE_SPORT, null, null);
    }
}
