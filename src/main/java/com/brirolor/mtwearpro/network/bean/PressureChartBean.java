/*
 * Blood pressure chart reply read by Gson. chart has one ChartBean per categories label, and
 * general has one more of the same shape. Each ChartBean holds max and min systolic and diastolic
 * pairs.
 */
package com.brirolor.mtwearpro.network.bean;

import java.util.List;

public class PressureChartBean {
    private List<ChartBean> chart;
    private ChartBean general;

    public List<ChartBean> getChart() { return chart; }
    public ChartBean getGeneral() { return general; }

    public static class ChartBean {
        private String categories;
        private ValueBean max;
        private ValueBean min;

        public String getCategories() { return categories; }
        public ValueBean getMax() { return max; }
        public ValueBean getMin() { return min; }
    }

    /**
     * Pairs a systolic and a diastolic value; it is used for both max and min.
     */
    public static class ValueBean {
        private int systolic;
        private int diastolic;

        public int getSystolic() { return systolic; }
        public int getDiastolic() { return diastolic; }
    }
}
