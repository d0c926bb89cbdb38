package com.brirolor.mtwearpro.function.home.fragment.femaleHealth.bean;

/**
 * The period settings ("last_period_info"): the last period's first day ("yyyy-MM-dd"), the period and
 * cycle lengths in days, and whether the calendar shows the predicted periods.
 */
public class PeriodTimeSetBean {
    private String startDate;
    private int periodDays = 5;
    private int cycleDays = 28;
    private boolean predict = true;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getPeriodDays() {
        return periodDays;
    }

    public void setPeriodDays(int periodDays) {
        this.periodDays = periodDays;
    }

    public int getCycleDays() {
        return cycleDays;
    }

    public void setCycleDays(int cycleDays) {
        this.cycleDays = cycleDays;
    }

    public boolean isPredict() {
        return predict;
    }

    public void setPredict(boolean predict) {
        this.predict = predict;
    }
}
