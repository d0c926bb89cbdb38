/*
 * Plain holder for the phone's last known location: address text, city name, latitude, longitude,
 * altitude and pressure, with getters and setters and no logic. Until set, the strings are null
 * and the numbers are 0.
 */
package com.brirolor.mtwearpro.bean;

/**
 * Last known phone location (stored under "key_tencent_locataion").
 */
public class LocationBean {
    private String address;
    private String cityName;
    /**
     * A zero latitude and longitude look the same as coordinates that were never set.
     */
    private double latitude;
    private double longitude;
    private double altitude;
    private double pressure;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getPressure() {
        return pressure;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

}
