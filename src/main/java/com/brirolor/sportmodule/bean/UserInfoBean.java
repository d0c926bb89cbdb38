/*
 * A mutable holder for the profile the sport module reads; SportActivity uses only height and
 * weight, and only when they are above zero.
 */
package com.brirolor.sportmodule.bean;

public class UserInfoBean {
    private String userName;
    private String headImgPath;
    private int gender;
    /**
     * SportActivity derives the stride as height * 0.45 / 100 when this is positive.
     */
    private double height;
    /**
     * Weight in kg for the calorie estimate; zero or less makes SportActivity fall back to 65.
     */
    private double weight;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImgPath() {
        return headImgPath;
    }

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
