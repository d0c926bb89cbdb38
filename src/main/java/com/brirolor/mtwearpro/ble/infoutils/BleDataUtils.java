/*
 * Decodes frames from the watch and routes their contents. Health records are merged per day into
 * the database through DataManagerFactory, and sport records are inserted. Settings go back into
 * AppConfig, watch-face data into SpUtils JSON, and OTA state into AppConfig and onto EventBus.
 * Each public handle method is a separate entry point taking a whole frame, or a key plus an
 * already cut-out payload, and reads numbers big-endian through u8, u16 and u32. Payload bounds
 * come from end(), so a record that would run past the declared length or the array is skipped.
 * Every stored record is tagged with the uid and device address current at handling time.
 */
package com.brirolor.mtwearpro.ble.infoutils;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.bean.BoLastBean;
import com.brirolor.mtwearpro.ble.bean.BpLastBean;
import com.brirolor.mtwearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.mtwearpro.ble.bean.DNDRaiseBean;
import com.brirolor.mtwearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.mtwearpro.ble.bean.HeartRateLastBean;
import com.brirolor.mtwearpro.ble.bean.OtaUpdateInfoBean;
import com.brirolor.mtwearpro.ble.bean.SleepLastBean;
import com.brirolor.mtwearpro.ble.bean.WatchFaceBean;
import com.brirolor.mtwearpro.event.SyncDataEvent;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.sportmodule.event.TodayStepEvent;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 手表数据解析：健康、运动、设置、表盘、OTA。帧 = [0xDF][长度2][校验][id][版本][key][负载长度2][负载]，
 * 健康/运动记录以 [年-2000][月][日] 开头。
 */
public class BleDataUtils {

    /**
     * Values of frame[6], the key, in id 3 frames; handleMeasureResult compares the same key byte
     * against 1 to 3.
     */
    public static final int HEALTH_TODAY_STEP = 0;
    public static final int HEALTH_HEART_RATE = 1;
    public static final int HEALTH_BLOOD_PRESSURE = 2;
    public static final int HEALTH_BLOOD_OXYGEN = 3;
    public static final int HEALTH_STEP = 4;
    public static final int HEALTH_SLEEP = 5;

    /**
     * Masks off the sign, so the byte 0xC8 reads as 200, not -56.
     */
    private static int u8(byte[] b, int i) {
        return b[i] & 0xFF;
    }

    /**
     * Big-endian: bytes 0x01 0x2C give 300.
     */
    private static int u16(byte[] b, int i) {
        return (u8(b, i) << 8) | u8(b, i + 1);
    }

    /**
     * Joins two big-endian 16-bit halves; bytes 00 00 27 10 give 10000.
     */
    private static int u32(byte[] b, int i) {
        return (u16(b, i) << 16) | u16(b, i + 2);
    }

    /**
     * The first byte is the year offset from 2000, and the result is padded to four, two and two
     * digits in the same yyyy-MM-dd shape as the beans' dates.
     */
    private static String date(byte[] b, int i) {
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", 2000 + u8(b, i), u8(b, i + 1), u8(b, i + 2));
    }

    /** Payload end: the declared payload length, within the frame. */
    private static int end(byte[] frame) {
        // The payload starts at index 9, after the 9-byte header, and frame[7..8] holds its
        // big-endian length. In a 30-byte frame, length 12 gives 21, and length 40 is clamped to
        // 30.
        return Math.min(frame.length, 9 + (((frame[7] & 0xFF) << 8) | (frame[8] & 0xFF)));
    }

    /**
     * Looked up on every call, so records carry whichever user is logged in when the frame is
     * parsed.
     */
    private static String uid() {
        return AppConfig.getInstance().getLoginInfo().getUid();
    }

    /**
     * Looked up on every call, like uid(), so records carry the address of the device connected at
     * parse time.
     */
    private static String mac() {
        return MBleManager.getInstance().getDeviceAddress();
    }

