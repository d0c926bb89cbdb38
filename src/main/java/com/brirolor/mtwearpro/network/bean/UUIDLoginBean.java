/*
 * Gson fills all five fields from the reply. uid, authcode, expires_in and password have setters
 * so they can be changed after reading; account has only a getter.
 */
package com.brirolor.mtwearpro.network.bean;

/** Login reply, kept by AppConfig as the login info. */
public class UUIDLoginBean {
    private String uid;
    private String authcode;
    private int expires_in;
    private String account;
    private String password;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getAuthcode() { return authcode; }
    public void setAuthcode(String authcode) { this.authcode = authcode; }
    public int getExpires_in() { return expires_in; }
    public void setExpires_in(int expires_in) { this.expires_in = expires_in; }
    public String getAccount() { return account; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
}
