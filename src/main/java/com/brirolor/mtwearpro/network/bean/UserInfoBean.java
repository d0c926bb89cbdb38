/*
 * Plain holder of the decoded user profile; Gson fills it from the JSON object that
 * UserInfoEncodeBean.getDecodeInfo builds, and the app then reads and changes it through the
 * accessors. email has only a getter.
 */
package com.brirolor.mtwearpro.network.bean;

/** The user's profile. institution and temp_unit: 1 metric / Celsius, 2 imperial / Fahrenheit. */
public class UserInfoBean {
    /**
     * Field names match the keys that getDecodeInfo writes, which is how Gson maps them. A renamed
     * field would keep its default (null or 0).
     */
    private String nickname;
    private String email;
    private String birthday;
    private int sex;
    private int stature;
    private int weight;
    private int institution;
    private int temp_unit;
    private int dataStorage;

    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getEmail() { return email; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getStature() { return stature; }
    public void setStature(int stature) { this.stature = stature; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public int getInstitution() { return institution; }
    public void setInstitution(int institution) { this.institution = institution; }
    public int getTemp_unit() { return temp_unit; }
    public void setTemp_unit(int temp_unit) { this.temp_unit = temp_unit; }
    public int getDataStorage() { return dataStorage; }
    public void setDataStorage(int dataStorage) { this.dataStorage = dataStorage; }
}
