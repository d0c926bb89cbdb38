/*
 * Heart-rate chart reply read by Gson. chart holds one ChartBean per categories label with max,
 * average and min bpm, and general holds one more ChartBean of the same shape.
 */
package com.brirolor.mtwearpro.network.bean;

import java.util.List;

public class HeartrateChartBean {
    private List<ChartBean> chart;
    private ChartBean general;

    public List<ChartBean> getChart() { return chart; }
    public ChartBean getGeneral() { return general; }

    public static class ChartBean {
        private String categories;
        private int bpmMax;
        private int bpmAvg;
        private int bpmMin;

        public String getCategories() { return categories; }
        public int getBpmMax() { return bpmMax; }
        public int getBpmAvg() { return bpmAvg; }
        public int getBpmMin() { return bpmMin; }
    }
}
