package com.brirolor.database.bean.health;

/**
 * One reading entered by hand: time of day in seconds, meal tag (0 fasting, 1-3 after breakfast, lunch,
 * dinner) and values (glucose in mmol/L; uric acid in µmol/L; blood fat TC, TG, HDL, LDL in mmol/L).
 */
public class RecordData {
    private int timeSeconds;
    private int meal;
    private float[] values;

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getMeal() {
        return meal;
    }

    public void setMeal(int meal) {
        this.meal = meal;
    }

    public float[] getValues() {
        return values;
    }

    public void setValues(float[] values) {
        this.values = values;
    }
}
