/*
 * Holds app-wide state in one lazily created singleton: login info, device capabilities and
 * settings, weather, reminders, OTA codes and BLE link parameters. Several getters load their
 * value from SpUtils storage on first use and fall back to a fresh bean. Their matching setters
 * write back to storage, so memory and storage stay in step only for those fields. The other
 * fields live only in memory for the life of the process. Some setters have side effects:
 * setIs5610Type rewrites the OTA UUIDs in BleConstants, and the battery and power-saving setters
 * post EventBus string events so listeners can refresh.
 */
package com.brirolor.mtwearpro;

import com.google.gson.reflect.TypeToken;
import com.brirolor.mtwearpro.bean.GazeDistanceBean;
import com.brirolor.mtwearpro.bean.MedicineReminderBean;
import com.brirolor.mtwearpro.bean.UploadTimeBean;
import com.brirolor.mtwearpro.ble.bean.AlarmBean;
import com.brirolor.mtwearpro.ble.bean.AllDayBean;
import com.brirolor.mtwearpro.ble.bean.DeviceBatteryBean;
import com.brirolor.mtwearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.mtwearpro.ble.bean.DrinkWaterBean;
import com.brirolor.mtwearpro.ble.bean.FitnessReminderBean;
import com.brirolor.mtwearpro.ble.bean.QrInfoBean;
import com.brirolor.mtwearpro.ble.bean.ReadingReminderBean;
import com.brirolor.mtwearpro.ble.bean.TravelReminderBean;
import com.brirolor.mtwearpro.enums.DataStorageType;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.function.device.bean.SupportQrTypeBean;
import com.brirolor.mtwearpro.network.bean.NetWeatherBean;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.skin.SkinType;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.greenrobot.eventbus.EventBus;

public class AppConfig {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-constructed object.
     */
    private static volatile AppConfig instance;
    //默认不是5610型号
    private boolean is5610Type = false;
    private boolean is5610TypeAndDFU = false;
    private UUIDLoginBean loginInfo;
    private DeviceBatteryBean batteryBean;
    /**
     * Null means setDeviceFun has not been called in this process, so getDeviceFun falls back to
     * reading storage.
     */
    private DeviceFunEvent deviceFun = null;
    private DeviceSettingInfoBean deviceSettingInfo;
    //需要同步数据的应用包名
    private volatile Set<String> notificationAppPackageName;
    /**
     * Default package list, used when nothing is stored under notification_app_list (including
     * right after the one-time clear in the getter).
     */
    private final String[] commonAppArr = {
            "com.android.mms",
            "com.android.mms.service",
            "com.samsung.android.messaging",
            "com.tencent.mobileqq",
            "com.tencent.timTIM",
            "com.tencent.qqlite",
            "com.tencent.mm",
            "com.skype.raider",
            "com.skype.rover",
            "com.whatsapp",
            "com.whatsapp.w4b",
            "com.facebook.katana",
            "com.facebook.orca",
            "com.twitter.android",
            "jp.naver.line.android",
            "com.kakao.talk",
            "com.instagram.android",
            "com.google.android.apps.messaging",
            "com.zing.zalo",
            "com.viber.voip",
    };

    private QrInfoBean qrInfoBean;
    private QrInfoBean acidQrInfoBean;
    private String otaUniqueCode = "";
    private String otaProductCode = "";
    private String clientNameCode = "";
    private String clientProductCode = "";
    private String cityName;
    private NetWeatherBean.DayWeatherBean dayWeatherBean;
    //是否摄氏度（默认true）
    private boolean isCelsius = true;
    //是否公制（默认true）
    private boolean isMetric = true;
    private UploadTimeBean uploadTimeBean;
    private AlarmBean alarmBean;
    private NetWeatherBean netWeatherBean;
    /**
     * Read from storage when the singleton is constructed, so a limit recorded in an earlier run
     * is still in force. Any nonzero value makes addLimitTime stop recording.
     */
    private long limitTime = (long) SpUtils.getData("key_limit_time", 0L);
    /**
     * Loaded lazily from key_limit_list on the first addLimitTime call, not at construction.
     */
    private List<Long> limitList = null;
    private boolean otaHasNewVersion = false;

    private int show_tips;

    /**
     * Logs on every call, so frequent polling fills the debug log.
     */
    public boolean isIs5610Type() {
        LogUtils.d("is5610Type: " + is5610Type);
        return is5610Type;
    }

