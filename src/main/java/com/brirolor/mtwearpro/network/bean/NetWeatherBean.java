/*
 * Gson reads a list of per-day weather beans. Each day has a nested airPollution, which is null
 * when the JSON leaves it out.
 */
package com.brirolor.mtwearpro.network.bean;

import java.util.List;

/** 7-day weather. weatherCode: 0 clear, 1 cloudy, 2 rain, 3 snow. */
public class NetWeatherBean {
    private List<DayWeatherBean> list;

    public List<DayWeatherBean> getList() { return list; }

    /**
     * A day's date string, its weather code, and temperature, high, low and humidity as doubles.
     */
    public static class DayWeatherBean {
        private String date;
        private int weatherCode;
        private double temperature;
        private double tempMax;
        private double tempMin;
        private double humidity;
        private AirPollutionBean airPollution;

        public String getDate() { return date; }
        public int getWeatherCode() { return weatherCode; }
        public double getTemperature() { return temperature; }
        public double getTempMax() { return tempMax; }
        public double getTempMin() { return tempMin; }
        public double getHumidity() { return humidity; }
        public AirPollutionBean getAirPollution() { return airPollution; }
    }

    /**
     * Holds a single air value.
     */
    public static class AirPollutionBean {
        private double air;

        public double getAir() { return air; }
    }
}