    /**
     * 健康数据（id 3），key = 类型：
     * 0 今日计步 [步数4][距离4 m][卡路里4 cal]；1 心率 [年月日][时][分][心率]；
     * 2 血压 [年月日][时][分][高压][低压]；3 血氧 [年月日][时][分][血氧]；
     * 4 每小时计步 [年月日][时][步数2][距离2 m][卡路里4 cal]；
     * 5 睡眠 [年月日][开始时][开始分][结束时][结束分][类型 1、4 浅 2 深 3 REM 其它 清醒]。
     */
    public static void handleHealthData(byte[] frame) {
        // Taken as a signed byte, so a key of 0x80 or above becomes negative and falls to default.
        int key = frame[6];
        int end = end(frame);
        switch (key) {
            case HEALTH_TODAY_STEP:
                // Needs three 4-byte values after the header; a shorter payload posts nothing.
                if (end - 9 >= 12) {
                    // Today's totals are only posted as an event, not stored, and the return skips
                    // the SyncDataEvent below.
                    EventBus.getDefault().post(new TodayStepEvent(u32(frame, 9), u32(frame, 13), u32(frame, 17)));
                }
                return;
            case HEALTH_HEART_RATE:
                // Six-byte records; the loop stops once a whole record no longer fits, so a
                // trailing partial record is dropped. Time is seconds of the day: 8:15 gives
                // 8*3600 + 15*60 = 29700.
                for (int i = 9; i + 6 <= end; i += 6) saveHeartRate(date(frame, i), u8(frame, i + 3) * 3600 + u8(frame, i + 4) * 60, u8(frame, i + 5));
                break;
            case HEALTH_BLOOD_PRESSURE:
                // Seven-byte records with high and low values at i+5 and i+6; for example, 14
                // payload bytes give two readings.
                for (int i = 9; i + 7 <= end; i += 7) saveBloodPressure(date(frame, i), u8(frame, i + 3) * 3600 + u8(frame, i + 4) * 60, u8(frame, i + 5), u8(frame, i + 6));
                break;
            case HEALTH_BLOOD_OXYGEN:
                // The hour and minute at i+3 and i+4 are skipped, so only the date and value reach
                // saveBloodOxygen.
                for (int i = 9; i + 6 <= end; i += 6) saveBloodOxygen(date(frame, i), u8(frame, i + 5));
                break;
            case HEALTH_STEP:
                // Twelve-byte records: hour at i+3, then a 2-byte step count, a 2-byte distance
                // and a 4-byte calorie value.
                for (int i = 9; i + 12 <= end; i += 12) saveStep(date(frame, i), u8(frame, i + 3), u16(frame, i + 4), u16(frame, i + 6), u32(frame, i + 8));
                break;
            case HEALTH_SLEEP:
                for (int i = 9; i + 8 <= end; i += 8) {
                    // Start and end become minutes of the day; for example, 23:30 gives 1410.
                    saveSleep(date(frame, i), u8(frame, i + 3) * 60 + u8(frame, i + 4), u8(frame, i + 5) * 60 + u8(frame, i + 6), u8(frame, i + 7));
                }
                break;
            default:
                // Unknown keys return before the sync event is posted.
                return;
        }
        // Posted once per frame after all records are saved, even when no record fitted.
        EventBus.getDefault().post(new SyncDataEvent(1, true));
    }

    /**
     * Measurement result (id 50, the project's own command, see CommandUtils.measure): key 1 heart rate [hr],
     * 2 blood pressure [high][low], 3 blood oxygen [%]; kept as a reading taken now.
     */
    public static void handleMeasureResult(byte[] frame) {
        // The frame carries no timestamp, so the reading is dated with the phone's clock.
        Calendar now = Calendar.getInstance();
        // %tF formats the Calendar as yyyy-MM-dd, the same shape date() builds.
        String date = String.format(Locale.ENGLISH, "%tF", now);
        // Seconds are dropped to match the minute resolution of synced records, so a second result
        // within the same minute replaces the first in the save methods.
        int seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60;
        int end = end(frame);
        // end > 9 ensures payload byte 9 lies within the frame; blood pressure also needs byte 10,
        // hence end > 10.
        if (frame[6] == HEALTH_HEART_RATE && end > 9) saveHeartRate(date, seconds, u8(frame, 9));
        else if (frame[6] == HEALTH_BLOOD_PRESSURE && end > 10) saveBloodPressure(date, seconds, u8(frame, 9), u8(frame, 10));
        else if (frame[6] == HEALTH_BLOOD_OXYGEN && end > 9) saveBloodOxygen(date, u8(frame, 9));
        // Posted for every key, including unknown keys and payloads too short to save.
        EventBus.getDefault().post("event_measure_result");
    }

    /**
     * Keeps only the latest reading in preferences; unlike the other save methods, this writes no
     * day record.
     */
    private static void saveBloodOxygen(String date, int bo) {
        BoLastBean last = new BoLastBean();
        last.setDate(date);
        last.setBo(bo);
        SpUtils.saveJsonData("last_blood_oxygen", last);
    }

