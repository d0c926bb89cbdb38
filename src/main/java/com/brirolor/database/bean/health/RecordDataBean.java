package com.brirolor.database.bean.health;

import java.util.List;

/** A day's readings entered by hand, in time order. */
public class RecordDataBean extends DayDataBean {
    private List<RecordData> recordList;

    public List<RecordData> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordData> recordList) {
        this.recordList = recordList;
    }
}
