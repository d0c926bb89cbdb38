/*
 * Builds the command frames the app sends to the watch, one static method per command, grouped by
 * command id. Every builder goes through build(id, key, payload), which writes the header, the
 * frame length and a two-byte payload length, and leaves out the checksum. Helpers append
 * length-prefixed UTF-8 text, cut on code-point boundaries, and big-endian 16- and 32-bit integers
 * to a ByteArrayOutputStream. Values passed as single bytes are truncated by casts, so callers
 * must keep them within 0 to 255, or -128 to 127 where the field is signed.
 */
package com.brirolor.mtwearpro.ble.utils;

import com.brirolor.mtwearpro.bean.GazeDistanceBean;
import com.brirolor.mtwearpro.bean.LocationBean;
import com.brirolor.mtwearpro.ble.bean.AlarmBean;
import com.brirolor.mtwearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.mtwearpro.ble.bean.DNDRaiseBean;
import com.brirolor.mtwearpro.ble.bean.DrinkWaterBean;
import com.brirolor.mtwearpro.ble.bean.EventReminderBean;
import com.brirolor.mtwearpro.ble.bean.HrAutoTestBean;
import com.brirolor.mtwearpro.network.bean.NetWeatherBean;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 指令组包。每条指令：[0xDF][长度高][长度低][id][版本][key][负载长度高][负载长度低][负载]，
 * 不含校验位（NotifyWriteUtils.write 在下标 3 插入）。长度 = 加入校验位后的总字节数 - 4。
 */
public class CommandUtils {

    /** 手表协议版本，来自功能信息回复的第 5 字节 */
    public static int DEVICE_VERSION = 0;

    public static final byte HEADER = (byte) 0xDF;

    /** 文本字段最多字节数 */
    private static final int MAX_TEXT = 240;

    /**
     * The array is 8 + payload bytes, but the length field is 5 + payload. Once the checksum is
     * inserted at index 3, the frame is 9 + payload bytes, and the length excludes the first 4.
     * Example: a 2-byte payload gives length 7 in a 10-byte array that becomes 11 bytes.
     */
    static byte[] build(int id, int key, byte[] payload) {
        int len = 5 + payload.length;
        byte[] bytes = new byte[8 + payload.length];
        bytes[0] = HEADER;
        bytes[1] = (byte) (len >> 8);
        bytes[2] = (byte) len;
        bytes[3] = (byte) id;
        // The version byte is always 0 here, whatever the watch reported.
        bytes[4] = 0;
        bytes[5] = (byte) key;
        // The payload length is two bytes big-endian, so payloads longer than 65535 bytes wrap
        // around in this field.
        bytes[6] = (byte) (payload.length >> 8);
        bytes[7] = (byte) payload.length;
        System.arraycopy(payload, 0, bytes, 8, payload.length);
        return bytes;
    }

    /**
     * Varargs form: each int becomes exactly one byte by truncation. Wider values must be split by
     * the caller with shifts, as setStepTarget does.
     */
    private static byte[] build(int id, int key, int... values) {
        byte[] payload = new byte[values.length];
        for (int i = 0; i < values.length; i++) payload[i] = (byte) values[i];
        return build(id, key, payload);
    }

    /** UTF-8 text cut on a character boundary to at most max bytes. */
    private static byte[] utf8(String s, int max) {
        // Null text becomes an empty array, which text() then writes as a single zero length byte.
        if (s == null) return new byte[0];
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // end starts at the full char length. Each pass drops the last code point and re-encodes,
        // so a multi-byte character or surrogate pair is never split. Example: max 4 with "aé中"
        // (1+2+3 = 6 bytes) drops the last character and returns the 3 bytes of "aé".
        int end = s.length();
        while (b.length > max) {
            end = s.offsetByCodePoints(0, s.codePointCount(0, end) - 1);
            b = s.substring(0, end).getBytes(StandardCharsets.UTF_8);
        }
        return b;
    }