    private static void saveHeartRate(String date, int seconds, int hr) {
        // Loads the existing day record for this user, date and device so a new reading merges
        // into it instead of replacing the day.
        HeartRateDataBean bean = DataManagerFactory.getInstance().getHeartRateManager().queryByDate(uid(), date, mac());
        if (bean == null) {
            bean = new HeartRateDataBean();
            bean.setHrDataList(new ArrayList<>());
        }
        // A stored record may hold a null list, which is replaced by an empty one.
        List<HeartRateData> list = bean.getHrDataList() == null ? new ArrayList<>() : bean.getHrDataList();
        // Drops a reading at the same second, so a re-synced record replaces the old one instead
        // of duplicating it.
        list.removeIf(d -> d.getTimeSeconds() == seconds);
        HeartRateData data = new HeartRateData();
        data.setTimeSeconds(seconds);
        data.setHeartRate(hr);
        list.add(data);
        // Keeps the list ordered by time, whatever order the records arrive in.
        list.sort(Comparator.comparingInt(HeartRateData::getTimeSeconds));
        bean.setHrDataList(list);
        // Sets uid, mac and date, so a newly created bean carries the same keys the query used.
        store(bean, date);
        DataManagerFactory.getInstance().getHeartRateManager().insertOrUpdate(bean);
        HeartRateLastBean last = new HeartRateLastBean();
        last.setDate(date);
        last.setHr(hr);
        // Overwritten for each record, so after a batch it holds the last record in frame order,
        // which need not be the latest time.
        SpUtils.saveJsonData("last_heart_rate", last);
    }

    private static void saveBloodPressure(String date, int seconds, int bpH, int bpL) {
        BloodPressureDataBean bean = DataManagerFactory.getInstance().getBloodPressureManager().queryByDate(uid(), date, mac());
        if (bean == null) bean = new BloodPressureDataBean();
        List<BloodPressureData> list = bean.getBpDataList() == null ? new ArrayList<>() : bean.getBpDataList();
        // Same replace-then-sort merge as saveHeartRate, keyed on seconds of the day.
        list.removeIf(d -> d.getTimeSeconds() == seconds);
        BloodPressureData data = new BloodPressureData();
        data.setTimeSeconds(seconds);
        data.setBpH(bpH);
        data.setBpL(bpL);
        list.add(data);
        list.sort(Comparator.comparingInt(BloodPressureData::getTimeSeconds));
        bean.setBpDataList(list);
        store(bean, date);
        DataManagerFactory.getInstance().getBloodPressureManager().insertOrUpdate(bean);
        BpLastBean last = new BpLastBean();
        last.setDate(date);
        last.setBpH(bpH);
        last.setBpL(bpL);
        SpUtils.saveJsonData("last_blood_pressure", last);
    }

    private static void saveStep(String date, int hour, int step, int distance, int calorie) {
        StepDataBean bean = DataManagerFactory.getInstance().getStepManager().queryByDate(uid(), date, mac());
        if (bean == null) bean = new StepDataBean();
        List<StepHourData> list = bean.getHourData() == null ? new ArrayList<>() : bean.getHourData();
        // One entry per hour, so a repeated hour replaces the earlier entry.
        list.removeIf(d -> d.getHour() == hour);
        StepHourData data = new StepHourData();
        data.setHour(hour);
        data.setStep(step);
        data.setDistance(distance);
        data.setCalorie(calorie);
        list.add(data);
        list.sort(Comparator.comparingInt(StepHourData::getHour));
        bean.setHourData(list);
        store(bean, date);
        DataManagerFactory.getInstance().getStepManager().insertOrUpdate(bean);
    }

