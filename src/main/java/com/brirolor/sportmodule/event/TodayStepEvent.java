package com.brirolor.sportmodule.event;

/** Today's totals pushed by the watch: steps, distance (m) and calories (cal). */
public class TodayStepEvent {
    private final int step;
    private final int distance;
    private final int calorie;

    public TodayStepEvent(int step, int distance, int calorie) {
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
    }

    public int getStep() {
        return step;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalorie() {
        return calorie;
    }
}
