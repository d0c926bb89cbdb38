package com.brirolor.database.bean.health;

import java.util.List;

public class BloodPressureDataBean extends DayDataBean {
    private List<BloodPressureData> bpDataList;

    public List<BloodPressureData> getBpDataList() {
        return bpDataList;
    }

    public void setBpDataList(List<BloodPressureData> bpDataList) {
        this.bpDataList = bpDataList;
    }

}