    /** Length byte followed by the text. */
    private static void text(ByteArrayOutputStream out, String s) {
        byte[] b = utf8(s, MAX_TEXT);
        // The length prefix is a single byte, so the 240-byte cap keeps it in range.
        out.write(b.length);
        out.write(b, 0, b.length);
    }

    private static void int32(ByteArrayOutputStream out, long v) {
        // Big-endian order; ByteArrayOutputStream.write(int) keeps only the low 8 bits, so no
        // masking is needed.
        out.write((int) (v >> 24));
        out.write((int) (v >> 16));
        out.write((int) (v >> 8));
        out.write((int) v);
    }

    private static void int16(ByteArrayOutputStream out, int v) {
        // A negative value keeps the low 16 bits of its two's complement, which the signed
        // temperature and altitude fields depend on.
        out.write(v >> 8);
        out.write(v);
    }

    // ---- 0: 设备功能 ----
    public static byte[] getDeviceFeatures() {
        return build(0, 0);
    }

    // ---- 1: 数据同步（1/2 开始，1/3 结束） ----
    public static byte[] getTodayData() {
        return build(1, 0);
    }

    public static byte[] syncData() {
        return build(1, 1);
    }

    // ---- 2: 设置 ----
    public static byte[] handBright(int powerSwitch) {
        return build(2, 0, powerSwitch);
    }

    /** start / end in minutes of the day */
    public static byte[] raiseToWake(int powerSwitch, int startTime, int endTime) {
        // Minutes of the day are split into hour and minute bytes: 1350 becomes 22 and 30.
        return build(2, 0, powerSwitch, startTime / 60, startTime % 60, endTime / 60, endTime % 60);
    }

    public static byte[] setLanguage(int language) {
        return build(2, 1, language);
    }

    public static byte[] setRealtimeSport(int open) {
        return build(2, 2, open);
    }

    public static byte[] setRealtimeHealth(int open) {
        return build(2, 3, open);
    }

    /** sex, height (cm), weight (kg) from the stored user info */
    public static byte[] setUserInfo() {
        UserInfoBean user = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // With no stored user info, the defaults sent are sex 0, 170 cm and 60 kg.
        if (user == null) return build(2, 4, 0, 170, 60);
        // Each value fills one byte, so a height or weight above 255 is truncated to its low 8
        // bits.
        return build(2, 4, user.getSex(), user.getStature(), user.getWeight());
    }

    public static byte[] settingUserName() {
        UserInfoBean user = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // The nickname goes straight into the payload without a length byte, unlike text(). A
        // missing user or nickname sends an empty payload.
        return build(2, 5, utf8(user == null ? "" : user.getNickname(), MAX_TEXT));
    }

    public static byte[] getDeviceInfo() {
        return build(2, 6);
    }

    public static byte[] setStepTarget(int target) {
        // The target goes as 4 bytes big-endian: 10000 (0x2710) sends 00 00 27 10.
        return build(2, 7, target >> 24, target >> 16, target >> 8, target);
    }

