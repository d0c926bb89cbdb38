/*
 * Blood pressure history read by Gson: each reading has systolic, diastolic and an insertTime.
 * insertTime is an int here, while the heart-rate history uses a long.
 */
package com.brirolor.mtwearpro.network.bean;

import java.util.List;

public class PressureHistoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int insertTime;
        private int systolic;
        private int diastolic;

        public int getInsertTime() { return insertTime; }
        public int getSystolic() { return systolic; }
        public int getDiastolic() { return diastolic; }
    }
}
