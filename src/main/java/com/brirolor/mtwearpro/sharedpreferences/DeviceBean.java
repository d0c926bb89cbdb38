/*
 * Mutable value object for the watch: its MAC address, name, whether it is bound, an update flag
 * and a bind code, each read or written through a plain accessor.
 */
package com.brirolor.mtwearpro.sharedpreferences;

/**
 * The watch the app is bound to (stored under "DEVICE_INFO").
 */
public class DeviceBean {
    private String mac;
    private String name;
    private boolean bind;
    private boolean update;
    private String bindCode;

    public DeviceBean() {
    }

    /**
     * Leaves update false and bindCode null; those are only set afterwards through their setters.
     */
    public DeviceBean(String mac, String name, boolean bind) {
        this.mac = mac;
        this.name = name;
        this.bind = bind;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }
}
