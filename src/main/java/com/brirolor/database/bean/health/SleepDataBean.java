package com.brirolor.database.bean.health;

import java.util.List;

public class SleepDataBean extends DayDataBean {
    private List<SleepPartData> sleepPartList;

    public List<SleepPartData> getSleepPartList() {
        return sleepPartList;
    }

    public void setSleepPartList(List<SleepPartData> sleepPartList) {
        this.sleepPartList = sleepPartList;
    }

}
