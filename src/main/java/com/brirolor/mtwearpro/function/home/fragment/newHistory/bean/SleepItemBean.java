package com.brirolor.mtwearpro.function.home.fragment.newHistory.bean;

import com.brirolor.database.bean.health.SleepPartData;

import java.io.Serializable;
import java.util.List;

/** The segments of one sleep stage (5 awake, 3 REM, 1 light, 2 deep, 6 naps) of a night. */
public class SleepItemBean implements Serializable {
    private final int type;
    private final List<SleepPartData> entityList;

    public SleepItemBean(int type, List<SleepPartData> entityList) {
        this.type = type;
        this.entityList = entityList;
    }

    public int getType() {
        return type;
    }

    public List<SleepPartData> getEntityList() {
        return entityList;
    }
}
