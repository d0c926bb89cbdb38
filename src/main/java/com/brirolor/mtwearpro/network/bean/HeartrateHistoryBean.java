/*
 * Heart-rate history read by Gson: a list of readings, each with a long insertTime and a value in
 * the field named bmp.
 */
package com.brirolor.mtwearpro.network.bean;

import java.util.List;

public class HeartrateHistoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private long insertTime;
        private int bmp;

        public long getInsertTime() { return insertTime; }
        public int getBmp() { return bmp; }
    }
}
