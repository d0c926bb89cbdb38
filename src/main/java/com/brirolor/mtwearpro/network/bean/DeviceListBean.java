/*
 * One device entry read from the server, giving its name and mac strings.
 */
package com.brirolor.mtwearpro.network.bean;

public class DeviceListBean {
    private String name;
    private String mac;

    public String getName() { return name; }
    public String getMac() { return mac; }
}
