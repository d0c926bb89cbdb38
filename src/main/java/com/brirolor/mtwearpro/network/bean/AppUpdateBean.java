/*
 * Gson fills the four private fields from the reply by their names; the class gives read-only
 * access to them.
 */
package com.brirolor.mtwearpro.network.bean;

/** Newest app release on the server. */
public class AppUpdateBean {
    private int versionCode;
    private String versionName;
    private String url;
    private String content;

    public int getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public String getUrl() { return url; }
    public String getContent() { return content; }
}
