package com.brirolor.mtwearpro.network.bean;

/** Third-party accounts bound to the user; "" when not bound. */
public class BindInfoBean {
    private String google;

    public String getGoogle() { return google; }
}