    private static void saveSleep(String date, int start, int end, int mode) {
        SleepDataBean bean = DataManagerFactory.getInstance().getSleepManager().queryByDate(uid(), date, mac());
        if (bean == null) bean = new SleepDataBean();
        List<SleepPartData> list = bean.getSleepPartList() == null ? new ArrayList<>() : bean.getSleepPartList();
        // Parts are keyed by start minute, so a part with the same start replaces the old one.
        list.removeIf(d -> d.getStartTime() == start);
        SleepPartData part = new SleepPartData();
        part.setStartTime(start);
        part.setEndTime(end);
        // Adds a day before the modulo so a part crossing midnight stays positive: 23:30 to 0:15
        // gives (15 - 1410 + 1440) % 1440 = 45.
        part.setSleepTime((end - start + 24 * 60) % (24 * 60));
        part.setMode(mode);
        list.add(part);
        // a night starts in the evening: order by time from noon
        list.sort(Comparator.comparingInt(p -> (p.getStartTime() + 12 * 60) % (24 * 60)));
        bean.setSleepPartList(list);
        store(bean, date);
        DataManagerFactory.getInstance().getSleepManager().insertOrUpdate(bean);

        SleepResultDataBean result = new SleepResultDataBean();
        // Totals are recomputed from the whole merged day list on each call, so replaced parts are
        // not counted twice.
        int deep = 0, light = 0, awake = 0;
        for (SleepPartData p : list) {
            // Mode 2 counts as deep, and modes 1, 3 and 4 all count as light, so REM adds to light
            // time; any other mode counts as awake.
            if (p.getMode() == 2) deep += p.getSleepTime();
            else if (p.getMode() == 1 || p.getMode() == 3 || p.getMode() == 4) light += p.getSleepTime();
            else awake += p.getSleepTime();
        }
        result.setDeepTime(deep);
        result.setLightTime(light);
        result.setAwakeTime(awake);
        store(result, date);
        DataManagerFactory.getInstance().getSleepResultManager().insertOrUpdate(result);
        SleepLastBean last = new SleepLastBean();
        last.setDate(date);
        // Awake minutes are left out of this total.
        last.setSleepTime(deep + light);
        SpUtils.saveJsonData("last_sleep_data", last);
    }

    /**
     * Shared by every day-record type, so each gets the same uid, mac and date keys.
     */
    private static void store(com.brirolor.database.bean.health.DayDataBean bean, String date) {
        bean.setUid(uid());
        bean.setMac(mac());
        bean.setDate(date);
    }

    /**
     * 运动数据（id 4）：每条 [年月日][时][分][秒][模式 0 走 1 跑 2 骑行 3 室内][时长4 s][距离4 m][步数4][卡路里4 kcal]。
     */
    public static void handleSportData(byte[] frame) {
        int end = end(frame);
        // 23-byte records: 3 date bytes, 3 time bytes, 1 mode byte, then four 4-byte values, so 7
        // + 16 = 23.
        for (int i = 9; i + 23 <= end; i += 23) {
            SportDataBean bean = new SportDataBean();
            bean.setUid(uid());
            bean.setMac(mac());
            // Appends " HH:mm:ss" to the date to give one timestamp string.
            bean.setDate(date(frame, i) + String.format(Locale.ENGLISH, " %02d:%02d:%02d", u8(frame, i + 3), u8(frame, i + 4), u8(frame, i + 5)));
            bean.setSportMode(u8(frame, i + 6));
            bean.setDuration(u32(frame, i + 7));
            bean.setDistance(u32(frame, i + 11));
            bean.setStep(u32(frame, i + 15));
            bean.setCalorie(u32(frame, i + 19));
            // Uses insert, not insertOrUpdate, so each record in the frame is inserted as a new
            // row with no merge step.
            DataManagerFactory.getInstance().getSportDataManager().insert(bean);
        }
    }