    /** year (2 bytes), month, day, hour, minute, second, weekday (1 = Sunday) */
    public static byte[] sendSystemTime() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months count from 0, hence the +1. DAY_OF_WEEK runs from 1 (Sunday) to 7
        // (Saturday), and the year is split into its high and low bytes.
        return build(2, 8, year >> 8, year, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), c.get(Calendar.DAY_OF_WEEK));
    }

    public static byte[] sendRestoreFactory() {
        return build(2, 9);
    }

    public static byte[] sendWearing(int hand) {
        return build(2, 10, hand);
    }

    public static byte[] sendHrAutoTestSetting(HrAutoTestBean bean) {
        return build(2, 11, bean.getPowerSwitch(), bean.getStartHour(), bean.getStartMinute(),
                bean.getEndHour(), bean.getEndMinute(), bean.getRepeatCycle());
    }

    public static byte[] sendHrAutoHigLowFla(HrAutoTestBean bean) {
        return build(2, 12, bean.getHigSwitch(), bean.getCurrHigVale(), bean.getLowSwitch(), bean.getCurrLowValue());
    }

    public static byte[] set24Hour(int hour24) {
        return build(2, 13, hour24);
    }

    /** [max<<4 | count][ringMode<<4 | ring] then hour, minute, repeat, ringMode<<4|ring, switch<<6|action<<4|index per alarm */
    public static byte[] setAlarm(AlarmBean bean) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The high nibble is the maximum count and the low nibble the current count. Only the low
        // side is masked, so a maximum above 15 loses its upper bits when the byte is written.
        out.write((bean.getMaxNum() << 4) | (bean.getCurrentNum() & 0xF));
        out.write((bean.getRingModeNum() << 4) | (bean.getRingNum() & 0xF));
        // Alarms are written in the order values() yields them. Each element is cast to
        // AlarmBean.Alarm, so any other element type throws ClassCastException.
        for (Object o : bean.getAlarmList().values()) {
            AlarmBean.Alarm alarm = (AlarmBean.Alarm) o;
            out.write(alarm.getHour());
            out.write(alarm.getMinute());
            out.write(alarm.getRepeat());
            out.write((alarm.getRingMode() << 4) | (alarm.getRing() & 0xF));
            // Switch goes in bits 6–7, action in bits 4–5 and index in bits 0–3. Switch 1, action
            // 2, index 3 gives 0x40 | 0x20 | 0x03 = 0x63.
            out.write((alarm.getPowerSwitch() << 6) | ((alarm.getAction() & 0x3) << 4) | (alarm.getIndex() & 0xF));
        }
        return build(2, 16, out.toByteArray());
    }

    public static byte[] setDND(DNDRaiseBean bean) {
        // Start and end are minutes of the day, each split into hour and minute bytes as in
        // raiseToWake.
        return build(2, 17, bean.getPowerSwitch(), bean.getStartTime() / 60, bean.getStartTime() % 60,
                bean.getEndTime() / 60, bean.getEndTime() % 60);
    }

    /** 0 = km / Celsius, 1 = mile / Fahrenheit */
    public static byte[] setUnit(int distanceUnit, int tempUnit) {
        return build(2, 18, distanceUnit, tempUnit);
    }

    public static byte[] setProfile(int profile) {
        return build(2, 19, profile);
    }

    public static byte[] requestMenstrual() {
        return build(2, 20);
    }

    public static byte[] sendSocialCode(int codeType, String info) {
        // The social and payment codes differ only in key, 35 versus 36.
        return qrCode(35, codeType, info);
    }

    public static byte[] sendPaymentCode(int codeType, String info) {
        return qrCode(36, codeType, info);
    }

    private static byte[] qrCode(int key, int codeType, String info) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // One code-type byte, then the text with its length byte, capped at 240 bytes.
        out.write(codeType);
        text(out, info);
        return build(2, key, out.toByteArray());
    }

    public static byte[] requestSocialCodeSupport() {
        return build(2, 47);
    }

    public static byte[] requestPayalCodeSupport() {
        return build(2, 49);
    }

    public static byte[] requestAllDayDND() {
        // The request and the setter share key 53; the request is the form with an empty payload.
        return build(2, 53);
    }

    public static byte[] sendAllDayDND(int open) {
        return build(2, 53, open);
    }

    public static byte[] requestAllDayLightup() {
        // As with key 53, an empty payload reads the setting and one byte sets it.
        return build(2, 56);
    }

    public static byte[] sendAllDayLightup(int open) {
        return build(2, 56, open);
    }

    /** switch, reminder interval (minutes, 2 bytes), start and end (hour of day + minute 0) */
    public static byte[] settingGazeDistance(GazeDistanceBean bean) {
        // The interval takes two bytes big-endian. Start and end each take one hour byte followed
        // by a fixed 0 minute byte.
        return build(2, 59, bean.getSwitchCtr(), bean.getTime() >> 8, bean.getTime(),
                bean.getStartTime(), 0, bean.getEndTime(), 0);
    }

    // ---- 5: 天气 ----
    /** 7-day forecast: count, then per day weather code, max, min (signed °C) */
    public static byte[] sendWeatherInfo(List<NetWeatherBean.DayWeatherBean> list, String city) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // At most seven days are sent. A null or empty list gives count 0, and only the city
        // follows.
        int count = Math.min(7, list == null ? 0 : list.size());
        out.write(count);
        for (int i = 0; i < count; i++) {
            NetWeatherBean.DayWeatherBean day = list.get(i);
            out.write(day.getWeatherCode());
            // Max is rounded up and min rounded down, so 23.2 and 14.8 send 24 and 14. Below-zero
            // values go as two's-complement bytes, e.g. -3 as 0xFD.
            out.write((int) Math.ceil(day.getTempMax()));
            out.write((int) Math.floor(day.getTempMin()));
        }
        text(out, city);
        return build(5, 1, out.toByteArray());
    }

    /** Today: date text, code, air, temperature, max, min, reserved, humidity, city */
    public static byte[] sendWeatherInfo(String date, int weatherCode, int air, double temperature, int max, int min,
                                         int reserved, byte humidity, String city) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        text(out, date);
        out.write(weatherCode);
        // The air index takes two bytes; the remaining numeric fields take one each.
        int16(out, air);
        // The temperature is rounded to the nearest whole degree, so 21.6 becomes 22.
        out.write((int) Math.round(temperature));
        out.write(max);
        out.write(min);
        out.write(reserved);
        out.write(humidity);
        text(out, city);
        return build(5, 0, out.toByteArray());
    }

    public static byte[] sendNewWeatherInfo(NetWeatherBean.DayWeatherBean day, String city) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        text(out, day.getDate());
        out.write(day.getWeatherCode());
        // A missing air-pollution object sends 0.
        int16(out, day.getAirPollution() != null ? (int) day.getAirPollution().getAir() : 0);
        // tenths of a degree, signed 16 bit
        int16(out, (int) Math.round(day.getTemperature() * 10));
        // Max and min use the same tenths encoding: 12.34 rounds to 123, sent as 0x00 0x7B, and
        // -5.0 becomes -50, sent as 0xFF 0xCE.
        int16(out, (int) Math.round(day.getTempMax() * 10));
        int16(out, (int) Math.round(day.getTempMin() * 10));
        // Humidity is cut to an int, and then only its low byte is written.
        out.write((int) day.getHumidity());
        text(out, city);
        return build(5, 2, out.toByteArray());
    }

    // ---- 7: 查找 / 相机 ----
    public static byte[] findWatch() {
        return build(7, 0);
    }

    public static byte[] sendPhotoCap() {
        return build(7, 2);
    }

    /** 1 = closed by the user, 2 = app went to the background */
    public static byte[] sendCameraClose(int reason) {
        return build(7, 3, reason);
    }

    public static byte[] stopFindPhone() {
        return build(7, 4);
    }

    // ---- 8: 绑定 ----
    public static byte[] sendBindDevice(byte[] bindCode) {
        // The bind code bytes are sent exactly as given, with no length byte.
        return build(8, 0, bindCode);
    }

    public static byte[] sendUnbindDevice() {
        return build(8, 1);
    }

    // ---- 9: 时区 / 海拔 ----
    /** time zone text like "GMT+08:00" (or "+08:00"): sign (0 = east, 1 = west), hours, minutes */
    public static byte[] setTimeZone(String timeZone) {
        // A missing GMT prefix is added before the lookup. getRawOffset leaves out daylight
        // saving. An ID TimeZone cannot parse falls back to GMT, giving offset 0. Example:
        // "-03:30" gives -210 minutes and sends 1, 3, 30.
        int offset = TimeZone.getTimeZone(timeZone.startsWith("GMT") ? timeZone : "GMT" + timeZone).getRawOffset() / 60000;
        return build(9, 1, offset < 0 ? 1 : 0, Math.abs(offset) / 60, Math.abs(offset) % 60);
    }

    /** altitude (m, signed 16 bit) and pressure (Pa / 10, 2 bytes) */
    public static byte[] setAltitudeAtmos(LocationBean location) {
        int altitude = (int) Math.round(location.getAltitude());
        int pressure = (int) Math.round(location.getPressure() / 10);
        // Altitude and pressure/10 each go as two bytes big-endian. Altitude below sea level keeps
        // its two's-complement form, e.g. -12 m sends 0xFF 0xF4.
        return build(9, 2, altitude >> 8, altitude, pressure >> 8, pressure);
    }

    // ---- 10: 消息 / 来电 ----
    public static byte[] sendMsg(int id, long timeSeconds, String appName, String title, String content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The id and time take 4 bytes big-endian each. The three texts follow, each with its own
        // length byte and 240-byte cap.
        int32(out, id);
        int32(out, timeSeconds);
        text(out, appName);
        text(out, title);
        text(out, content);
        return build(10, 0, out.toByteArray());
    }

    public static byte[] sendMsgNewProtocol(int id, int appType, long timeSeconds, String appName, String title, String content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The layout matches sendMsg, but with key 1 and an app-type byte in front.
        out.write(appType);
        int32(out, id);
        int32(out, timeSeconds);
        text(out, appName);
        text(out, title);
        text(out, content);
        return build(10, 1, out.toByteArray());
    }

    /** state 1 = ringing, 4 = ended */
    public static byte[] sendPhoneCallState(int state, String name, String phone) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // One state byte, then the caller's name and number as length-prefixed text.
        out.write(state);
        text(out, name);
        text(out, phone);
        return build(10, 2, out.toByteArray());
    }

    // ---- 11: 表盘 ----
    public static byte[] getCustomizeFaceInfo() {
        // The query and setCustomWatchFace share key 5; the query is the form with an empty
        // payload.
        return build(11, 5);
    }

    /** time x, y (2 bytes each), colour (RGB565, 2 bytes), above-time and below-time items, background update */
    public static byte[] setCustomWatchFace(CustomizeWatchFaceBean bean) {
        // Positions and colour take two bytes big-endian each, followed by three single bytes, for
        // a 9-byte payload.
        return build(11, 5, bean.getTimeX() >> 8, bean.getTimeX(), bean.getTimeY() >> 8, bean.getTimeY(),
                bean.getColor() >> 8, bean.getColor(), bean.getAboveTime(), bean.getBelowTime(), bean.getBgUpdate());
    }

    /** 8-byte devices: the same fields, positions and colour in 4 bytes each */
    public static byte[] setCustomWatchFace8(CustomizeWatchFaceBean bean) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Same field order as setCustomWatchFace, but each position and the colour take 4 bytes,
        // giving a 15-byte payload.
        int32(out, bean.getTimeX());
        int32(out, bean.getTimeY());
        int32(out, bean.getColor());
        out.write(bean.getAboveTime());
        out.write(bean.getBelowTime());
        out.write(bean.getBgUpdate());
        return build(11, 5, out.toByteArray());
    }

    public static byte[] getFaceCode() {
        return build(11, 9);
    }

    // ---- 12: 版本 ----
    public static byte[] sendVersionInfo(byte[] versionInfo) {
        // The version bytes are copied as given, with no length byte.
        return build(12, 0, versionInfo);
    }

    // ---- 13: 二维码 ----
    public static byte[] getQrCodeInfo() {
        return build(13, 0);
    }

    // ---- 16: 手机系统版本 ----
    public static byte[] sendSystemVersion(int sdkInt) {
        // The SDK level is sent as a single byte.
        return build(16, 0, sdkInt);
    }

    // ---- 17: 电量 / 省电 ----
    public static byte[] requestBattery() {
        return build(17, 0);
    }

    public static byte[] getPowerSavingMode() {
        return build(17, 2);
    }

    /** 0 normal, 1 power saving (the 17/2 reply's layout; ACK 17/4) */
    public static byte[] setPowerSavingMode(int mode) {
        return build(17, 4, mode);
    }

    // ---- 19: event reminders (0 support, 1 list, 2 set, 3 delete) ----
    public static byte[] requestReminderSupport() {
        return build(19, 0);
    }

    public static byte[] requestReminderList() {
        return build(19, 1);
    }

    /** The whole list, as the 19/1 reply: [type 4][repeat | enabled][hour, minute] x 3 (0xFF unused) per reminder */
    public static byte[] setEventReminders(List<EventReminderBean> list) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (EventReminderBean bean : list) {
            // Each reminder takes 4 + 1 + 6 = 11 bytes, starting with the type as a 4-byte
            // big-endian integer.
            int32(out, bean.getType());
            // Bit 0 of the repeat byte is replaced by the enabled flag; the other seven bits come
            // from getRepeat.
            out.write((bean.getRepeat() & 0xFE) | (bean.isEnabled() ? 1 : 0));
            for (int i = 0; i < 3; i++) {
                // Times are minutes of the day split into hour and minute. Unused slots are 0xFF
                // 0xFF, and entries past the third are not sent. Example: a list of [480] sends 8,
                // 0, then 0xFF four times.
                boolean used = i < bean.getTimeList().size();
                out.write(used ? bean.getTimeList().get(i) / 60 : 0xFF);
                out.write(used ? bean.getTimeList().get(i) % 60 : 0xFF);
            }
        }
        // An empty list gives an empty payload, so the watch gets a list with no reminders.
        return build(19, 2, out.toByteArray());
    }

    /** index = position in the watch's list */
    public static byte[] deleteEventReminder(int index) {
        // The index fits one byte, so positions above 255 are truncated.
        return build(19, 3, index);
    }

    // ---- 20: 产品号 ----
    public static byte[] getProductId() {
        return build(20, 0);
    }

    // ---- 24: 位置 ----
    public static byte[] sendLocation(String address) {
        // The address goes into the payload with no length byte and is capped at 240 bytes.
        return build(24, 1, utf8(address, MAX_TEXT));
    }

    // ---- 32: OTA 唯一码 ----
    public static byte[] getOtaUniqueCode() {
        return build(32, 0);
    }

    // ---- 34: 喝水提醒 ----
    public static byte[] requestDrinkReminder() {
        return build(34, 0);
    }

    /** The 34 reply's layout: lunch break, switch, interval in 15-minute steps, start hour, end hour, repeat */
    public static byte[] setDrinkReminder(DrinkWaterBean bean) {
        // The interval in minutes is divided by 15 and the remainder dropped, so 90 and 100 both
        // send 6. Repeat keeps only its low seven bits.
        return build(34, 1, bean.getLunchBreak(), bean.getSwitchCtr(), bean.getTime() / 15, bean.getStartTime(),
                bean.getEndTime(), bean.getRepeat() & 0x7F);
    }

    // ---- 39: 固件 MTU ----
    public static byte[] requestFmMtu() {
        return build(39, 0);
    }

    // ---- 45: contacts (the project's own command: 45/0 [count] clears the watch's list, 45/1 adds one) ----
    public static byte[] startContactSync(int count) {
        // The contact count takes two bytes big-endian, so up to 65535 contacts can be announced.
        return build(45, 0, count >> 8, count);
    }

    /** [index 2][name length][name UTF-8][number length][number] */
    public static byte[] sendContact(int index, String name, String number) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int16(out, index);
        // The name is capped at 32 bytes and the number at 20, each with its own length byte, so a
        // payload is at most 2 + 1 + 32 + 1 + 20 = 56 bytes.
        byte[] n = utf8(name, 32);
        out.write(n.length);
        out.write(n, 0, n.length);
        byte[] p = utf8(number, 20);
        out.write(p.length);
        out.write(p, 0, p.length);
        return build(45, 1, out.toByteArray());
    }

    // ---- 50: measurement (the project's own command): key 1 heart rate, 2 blood pressure, 3 blood oxygen
    // (as the health data keys), payload [1 start / 0 stop]; the watch answers with id 50, same key, the result.
    public static final int MEASURE = 50;

    public static byte[] measure(int type, boolean start) {
        // The measurement type itself is the key, so measure(2, true) builds id 50, key 2, payload
        // [1].
        return build(MEASURE, type, start ? 1 : 0);
    }
}
