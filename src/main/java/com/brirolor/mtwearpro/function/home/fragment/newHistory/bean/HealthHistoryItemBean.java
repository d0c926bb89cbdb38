package com.brirolor.mtwearpro.function.home.fragment.newHistory.bean;

/**
 * One row of a health history list: its time ("yyyy-MM-dd HH:mm..."), the value(s) and the unit.
 * count is the chart x (or the reading), diastolic the diastolic value of a blood pressure row.
 */
public class HealthHistoryItemBean {
    private String time;
    private int count;
    private int diastolic;
    private long timeSeconds;
    private String valueStr;
    private String valueStr2;
    private String valueStr3;
    private String unit;

    /** A single reading: its maximum, average and minimum ("avg,min" in valueStr2) are the reading itself. */
    public HealthHistoryItemBean(String time, int count, long timeSeconds, String valueStr, String unit) {
        this(time, count, timeSeconds, valueStr, valueStr + "," + valueStr, unit);
    }

    public HealthHistoryItemBean(String time, int count, String valueStr, String valueStr2) {
        this(time, count, 0, valueStr, valueStr2, null);
    }

    public HealthHistoryItemBean(String time, int count, long timeSeconds, String valueStr, String valueStr2, String unit) {
        this.time = time;
        this.count = count;
        this.timeSeconds = timeSeconds;
        this.valueStr = valueStr;
        this.valueStr2 = valueStr2;
        this.unit = unit;
    }

    public HealthHistoryItemBean(String time, String valueStr, String unit) {
        this(time, 0, 0, valueStr, null, unit);
    }

    public HealthHistoryItemBean(String time, int systolic, int diastolic, long timeSeconds, String valueStr,
                                 String valueStr2, String valueStr3, String unit) {
        this(time, systolic, timeSeconds, valueStr, valueStr2, unit);
        this.diastolic = diastolic;
        this.valueStr3 = valueStr3;
    }

    public HealthHistoryItemBean(String time, int count, String valueStr, String valueStr2, String unit) {
        this(time, count, 0, valueStr, valueStr2, unit);
    }

    public String getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public String getValueStr() {
        return valueStr;
    }

    public String getValueStr2() {
        return valueStr2;
    }

    public String getValueStr3() {
        return valueStr3;
    }

    public String getUnit() {
        return unit;
    }
}