    /**
     * 设置信息（id 2 key 6）：[9] 语言 [10] 24 小时制 [11] 实时健康 [12] 实时运动 [13] 佩戴手 [14] 情景模式
     * [15] 抬腕亮屏 [16..19] 抬腕开始时分、结束时分 [20] 勿扰 [21..24] 勿扰开始时分、结束时分 [25..28] 支持语言位图。
     */
    public static void handleSettingInfo(byte[] frame) {
        // Updates the cached instance in place, so fields this frame doesn't carry, such as
        // hrAutoTestBean and healthyShapeBean, keep their earlier values.
        DeviceSettingInfoBean info = AppConfig.getInstance().getDeviceSettingInfo();
        info.setLanguage(u8(frame, 9));
        info.setSetting24Hour(u8(frame, 10));
        info.setRealtimeHealth(u8(frame, 11));
        info.setRealtimeSport(u8(frame, 12));
        info.setWearing(u8(frame, 13));
        info.setProfile(u8(frame, 14));
        info.setHandBright(u8(frame, 15));
        // Minutes of the day: bytes 7 and 30 give 450.
        info.setRaiseToWakeStartTime(u8(frame, 16) * 60 + u8(frame, 17));
        info.setRaiseToWakeEndTime(u8(frame, 18) * 60 + u8(frame, 19));
        // A new DNDRaiseBean replaces the old one on each settings frame.
        DNDRaiseBean dnd = new DNDRaiseBean();
        dnd.setPowerSwitch(u8(frame, 20));
        dnd.setStartTime(u8(frame, 21) * 60 + u8(frame, 22));
        dnd.setEndTime(u8(frame, 23) * 60 + u8(frame, 24));
        info.setDndBean(dnd);
        // The bitmap is optional: a frame shorter than 29 bytes leaves the previous languageList
        // unchanged.
        if (frame.length >= 29) {
            // Bit i set means labels[i] is supported; for example, mask 0b101 picks labels 0 and
            // 2. Bits beyond the end of the label array are ignored.
            int mask = u32(frame, 25);
            String[] labels = MyApp.getApplication().getResources().getStringArray(R.array.language_arr);
            List<String> languages = new ArrayList<>();
            for (int i = 0; i < 32 && i < labels.length; i++) {
                // An unsigned shift followed by & 1 reads bit 31 without sign extension.
                if ((mask >>> i & 1) == 1) languages.add(labels[i]);
            }
            info.setLanguageList(languages);
        }
        AppConfig.getInstance().setDeviceSettingInfo(info);
    }

    /**
     * 表盘信息（id 11）：key 9 [表盘大小4][壁纸大小4][表盘编码，逗号分隔]；
     * key 5 自定义表盘 [时间 x2][时间 y2][颜色2][时间上方][时间下方][背景更新][背景编码]。
     */
    public static void handleWatchFaceInfo(byte key, byte[] payload) {
        // Requires both 4-byte sizes; everything after them is the code list.
        if (key == 9 && payload.length >= 8) {
            WatchFaceBean bean = new WatchFaceBean();
            bean.setDefaultDialSize(u32(payload, 0));
            bean.setDefaultPaperSize(u32(payload, 4));
            // The length may be 0, which gives an empty string and then an empty array.
            String codes = new String(payload, 8, payload.length - 8, StandardCharsets.UTF_8);
            bean.setWatchFaceCodeArr(codes.isEmpty() ? new String[0] : codes.split(","));
            SpUtils.saveJsonData("watch_face_setting", bean);
        } else if (key == 5 && payload.length >= 9) {
            CustomizeWatchFaceBean bean = new CustomizeWatchFaceBean();
            bean.setTimeX(u16(payload, 0));
            bean.setTimeY(u16(payload, 2));
            bean.setColor(u16(payload, 4));
            bean.setAboveTime(u8(payload, 6));
            bean.setBelowTime(u8(payload, 7));
            bean.setBgUpdate(u8(payload, 8));
            bean.setFaceCode(new String(payload, 9, payload.length - 9, StandardCharsets.UTF_8));
            SpUtils.saveJsonData("customize_watch_face_setting", bean);
            // Only the custom-face branch posts an update event; the key 9 branch only saves.
            EventBus.getDefault().post("event_custom_dial_setting_update");
        }
    }

    /**
     * OTA 信息（id 12）：key 1 产品码（ASCII）；key 2 每个固件块是否需要升级（每块 1 字节，1 = 需要）。
     */
    public static void handleOtaInfo(byte key, byte[] payload) {
        if (key == 1) {
            // trim strips leading and trailing characters up to and including space, which covers
            // zero-byte padding.
            AppConfig.getInstance().setOtaProductCode(new String(payload, StandardCharsets.US_ASCII).trim());
        } else if (key == 2) {
            boolean anyUpdate = false;
            // Any flag exactly 1 sets the result, so flags 0, 2, 1 give true and flags 0, 2 give
            // false; an empty payload gives false.
            for (byte b : payload) anyUpdate |= b == 1;
            AppConfig.getInstance().setOtaHasNewVersion(anyUpdate);
            OtaUpdateInfoBean bean = new OtaUpdateInfoBean();
            bean.setAnyUpdate(anyUpdate);
            // The payload array itself goes to the bean, so event subscribers see the same bytes.
            bean.setUpdateFlags(payload);
            EventBus.getDefault().post(bean);
        }
    }

    /** A setting command was acknowledged: keep the cached settings stored. */
    public static void settingSuccess(byte key) {
        // Writes the current cached settings back through the setter without changing them.
        AppConfig.getInstance().setDeviceSettingInfo(AppConfig.getInstance().getDeviceSettingInfo());
    }
}
