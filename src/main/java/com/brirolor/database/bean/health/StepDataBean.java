package com.brirolor.database.bean.health;

import java.util.List;

public class StepDataBean extends DayDataBean {
    private List<StepHourData> hourData;

    public List<StepHourData> getHourData() {
        return hourData;
    }

    public void setHourData(List<StepHourData> hourData) {
        this.hourData = hourData;
    }

}
