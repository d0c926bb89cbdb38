/*
 * Mutable snapshot of the watch's settings. BleDataUtils.handleSettingInfo takes the current
 * instance from AppConfig, overwrites the fields a settings frame carries, and passes it back. The
 * do-not-disturb window, the heart-rate auto-test and the health-shape switches are held as
 * references to separate beans. Times are stored as minutes of the day.
 */
package com.brirolor.mtwearpro.ble.bean;

import java.util.List;

/**
 * Settings read from the watch (stored under "device_setting_info").
 */
public class DeviceSettingInfoBean {
    /**
     * Starts at 1 until handleSettingInfo overwrites it from frame byte 10.
     */
    private int setting24Hour = 1;
    /**
     * Raw byte 9 of the settings frame, 0 to 255.
     */
    private int language;
    /**
     * Labels picked from R.array.language_arr by a 32-bit mask. It stays null until a frame of at
     * least 29 bytes arrives, and a shorter frame leaves the previous list in place.
     */
    private List<String> languageList;
    /**
     * realtimeHealth, realtimeSport and wearing are single bytes 11, 12 and 13 of the settings
     * frame.
     */
    private int realtimeHealth;
    private int realtimeSport;
    private int wearing;
    private int profile;
    /**
     * Byte 15 of the settings frame.
     */
    private int handBright;
    /**
     * Computed from bytes 16 and 17 as hour * 60 + minute; for example, 7 and 30 give 450. The end
     * time uses bytes 18 and 19 the same way.
     */
    private int raiseToWakeStartTime;
    private int raiseToWakeEndTime;
    /**
     * handleSettingInfo replaces this with a new instance on every settings frame rather than
     * updating it.
     */
    private DNDRaiseBean dndBean;
    /**
     * handleSettingInfo never sets this field or healthyShapeBean, so both keep whatever a setter
     * stored earlier, or null.
     */
    private HrAutoTestBean hrAutoTestBean;
    private HealthyShapeBean healthyShapeBean;

    public int getSetting24Hour() {
        return setting24Hour;
    }

    public void setSetting24Hour(int setting24Hour) {
        this.setting24Hour = setting24Hour;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's state.
     */
    public List<String> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public int getRealtimeHealth() {
        return realtimeHealth;
    }

    public void setRealtimeHealth(int realtimeHealth) {
        this.realtimeHealth = realtimeHealth;
    }

    public int getRealtimeSport() {
        return realtimeSport;
    }

    public void setRealtimeSport(int realtimeSport) {
        this.realtimeSport = realtimeSport;
    }

    public int getWearing() {
        return wearing;
    }

    public void setWearing(int wearing) {
        this.wearing = wearing;
    }

    public int getProfile() {
        return profile;
    }

    public void setProfile(int profile) {
        this.profile = profile;
    }

    public int getHandBright() {
        return handBright;
    }

    public void setHandBright(int handBright) {
        this.handBright = handBright;
    }

    public int getRaiseToWakeStartTime() {
        return raiseToWakeStartTime;
    }

    public void setRaiseToWakeStartTime(int raiseToWakeStartTime) {
        this.raiseToWakeStartTime = raiseToWakeStartTime;
    }

    public int getRaiseToWakeEndTime() {
        return raiseToWakeEndTime;
    }

    public void setRaiseToWakeEndTime(int raiseToWakeEndTime) {
        this.raiseToWakeEndTime = raiseToWakeEndTime;
    }

    public DNDRaiseBean getDndBean() {
        return dndBean;
    }

    public void setDndBean(DNDRaiseBean dndBean) {
        this.dndBean = dndBean;
    }

    public HrAutoTestBean getHrAutoTestBean() {
        return hrAutoTestBean;
    }

    public void setHrAutoTestBean(HrAutoTestBean hrAutoTestBean) {
        this.hrAutoTestBean = hrAutoTestBean;
    }

    public HealthyShapeBean getHealthyShapeBean() {
        return healthyShapeBean;
    }

    public void setHealthyShapeBean(HealthyShapeBean healthyShapeBean) {
        this.healthyShapeBean = healthyShapeBean;
    }

    /**
     * Static nested class, so it can be created without an outer instance. It holds a hidden
     * switch and a config switch for each of the six prefixes hr, bo, bp, bs, ua and bl.
     */
    public static class HealthyShapeBean {
        private int hrHiddenSwitch;
        private int hrConfigSwitch;
        private int boHiddenSwitch;
        private int boConfigSwitch;
        private int bpHiddenSwitch;
        private int bpConfigSwitch;
        private int bsHiddenSwitch;
        private int bsConfigSwitch;
        private int uaHiddenSwitch;
        private int uaConfigSwitch;
        private int blHiddenSwitch;
        private int blConfigSwitch;

        public int getHrHiddenSwitch() {
            return hrHiddenSwitch;
        }

        public void setHrHiddenSwitch(int hrHiddenSwitch) {
            this.hrHiddenSwitch = hrHiddenSwitch;
        }

        public int getHrConfigSwitch() {
            return hrConfigSwitch;
        }

        public void setHrConfigSwitch(int hrConfigSwitch) {
            this.hrConfigSwitch = hrConfigSwitch;
        }

        public int getBoHiddenSwitch() {
            return boHiddenSwitch;
        }

        public void setBoHiddenSwitch(int boHiddenSwitch) {
            this.boHiddenSwitch = boHiddenSwitch;
        }

        public int getBoConfigSwitch() {
            return boConfigSwitch;
        }

        public void setBoConfigSwitch(int boConfigSwitch) {
            this.boConfigSwitch = boConfigSwitch;
        }

        public int getBpHiddenSwitch() {
            return bpHiddenSwitch;
        }

        public void setBpHiddenSwitch(int bpHiddenSwitch) {
            this.bpHiddenSwitch = bpHiddenSwitch;
        }

        public int getBpConfigSwitch() {
            return bpConfigSwitch;
        }

        public void setBpConfigSwitch(int bpConfigSwitch) {
            this.bpConfigSwitch = bpConfigSwitch;
        }

        public int getBsHiddenSwitch() {
            return bsHiddenSwitch;
        }

        public void setBsHiddenSwitch(int bsHiddenSwitch) {
            this.bsHiddenSwitch = bsHiddenSwitch;
        }

        public int getBsConfigSwitch() {
            return bsConfigSwitch;
        }

        public void setBsConfigSwitch(int bsConfigSwitch) {
            this.bsConfigSwitch = bsConfigSwitch;
        }

        public int getUaHiddenSwitch() {
            return uaHiddenSwitch;
        }

        public void setUaHiddenSwitch(int uaHiddenSwitch) {
            this.uaHiddenSwitch = uaHiddenSwitch;
        }

        public int getUaConfigSwitch() {
            return uaConfigSwitch;
        }

        public void setUaConfigSwitch(int uaConfigSwitch) {
            this.uaConfigSwitch = uaConfigSwitch;
        }

        public int getBlHiddenSwitch() {
            return blHiddenSwitch;
        }

        public void setBlHiddenSwitch(int blHiddenSwitch) {
            this.blHiddenSwitch = blHiddenSwitch;
        }

        public int getBlConfigSwitch() {
            return blConfigSwitch;
        }

        public void setBlConfigSwitch(int blConfigSwitch) {
            this.blConfigSwitch = blConfigSwitch;
        }
    }

}
