package com.brirolor.database.bean;

public class SportStatisticsBean {
    private int distance;
    private int sportTimes;
    private int calorie;
    private int duration;
    private int walkingDistance;
    private int walkingFarthestDistance;
    private int runDistance;
    private int runFarthestDistance;
    private int cyclingDistance;
    private int cyclingFarthestDistance;
    private int indoorDistance;
    private int indoorFarthestDistance;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getSportTimes() {
        return sportTimes;
    }

    public void setSportTimes(int sportTimes) {
        this.sportTimes = sportTimes;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getWalkingDistance() {
        return walkingDistance;
    }

    public void setWalkingDistance(int walkingDistance) {
        this.walkingDistance = walkingDistance;
    }

    public int getWalkingFarthestDistance() {
        return walkingFarthestDistance;
    }

    public void setWalkingFarthestDistance(int walkingFarthestDistance) {
        this.walkingFarthestDistance = walkingFarthestDistance;
    }

    public int getRunDistance() {
        return runDistance;
    }

    public void setRunDistance(int runDistance) {
        this.runDistance = runDistance;
    }

    public int getRunFarthestDistance() {
        return runFarthestDistance;
    }

    public void setRunFarthestDistance(int runFarthestDistance) {
        this.runFarthestDistance = runFarthestDistance;
    }

    public int getCyclingDistance() {
        return cyclingDistance;
    }

    public void setCyclingDistance(int cyclingDistance) {
        this.cyclingDistance = cyclingDistance;
    }

    public int getCyclingFarthestDistance() {
        return cyclingFarthestDistance;
    }

    public void setCyclingFarthestDistance(int cyclingFarthestDistance) {
        this.cyclingFarthestDistance = cyclingFarthestDistance;
    }

    public int getIndoorDistance() {
        return indoorDistance;
    }

    public void setIndoorDistance(int indoorDistance) {
        this.indoorDistance = indoorDistance;
    }

    public int getIndoorFarthestDistance() {
        return indoorFarthestDistance;
    }

    public void setIndoorFarthestDistance(int indoorFarthestDistance) {
        this.indoorFarthestDistance = indoorFarthestDistance;
    }

}
