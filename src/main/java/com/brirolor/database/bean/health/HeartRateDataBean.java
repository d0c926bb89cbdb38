package com.brirolor.database.bean.health;

import java.util.List;

public class HeartRateDataBean extends DayDataBean {
    private List<HeartRateData> hrDataList;

    public List<HeartRateData> getHrDataList() {
        return hrDataList;
    }

    public void setHrDataList(List<HeartRateData> hrDataList) {
        this.hrDataList = hrDataList;
    }

}
