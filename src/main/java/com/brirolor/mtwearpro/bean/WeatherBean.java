/*
 * Holds the weather last shown: when it was fetched, for which city, and that day's weather.
 */
package com.brirolor.mtwearpro.bean;

import com.brirolor.mtwearpro.network.bean.NetWeatherBean;

/**
 * The last weather shown: when it was fetched, for which city, and today's weather.
 */
public class WeatherBean {
    /**
     * Set only by the constructor; no method changes it afterwards.
     */
    private long timeMillis;
    private String cityName;
    private NetWeatherBean.DayWeatherBean weatherBean;

    public WeatherBean(long timeMillis, String cityName, NetWeatherBean.DayWeatherBean weatherBean) {
        this.timeMillis = timeMillis;
        this.cityName = cityName;
        this.weatherBean = weatherBean;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getCityName() {
        return cityName;
    }

    public NetWeatherBean.DayWeatherBean getWeatherBean() {
        return weatherBean;
    }

}