    /**
     * Rewrites the shared static OTA UUIDs in BleConstants, so it must run before any code reads
     * them to start an update. Passing false restores the _ELSE defaults those fields start with.
     */
    public void setIs5610Type(boolean is5610Type) {
        this.is5610Type = is5610Type;
        if (is5610Type) {
            BleConstants.OTA_SERVICE_UUID = BleConstants.OTA_SERVICE_UUID_5610;
            BleConstants.OTA_CHARACTERISTIC_UUID = BleConstants.OTA_CHARACTERISTIC_UUID_5610;
            BleConstants.OTA_WRITE_UUID = BleConstants.OTA_WRITE_UUID_5610;
        } else {
            BleConstants.OTA_SERVICE_UUID = BleConstants.OTA_SERVICE_UUID_ELSE;
            BleConstants.OTA_CHARACTERISTIC_UUID = BleConstants.OTA_CHARACTERISTIC_UUID_ELSE;
            BleConstants.OTA_WRITE_UUID = BleConstants.OTA_WRITE_UUID_ELSE;
        }

    }

    public boolean isIs5610TypeAndDFU() {
        return is5610TypeAndDFU;
    }

    public void setIs5610TypeAndDFU(boolean is5610TypeAndDFU) {
        this.is5610TypeAndDFU = is5610TypeAndDFU;
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    private AppConfig() {

    }

    /**
     * Lazily builds the set on first call. The recheck inside the lock returns a set that another
     * thread finished building while this one waited.
     */
    public Set<String> getNotificationAppPackageName() {
        if (notificationAppPackageName == null) {
            synchronized (this) {
                if (notificationAppPackageName != null) {
                    return notificationAppPackageName;
                }
                // The local variable shadows the field, and the field is assigned only when the
                // set is fully populated, so other threads never see a partial set.
                Set<String> notificationAppPackageName = new CopyOnWriteArraySet<>();
                // The flag defaults to true, so on the first run the stored list is cleared once
                // and the flag is set to false. The next read then returns null and the defaults
                // from commonAppArr are used. Later runs skip this step.
                if ((Boolean) SpUtils.getData("key_clear_notify_package", true)) {
                    SpUtils.saveData("key_clear_notify_package", false);
                    SpUtils.clearShareData("notification_app_list");
                }
                List<String> shareData = SpUtils.getShareData("notification_app_list", new TypeToken<List<String>>() {
                }.getType());
                // Null when nothing is stored, including right after the one-time clear above.
                if (shareData == null) {
                    notificationAppPackageName.addAll(Arrays.asList(commonAppArr));
                } else {
                    notificationAppPackageName.addAll(shareData);
                    // If the platform SMS package is selected but either of the two other
                    // messaging packages listed beside it in commonAppArr is missing, both are
                    // added to the set and to the stored list. The list is then saved, so this
                    // fix-up happens at most once per stored list.
                    if (notificationAppPackageName.contains("com.android.mms") &&
                            (!notificationAppPackageName.contains("com.samsung.android.messaging") || !notificationAppPackageName.contains("com.google.android.apps.messaging"))) {
                        notificationAppPackageName.add("com.samsung.android.messaging");
                        notificationAppPackageName.add("com.google.android.apps.messaging");
                        if (!shareData.contains("com.samsung.android.messaging")) {
                            shareData.add("com.samsung.android.messaging");
                        }
                        if (!shareData.contains("com.google.android.apps.messaging")) {
                            shareData.add("com.google.android.apps.messaging");
                        }
                        SpUtils.saveJsonData("notification_app_list", shareData);
                    }
                }
                this.notificationAppPackageName = notificationAppPackageName;
            }
        }
        return notificationAppPackageName;
    }

    public void setNotificationAppPackageName(Set<String> notificationAppPackageName) {
        this.notificationAppPackageName = notificationAppPackageName;
    }

    public String[] getCommonAppArr() {
        return commonAppArr;
    }

    /**
     * Loads from storage on first use and falls back to an empty bean. After setLoginInfo(null),
     * the next call reloads whatever is still stored under key_login_info.
     */
    public UUIDLoginBean getLoginInfo() {
        if (loginInfo == null) {
            loginInfo = SpUtils.getShareData("key_login_info", UUIDLoginBean.class);
            if (loginInfo == null) {
                loginInfo = new UUIDLoginBean();
            }
        }
        return loginInfo;
    }

    /**
     * A non-null value is persisted with a login timestamp and login flag, and its uid is pushed
     * to the application. A null value only clears the in-memory copy; storage is left as it was.
     */
    public void setLoginInfo(UUIDLoginBean loginInfo) {
        if (loginInfo != null) {
            SpUtils.saveJsonData("key_login_info", loginInfo);
            SpUtils.saveData("key_last_login_time", System.currentTimeMillis());
            SpUtils.saveData("key_is_login", true);
            MyApp.getApplication().updateUid(loginInfo.getUid());
        }
        this.loginInfo = loginInfo;
    }

    /**
     * Unlike the other lazy getters, the stored or new object is returned without being cached.
     * Each call then reads storage again until setDeviceFun is called.
     */
    public DeviceFunEvent getDeviceFun() {
        if (deviceFun != null) {
            return deviceFun;
        }
        DeviceFunEvent shareData = SpUtils.getShareData("device_fun_event", DeviceFunEvent.class);
        if (shareData == null) {
            shareData = new DeviceFunEvent();
        }
        return shareData;
    }

    /**
     * Persists before caching, so later runs see the value through the storage fallback in
     * getDeviceFun.
     */
    public void setDeviceFun(DeviceFunEvent deviceFun) {
        SpUtils.saveJsonData("device_fun_event", deviceFun);
        this.deviceFun = deviceFun;
    }

    /**
     * Same lazy pattern as getLoginInfo: storage first, then an empty bean, so callers never get
     * null unless the setter was given null.
     */
    public DeviceSettingInfoBean getDeviceSettingInfo() {
        if (deviceSettingInfo == null) {
            deviceSettingInfo = SpUtils.getShareData("device_setting_info", DeviceSettingInfoBean.class);
            if (deviceSettingInfo == null) {
                deviceSettingInfo = new DeviceSettingInfoBean();
            }
        }
        return deviceSettingInfo;
    }

    /**
     * A null value is not written to storage, so the next getter call reloads the previously
     * stored settings.
     */
    public void setDeviceSettingInfo(DeviceSettingInfoBean deviceSettingInfo) {
        if (deviceSettingInfo != null) {
            SpUtils.saveJsonData("device_setting_info", deviceSettingInfo);
        }
        this.deviceSettingInfo = deviceSettingInfo;
    }

    /**
     * Maps the stored skin index (default 0) through SkinType.valueOf. Returns 1 only for
     * SKIN_LIST_LIGHT or SKIN_CARD_LIGHT, and 0 for every other skin.
     */
    public int getSkinType() {
        SkinType skinType = SkinType.valueOf((int) SpUtils.getData("skin_type", 0));
        if (skinType == SkinType.SKIN_LIST_LIGHT || skinType == SkinType.SKIN_CARD_LIGHT) {
            return 1;
        }
        return 0;
    }

    /**
     * The field is set before the event is posted, so subscribers that call getBatteryBean in
     * response see the new value.
     */
    public void setBatteryBean(DeviceBatteryBean batteryBean) {
        this.batteryBean = batteryBean;
        EventBus.getDefault().post("event_refresh_device_battery");
    }

    public DeviceBatteryBean getBatteryBean() {
        return batteryBean;
    }

    public String getOtaUniqueCode() {
        return otaUniqueCode;
    }

    public void setOtaUniqueCode(String otaUniqueCode) {
        this.otaUniqueCode = otaUniqueCode;
    }

    public QrInfoBean getQrInfoBean() {
        return qrInfoBean;
    }

    public void setQrInfoBean(QrInfoBean qrInfoBean) {
        this.qrInfoBean = qrInfoBean;
    }

    public String getOtaProductCode() {
        return otaProductCode;
    }

    public void setOtaProductCode(String otaProductCode) {
        this.otaProductCode = otaProductCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isMetric() {
        return isMetric;
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
    }

    public boolean isCelsius() {
        return isCelsius;
    }

    public void setCelsius(boolean celsius) {
        isCelsius = celsius;
    }

    private DataStorageType dataStorageType;

    /**
     * Cached after the first read. Storage default 0 is passed to DataStorageType.valueOf when
     * nothing has been saved.
     */
    public DataStorageType getDataStorageType() {
        if (dataStorageType == null) {
            dataStorageType = DataStorageType.valueOf((int) SpUtils.getData("key_data_storage_type", 0));
        }
        return dataStorageType;
    }

    /**
     * Takes the raw int code, caches its enum, and stores the int under the same key the getter
     * reads.
     */
    public void setDataStorageType(int dataStorageType) {
        this.dataStorageType = DataStorageType.valueOf(dataStorageType);
        SpUtils.saveData("key_data_storage_type", dataStorageType);
    }

    public QrInfoBean getAcidQrInfoBean() {
        return acidQrInfoBean;
    }

    public void setAcidQrInfoBean(QrInfoBean acidQrInfoBean) {
        this.acidQrInfoBean = acidQrInfoBean;
    }

    /**
     * Lazily reads the stored multi-day weather. It may still return null if nothing was stored,
     * and the setter does not persist its argument.
     */
    public NetWeatherBean getNetWeatherBean() {
        if (netWeatherBean == null) {
            netWeatherBean = SpUtils.getShareData("key_7_days_weather", NetWeatherBean.class);
        }
        return netWeatherBean;
    }

    public void setNetWeatherBean(NetWeatherBean netWeatherBean) {
        this.netWeatherBean = netWeatherBean;
    }

    public NetWeatherBean.DayWeatherBean getDayWeatherBean() {
        return dayWeatherBean;
    }

    public void setDayWeatherBean(NetWeatherBean.DayWeatherBean dayWeatherBean) {
        this.dayWeatherBean = dayWeatherBean;
    }

    public AlarmBean getAlarmBean() {
        return alarmBean;
    }

    public void setAlarmBean(AlarmBean alarmBean) {
        this.alarmBean = alarmBean;
    }

    /**
     * 记录时间点，一小时内累计100次则设置限制时间
     */
    public synchronized void addLimitTime(long time) {
        // Once a limit time is recorded, further calls are ignored until setLimitTime(0) clears
        // it.
        if (limitTime != 0) {
            return;
        }
        // Reads the stored timestamps once, so counting continues across restarts.
        if (limitList == null) {
            limitList = SpUtils.getShareData("key_limit_list", new TypeToken<List<Long>>() {
            }.getType());
            if (limitList == null) {
                limitList = new ArrayList<>();
            }
        }
        limitList.add(time);
        // Keeps a sliding window of the newest 100 timestamps. Example: first at 0 ms and
        // hundredth at 3,000,000 ms spans 50 minutes, under 3,600,000, so the limit is set to the
        // current time and the window reset. With a two-hour span, the oldest entry is dropped,
        // leaving 99, and the next call checks the newest 100 again.
        if (limitList.size() == 100) {
            // The span is last minus first, which is only meaningful if times are added in
            // ascending order.
            if (limitList.get(limitList.size() - 1) - limitList.get(0) < 60 * 60 * 1000) {
                limitTime = time;
                SpUtils.saveData("key_limit_time", time);
                limitList = new ArrayList<>();
            } else {
                limitList.remove(0);
            }
        }
        // Saved after every call, including the reset case, so the stored window always matches
        // memory.
        SpUtils.saveJsonData("key_limit_list", limitList);

    }

    public long getLimitTime() {
        return limitTime;
    }

    /**
     * Also persists the value, so setting 0 lifts the limit for this run and later ones and lets
     * addLimitTime count again.
     */
    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
        SpUtils.saveData("key_limit_time", limitTime);
    }

    /**
     * Lazy load with an empty-bean fallback; the setter only replaces the cached copy and writes
     * nothing to storage.
     */
    public UploadTimeBean getUploadTimeBean() {
        if (uploadTimeBean == null) {
            uploadTimeBean = SpUtils.getShareData("key_upload_time_record", UploadTimeBean.class);
            if (uploadTimeBean == null) {
                uploadTimeBean = new UploadTimeBean();
            }
        }
        return uploadTimeBean;
    }

    public void setUploadTimeBean(UploadTimeBean uploadTimeBean) {
        this.uploadTimeBean = uploadTimeBean;
    }

    public String getClientNameCode() {
        return clientNameCode;
    }

    public void setClientNameCode(String clientNameCode) {
        this.clientNameCode = clientNameCode;
    }

    public String getClientProductCode() {
        return clientProductCode;
    }

    public void setClientProductCode(String clientProductCode) {
        this.clientProductCode = clientProductCode;
    }

    public boolean isOtaHasNewVersion() {
        return otaHasNewVersion;
    }

    public void setOtaHasNewVersion(boolean otaHasNewVersion) {
        this.otaHasNewVersion = otaHasNewVersion;
    }

    public int getShow_tips() {
        return show_tips;
    }

    public void setShow_tips(int show_tips) {
        this.show_tips = show_tips;
    }

    private boolean performUnbind = false;

    public boolean isPerformUnbind() {
        return performUnbind;
    }

    public void setPerformUnbind(boolean performUnbind) {
        this.performUnbind = performUnbind;
    }

    /**
     * The last argument is a bitmask with bits 0 through 6 set: 1+2+4+8+16+32+64 = 127.
     */
    public DrinkWaterBean waterBean = new DrinkWaterBean(0, 0, 15, 8, 22, 1 | 1 << 1 | 1 << 2 | 1 << 3 | 1 << 4 | 1 << 5 | 1 << 6);

    public DrinkWaterBean getWaterBean() {
        return waterBean;
    }

    public void setWaterBean(DrinkWaterBean waterBean) {
        this.waterBean = waterBean;
    }

    // 默认发送ble协议一包所含数据长度
    private int mtu = 23;

    public int getMtu() {
        return this.mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    private int picWidth;
    private int picHeight;
    private int frameCache;

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public int getFrameCache() {
        return frameCache;
    }

    public void setFrameCache(int frameCache) {
        this.frameCache = frameCache;
    }

    private AllDayBean dndAllDayBean;

    public AllDayBean getDndAllDayBean() {
        return dndAllDayBean;
    }

    public void setDndAllDayBean(AllDayBean dndAllDayBean) {
        this.dndAllDayBean = dndAllDayBean;
    }

    private AllDayBean raiseAllDayBean;

    /**
     * Creates an empty bean on demand, so this getter never returns null, even after
     * setRaiseAllDayBean(null).
     */
    public AllDayBean getRaiseAllDayBean() {
        if (raiseAllDayBean == null) {
            raiseAllDayBean = new AllDayBean();
        }
        return raiseAllDayBean;
    }

    public void setRaiseAllDayBean(AllDayBean raiseAllDayBean) {
        this.raiseAllDayBean = raiseAllDayBean;
    }

    private SupportQrTypeBean supportQrTypeBean;

    public SupportQrTypeBean getSupportQrTypeBean (){
        return supportQrTypeBean;
    }

    public void setSupportQrTypeBean(SupportQrTypeBean supportQrTypeBean){
        this.supportQrTypeBean = supportQrTypeBean;
    }

    /**
     * 省电模式，0:普通模式（默认）  1:省电
     */
    private int powerSavingMode = 0;

    public int getPowerSavingMode() {
        return powerSavingMode;
    }

    /**
     * Stores a boolean: true only when the mode is 1, and false for 0 or any other value. It then
     * posts an EventBus string so listeners can re-read the mode.
     */
    public void setPowerSavingMode(int powerSavingMode) {
        this.powerSavingMode = powerSavingMode;
        LogUtils.d("powerSavingMode: " + powerSavingMode);
        SpUtils.saveData("power_saving", powerSavingMode == 1);
        EventBus.getDefault().post("event_refresh_power_saving");
    }

    private GazeDistanceBean gazeDistance;

    public GazeDistanceBean getGazeDistance() {
        return gazeDistance;
    }

    public void setGazeDistance(GazeDistanceBean gazeDistance) {
        this.gazeDistance = gazeDistance;
    }

    private FitnessReminderBean fitnessReminder;

    public FitnessReminderBean getFitnessReminder() {
        return fitnessReminder;
    }

    public void setFitnessReminder(FitnessReminderBean fitnessReminder) {
        this.fitnessReminder = fitnessReminder;
    }

    private ReadingReminderBean readingReminder;

    public ReadingReminderBean getReadingReminder() {
        return readingReminder;
    }

    public void setReadingReminder(ReadingReminderBean readingReminder) {
        this.readingReminder = readingReminder;
    }

    private TravelReminderBean travelReminder;

    public TravelReminderBean getTravelReminder() {
        return travelReminder;
    }

    public void setTravelReminder(TravelReminderBean travelReminder) {
        this.travelReminder = travelReminder;
    }

    private MedicineReminderBean medicineReminder;

    public MedicineReminderBean getMedicineReminder() {
        return medicineReminder;
    }

    public void setMedicineReminder(MedicineReminderBean medicineReminder) {
        this.medicineReminder = medicineReminder;
    }
}
