/*
 * Holds one flag per QR code type, with social types prefixed Soc and payment types prefixed Pay.
 * Each flag is read and written through its own getter and setter, with no other logic. Every flag
 * starts false, so a type whose setter is never called reads as unsupported.
 */
package com.brirolor.mtwearpro.function.device.bean;

/**
 * Social and payment QR code types the watch supports.
 */
public class SupportQrTypeBean {
    /**
     * Social code types; a true flag marks that kind of code as supported.
     */
    private boolean supportSocWechat;
    private boolean supportSocQQ;
    private boolean supportSocFacebook;
    private boolean supportSocTwitter;
    private boolean supportSocOther;
    private boolean supportSocWhatApp;
    private boolean supportSocSkype;
    private boolean supportSocInstag;
    private boolean supportSocLine;
    /**
     * Payment code types, kept apart from the social ones even where both name the same service,
     * as with the two Wechat flags and the two QQ flags.
     */
    private boolean supportPayZFB;
    private boolean supportPayPaypal;
    private boolean supportPayWechat;
    private boolean supportPayQQ;
    private boolean supportPayOther;

    public boolean isSupportSocWechat() {
        return supportSocWechat;
    }

    public void setSupportSocWechat(boolean supportSocWechat) {
        this.supportSocWechat = supportSocWechat;
    }

    public boolean isSupportSocQQ() {
        return supportSocQQ;
    }

    public void setSupportSocQQ(boolean supportSocQQ) {
        this.supportSocQQ = supportSocQQ;
    }

    public boolean isSupportSocFacebook() {
        return supportSocFacebook;
    }

    public void setSupportSocFacebook(boolean supportSocFacebook) {
        this.supportSocFacebook = supportSocFacebook;
    }

    public boolean isSupportSocTwitter() {
        return supportSocTwitter;
    }

    public void setSupportSocTwitter(boolean supportSocTwitter) {
        this.supportSocTwitter = supportSocTwitter;
    }

    public boolean isSupportSocOther() {
        return supportSocOther;
    }

    public void setSupportSocOther(boolean supportSocOther) {
        this.supportSocOther = supportSocOther;
    }

    public boolean isSupportSocWhatApp() {
        return supportSocWhatApp;
    }

    public void setSupportSocWhatApp(boolean supportSocWhatApp) {
        this.supportSocWhatApp = supportSocWhatApp;
    }

    public boolean isSupportSocSkype() {
        return supportSocSkype;
    }

    public void setSupportSocSkype(boolean supportSocSkype) {
        this.supportSocSkype = supportSocSkype;
    }

    public boolean isSupportSocInstag() {
        return supportSocInstag;
    }

    public void setSupportSocInstag(boolean supportSocInstag) {
        this.supportSocInstag = supportSocInstag;
    }

    public boolean isSupportSocLine() {
        return supportSocLine;
    }

    public void setSupportSocLine(boolean supportSocLine) {
        this.supportSocLine = supportSocLine;
    }

    public boolean isSupportPayZFB() {
        return supportPayZFB;
    }

    public void setSupportPayZFB(boolean supportPayZFB) {
        this.supportPayZFB = supportPayZFB;
    }

    public boolean isSupportPayPaypal() {
        return supportPayPaypal;
    }

    public void setSupportPayPaypal(boolean supportPayPaypal) {
        this.supportPayPaypal = supportPayPaypal;
    }

    public boolean isSupportPayWechat() {
        return supportPayWechat;
    }

    public void setSupportPayWechat(boolean supportPayWechat) {
        this.supportPayWechat = supportPayWechat;
    }

    public boolean isSupportPayQQ() {
        return supportPayQQ;
    }

    public void setSupportPayQQ(boolean supportPayQQ) {
        this.supportPayQQ = supportPayQQ;
    }

    public boolean isSupportPayOther() {
        return supportPayOther;
    }

    public void setSupportPayOther(boolean supportPayOther) {
        this.supportPayOther = supportPayOther;
    }

}
