package com.brirolor.database.bean.health;

/** A day of the period log: whether a period started that day, and flow, mood and pain (0 not logged, 1-3). */
public class PeriodDataBean extends DayDataBean {
    private boolean start;
    private int flow;
    private int mood;
    private int pain;

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public int getMood() {
        return mood;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }

    public int getPain() {
        return pain;
    }

    public void setPain(int pain) {
        this.pain = pain;
    }
}
