/*
 * Holds one connected device's capability and setting flags as a plain mutable object, mostly
 * booleans plus a few raw ints. Every getter returns one field unchanged, and every setter assigns
 * one field, so no value is derived from another and fields can be filled in any order. The one
 * exception is setIs5610AlgSleep, which also saves its argument through SpUtils before updating
 * the field. Ten fields are public, so callers can read or write them directly as well as through
 * their accessors.
 */
package com.brirolor.mtwearpro.event;

import com.brirolor.mtwearpro.sharedpreferences.SpUtils;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance where every int
 * is 0 and every boolean is false, except the twenty isPush flags and binPreviewFlag, which start
 * true.
 */
public class DeviceFunEvent {

    /**
     * Each sensor group pairs a presence flag with an int; nothing here checks that the int stays
     * 0 when the flag is false, so the two can disagree.
     */
    private boolean isHaveGSenor;
    /**
     * Has no initializer, so Java sets it to 0, like hrFun and gpsFun below.
     */
    private int gSenorFun;

    private boolean isHaveHr;
    private int hrFun;

    private boolean isHaveGps;
    private int gpsFun;

    /**
     * The explicit 0 matches the Java default; later writes accept any int with no range check.
     */
    private int sleepSetting = 0;

    private boolean isHaveSedentary = false;
    private boolean isHave24Setting = false;
    private boolean isHaveCarousel = false;

    /**
     * The three watch-face flags are set separately; turning on customize or push does not turn on
     * the others.
     */
    private boolean isSupportWatchFaceSet = false;
    private boolean isSupportWatchFaceCustomize = false;
    private boolean isSupportWatchFacePush = false;

    /**
     * Kept apart from the public resolution field further down; writing one never updates the
     * other.
     */
    private int deviceResolutionRatio = 0;
    private boolean isSupportContact = false;

    /**
     * The platform and deviceShape codes are stored raw; no value is rejected or mapped here.
     */
    private int platform = 0;
    private int deviceShape = 0;
    private boolean isSupportFmMtu = false;
    private boolean isSupport20Notification = false;
    private boolean isLanguage5Bytes = false;
    private boolean isSupportHid = false;
    private boolean isSupportSos = false;
    private boolean isSupportBatteryReport = false;
    private boolean isSupportUnitSetting = false;
    private boolean isNewMessageProtocol = false;
    private boolean isSupportRaiseToWakeTimeSet = false;
    private boolean isSupportQrCode = false;

    private boolean isSupportAlarm = false;
    private boolean isSupportDND = false;
    private boolean isSupportProfileSetting = false;
    private boolean isSupport7Weather = false;
    /**
     * Stored as an int rather than a boolean, so it can carry any int the caller passes, with 0 as
     * the starting value.
     */
    private int nfcFlag = 0;
    private boolean isSupportNucleicAcidCode = false;
    private boolean isSupportEventReminder = false;
    private boolean isSupportOta = false;
    private boolean isSupport200Contact = false;
    private boolean isSupportNewWeather = false;

    private boolean isPairing = false;
    private boolean isDeviceInfo = false;
    private boolean isGluRecord = false;
    private boolean isSupportWorkoutPush = false;

    private boolean isSupportSportDataUpload = false;

    private boolean isDrinkWater = false;

    private boolean isSupportGazeDistance = false;
    private boolean isSupportFitnessReminder = false;
    private boolean isSupportReadingReminder = false;
    private boolean isSupportTravelReminder = false;

    private boolean supportMedicationReminder = false;

    private boolean supportHeartLowHigFlag = false;

    /**
     * From here the fields are public, so direct reads and writes and the matching accessors act
     * on the same storage.
     */
    public boolean isOTA = false;
    /**
     * Separate from deviceResolutionRatio above; the class never copies one into the other.
     */
    public int resolution = 0;
    public int codeFormat = 0;
    public boolean is565Bmp = false;
    public boolean is8Bytes = false;
    /**
     * Unlike the other non-push flags this starts true, so a caller must call
     * setBinPreviewFlag(false) to turn it off.
     */
    public boolean binPreviewFlag = true;

    public boolean isSupportDiyOnlineWpaper = false;
    public boolean isSupportDiyRdefault = false;

    public boolean isSupportUserName = false;

    private boolean supportVideoRealtimeTrans = false;

    private boolean isSupportBleNotification = false;
    private boolean isSupportStrPayQR = false;
    private boolean isSupportStrSocialQR = false;
    private boolean isSupportSedentary30 = false;

    private boolean isSupportBloodFat = false;
    private boolean isSupportUricAcid = false;

    /**
     * Public, so assigning it directly skips the SpUtils save that setIs5610AlgSleep does, and the
     * saved copy can then differ from this field.
     */
    public boolean is5610AlgSleep = false;

    /**
     * Plain flag with no persistence, unlike is5610AlgSleep.
     */
    private boolean rem2Light5610 = false;

    private boolean isSupportOutFindPhone = false;

    private boolean supportAllDayNotDisturbMode = false;
    private boolean supportAllDayLightUp = false;

    private boolean supportSocialType = false;

    private boolean supportPayalType = false;

    private boolean isPowerSavingMode = false;

    private boolean wakeMergeLight5610 = false;

    private boolean isCustomDevice = false;

    /**
     * Each app has a support flag starting false and a push flag starting true; the class keeps
     * the two independent, so a fresh instance reports push on and support off for every app.
     */
    private boolean isSupportKaKaoTalk = false;
    private boolean isPushKaKaoTalk = true;
    private boolean isSupportYouTube = false;
    private boolean isPushYouTube = true;
    private boolean isSupportMessenger = false;
    private boolean isPushMessenger = true;
    private boolean isSupportGmail = false;
    private boolean isPushGmail = true;
    private boolean isSupportSnapchat = false;
    private boolean isPushSnapchat = true;
    private boolean isSupportTikTok = false;
    private boolean isPushTikTok = true;
    private boolean isSupportPinterest = false;
    private boolean isPushPinterest = true;
    private boolean isSupportGooglechat = false;
    private boolean isPushGooglechat = true;
    private boolean isSupportLinkedin = false;
    private boolean isPushLinkedin = true;
    private boolean isSupportTumblr = false;
    private boolean isPushTumblr = true;
    private boolean isSupportFlickr = false;
    private boolean isPushFlickr = true;
    private boolean isSupportVk = false;
    private boolean isPushVk = true;
    private boolean isSupportZalo = false;
    private boolean isPushZalo = true;
    private boolean isSupportDingTalk = false;
    private boolean isPushDingTalk = true;
    private boolean isSupportWeiBo = false;
    private boolean isPushWeiBo = true;
    private boolean isSupportAlipay = false;
    private boolean isPushAlipay = true;
    private boolean isSupportTeams = false;
    private boolean isPushTeams = true;
    private boolean isSupportTelegram = false;
    private boolean isPushTelegram = true;
    private boolean isSupportOutLook = false;
    private boolean isPushOutLook = true;
    /**
     * The twentieth support and push pair, following the same defaults as the others.
     */
    private boolean isSupportOther = false;
    private boolean isPushOther = true;

    /**
     * These three start false; isMenstrualSwitch can be set true while isMenstrualFun stays false,
     * since no setter checks the other.
     */
    private boolean isSleepMonitor = false;
    private boolean isMenstrualFun = false;
    private boolean isMenstrualSwitch = false;

    /**
     * The method shares its name with the field it returns, which Java allows because fields and
     * methods are looked up separately.
     */
    public boolean isHaveGSenor() {
        return isHaveGSenor;
    }

    /**
     * Writes the isHaveGSenor field; getgSenorFun is not touched.
     */
    public void setHaveGSenor(boolean haveGSenor) {
        isHaveGSenor = haveGSenor;
    }

    /**
     * Returns 0 until setgSenorFun is called.
     */
    public int getgSenorFun() {
        return gSenorFun;
    }

    /**
     * Stores the value as given, so negative or out-of-range ints are kept.
     */
    public void setgSenorFun(int gSenorFun) {
        this.gSenorFun = gSenorFun;
    }

    public boolean isHaveHr() {
        return isHaveHr;
    }

    /**
     * Sets only the presence flag; hrFun keeps whatever value it had.
     */
    public void setHaveHr(boolean haveHr) {
        isHaveHr = haveHr;
    }

    public int getHrFun() {
        return hrFun;
    }

    public void setHrFun(int hrFun) {
        this.hrFun = hrFun;
    }

    public boolean isHaveGps() {
        return isHaveGps;
    }

    /**
     * Sets only the presence flag; gpsFun keeps its earlier value.
     */
    public void setHaveGps(boolean haveGps) {
        isHaveGps = haveGps;
    }

    public int getGpsFun() {
        return gpsFun;
    }

    public void setGpsFun(int gpsFun) {
        this.gpsFun = gpsFun;
    }

    public int getSleepSetting() {
        return sleepSetting;
    }

    /**
     * Any int is accepted, for example setSleepSetting(-1) makes getSleepSetting return -1.
     */
    public void setSleepSetting(int sleepSetting) {
        this.sleepSetting = sleepSetting;
    }

    public boolean isHaveSedentary() {
        return isHaveSedentary;
    }

    /**
     * Independent of isSupportSedentary30; setting one leaves the other unchanged.
     */
    public void setHaveSedentary(boolean haveSedentary) {
        isHaveSedentary = haveSedentary;
    }

    public boolean isHave24Setting() {
        return isHave24Setting;
    }

    public void setHave24Setting(boolean have24Setting) {
        isHave24Setting = have24Setting;
    }

    public boolean isHaveCarousel() {
        return isHaveCarousel;
    }

    public void setHaveCarousel(boolean haveCarousel) {
        isHaveCarousel = haveCarousel;
    }

    public boolean isSupportWatchFaceSet() {
        return isSupportWatchFaceSet;
    }

    public void setSupportWatchFaceSet(boolean supportWatchFaceSet) {
        isSupportWatchFaceSet = supportWatchFaceSet;
    }

    public boolean isSupportWatchFaceCustomize() {
        return isSupportWatchFaceCustomize;
    }

    /**
     * Does not enable isSupportWatchFaceSet or isSupportWatchFacePush.
     */
    public void setSupportWatchFaceCustomize(boolean supportWatchFaceCustomize) {
        isSupportWatchFaceCustomize = supportWatchFaceCustomize;
    }

    public boolean isSupportWatchFacePush() {
        return isSupportWatchFacePush;
    }

    public void setSupportWatchFacePush(boolean supportWatchFacePush) {
        isSupportWatchFacePush = supportWatchFacePush;
    }

    public int getDeviceResolutionRatio() {
        return deviceResolutionRatio;
    }

    /**
     * Does not update the public resolution field.
     */
    public void setDeviceResolutionRatio(int deviceResolutionRatio) {
        this.deviceResolutionRatio = deviceResolutionRatio;
    }

    public boolean isSupportContact() {
        return isSupportContact;
    }

    public void setSupportContact(boolean supportContact) {
        isSupportContact = supportContact;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Stores the raw code with no validation or mapping.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getDeviceShape() {
        return deviceShape;
    }

    /**
     * Stores the raw code with no validation or mapping.
     */
    public void setDeviceShape(int deviceShape) {
        this.deviceShape = deviceShape;
    }

    public boolean isSupportQrCode() {
        return isSupportQrCode;
    }

    /**
     * Independent of isSupportStrPayQR and isSupportStrSocialQR, which are set by their own
     * setters.
     */
    public void setSupportQrCode(boolean supportQrCode) {
        isSupportQrCode = supportQrCode;
    }

    public boolean isSupport20Notification() {
        return isSupport20Notification;
    }

    public void setSupport20Notification(boolean support20Notification) {
        isSupport20Notification = support20Notification;
    }

    public boolean isLanguage5Bytes() {
        return isLanguage5Bytes;
    }

    public void setLanguage5Bytes(boolean language5Bytes) {
        isLanguage5Bytes = language5Bytes;
    }

    public boolean isSupportHid() {
        return isSupportHid;
    }

    public void setSupportHid(boolean supportHid) {
        isSupportHid = supportHid;
    }

    public boolean isSupportSos() {
        return isSupportSos;
    }

    public void setSupportSos(boolean supportSos) {
        isSupportSos = supportSos;
    }

    public boolean isSupportBatteryReport() {
        return isSupportBatteryReport;
    }

    public void setSupportBatteryReport(boolean supportBatteryReport) {
        isSupportBatteryReport = supportBatteryReport;
    }

    public boolean isSupportUnitSetting() {
        return isSupportUnitSetting;
    }

    public void setSupportUnitSetting(boolean supportUnitSetting) {
        isSupportUnitSetting = supportUnitSetting;
    }

    public boolean isNewMessageProtocol() {
        return isNewMessageProtocol;
    }

    public void setNewMessageProtocol(boolean newMessageProtocol) {
        isNewMessageProtocol = newMessageProtocol;
    }

    public boolean isSupportAlarm() {
        return isSupportAlarm;
    }

    public void setSupportAlarm(boolean supportAlarm) {
        isSupportAlarm = supportAlarm;
    }

    public boolean isSupportDND() {
        return isSupportDND;
    }

    /**
     * Separate from supportAllDayNotDisturbMode; turning this on leaves that flag false.
     */
    public void setSupportDND(boolean supportDND) {
        isSupportDND = supportDND;
    }

    public boolean isSupportRaiseToWakeTimeSet() {
        return isSupportRaiseToWakeTimeSet;
    }

    public void setSupportRaiseToWakeTimeSet(boolean supportRaiseToWakeTimeSet) {
        isSupportRaiseToWakeTimeSet = supportRaiseToWakeTimeSet;
    }

    public boolean isSupportProfileSetting() {
        return isSupportProfileSetting;
    }

    public void setSupportProfileSetting(boolean supportProfileSetting) {
        isSupportProfileSetting = supportProfileSetting;
    }

    public boolean isSupport7Weather() {
        return isSupport7Weather;
    }

    public void setSupport7Weather(boolean support7Weather) {
        isSupport7Weather = support7Weather;
    }

    public int getNfcFlag() {
        return nfcFlag;
    }

    /**
     * Holds the int as given; for example setNfcFlag(3) then getNfcFlag returns 3.
     */
    public void setNfcFlag(int nfcFlag) {
        this.nfcFlag = nfcFlag;
    }

    public boolean isSupportNucleicAcidCode() {
        return isSupportNucleicAcidCode;
    }

    public void setSupportNucleicAcidCode(boolean supportNucleicAcidCode) {
        isSupportNucleicAcidCode = supportNucleicAcidCode;
    }

    /**
     * Event reminders are tracked apart from the fitness, reading, travel and medication reminder
     * flags.
     */
    public boolean isSupportEventReminder() {
        return isSupportEventReminder;
    }

    public void setSupportEventReminder(boolean supportEventReminder) {
        isSupportEventReminder = supportEventReminder;
    }

    /**
     * A separate field from the public isOTA; setting one leaves the other at its old value.
     */
    public boolean isSupportOta() {
        return isSupportOta;
    }

    public void setSupportOta(boolean supportOta) {
        isSupportOta = supportOta;
    }

    public boolean isSupport200Contact() {
        return isSupport200Contact;
    }

    public void setSupport200Contact(boolean support200Contact) {
        isSupport200Contact = support200Contact;
    }

    public boolean isSupportNewWeather() {
        return isSupportNewWeather;
    }

    /**
     * Independent of isSupport7Weather; both can be true at once.
     */
    public void setSupportNewWeather(boolean supportNewWeather) {
        isSupportNewWeather = supportNewWeather;
    }

    public boolean isPairing() {
        return isPairing;
    }

    public void setPairing(boolean pairing) {
        isPairing = pairing;
    }

    public boolean isDeviceInfo() {
        return isDeviceInfo;
    }

    public void setDeviceInfo(boolean deviceInfo) {
        isDeviceInfo = deviceInfo;
    }

    public boolean isGluRecord() {
        return isGluRecord;
    }

    public void setGluRecord(boolean gluRecord) {
        isGluRecord = gluRecord;
    }

    public boolean isSupportWorkoutPush() {
        return isSupportWorkoutPush;
    }

    public void setSupportWorkoutPush(boolean supportWorkoutPush) {
        isSupportWorkoutPush = supportWorkoutPush;
    }

    public boolean isSupportSportDataUpload() {
        return isSupportSportDataUpload;
    }

    public void setSupportSportDataUpload(boolean supportSportDataUpload) {
        isSupportSportDataUpload = supportSportDataUpload;
    }

    public boolean isDrinkWater() {
        return isDrinkWater;
    }

    public void setDrinkWater(boolean drinkWater) {
        isDrinkWater = drinkWater;
    }

    /**
     * Reads the public isOTA field, so a direct write to that field shows up here.
     */
    public boolean isOTA() {
        return isOTA;
    }

    /**
     * The parameter is copied into the public field; isSupportOta is not touched.
     */
    public void setOTA(boolean OTA) {
        isOTA = OTA;
    }

    public int getResolution() {
        return resolution;
    }

    /**
     * Stores the raw int; deviceResolutionRatio stays as it was.
     */
    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public int getCodeFormat() {
        return codeFormat;
    }

    /**
     * Any int is accepted and kept unchanged.
     */
    public void setCodeFormat(int codeFormat) {
        this.codeFormat = codeFormat;
    }

    /**
     * Returns the public is565Bmp field, the same value a direct field read gives.
     */
    public boolean isIs565Bmp() {
        return is565Bmp;
    }

    public void setIs565Bmp(boolean is565Bmp) {
        this.is565Bmp = is565Bmp;
    }

    /**
     * Returns the public is8Bytes field, false on a fresh instance.
     */
    public boolean isIs8Bytes() {
        return is8Bytes;
    }

    public void setIs8Bytes(boolean is8Bytes) {
        this.is8Bytes = is8Bytes;
    }

    /**
     * Returns true on a fresh instance until setBinPreviewFlag(false) is called.
     */
    public boolean isBinPreviewFlag() {
        return binPreviewFlag;
    }

    public void setBinPreviewFlag(boolean binPreviewFlag) {
        this.binPreviewFlag = binPreviewFlag;
    }

    public boolean isSupportDiyOnlineWpaper() {
        return isSupportDiyOnlineWpaper;
    }

    /**
     * Writes the public field, so the change is visible to both this getter and direct reads.
     */
    public void setSupportDiyOnlineWpaper(boolean supportDiyOnlineWpaper) {
        isSupportDiyOnlineWpaper = supportDiyOnlineWpaper;
    }

    public boolean isSupportDiyRdefault() {
        return isSupportDiyRdefault;
    }

    public void setSupportDiyRdefault(boolean supportDiyRdefault) {
        isSupportDiyRdefault = supportDiyRdefault;
    }

    public boolean isSupportUserName() {
        return isSupportUserName;
    }

    /**
     * Writes the public isSupportUserName field, false until first set.
     */
    public void setSupportUserName(boolean supportUserName) {
        isSupportUserName = supportUserName;
    }

    /**
     * First of twenty support and push pairs; each support getter returns false on a fresh
     * instance.
     */
    public boolean isSupportKaKaoTalk() {
        return isSupportKaKaoTalk;
    }

    public void setSupportKaKaoTalk(boolean supportKaKaoTalk) {
        isSupportKaKaoTalk = supportKaKaoTalk;
    }

    /**
     * Returns true on a fresh instance even while isSupportKaKaoTalk is false, because the class
     * never links the two.
     */
    public boolean isPushKaKaoTalk() {
        return isPushKaKaoTalk;
    }

    public void setPushKaKaoTalk(boolean pushKaKaoTalk) {
        isPushKaKaoTalk = pushKaKaoTalk;
    }

    public boolean isSupportYouTube() {
        return isSupportYouTube;
    }

    public void setSupportYouTube(boolean supportYouTube) {
        isSupportYouTube = supportYouTube;
    }

    public boolean isPushYouTube() {
        return isPushYouTube;
    }

    public void setPushYouTube(boolean pushYouTube) {
        isPushYouTube = pushYouTube;
    }

    public boolean isSupportMessenger() {
        return isSupportMessenger;
    }

    public void setSupportMessenger(boolean supportMessenger) {
        isSupportMessenger = supportMessenger;
    }

    public boolean isPushMessenger() {
        return isPushMessenger;
    }

    public void setPushMessenger(boolean pushMessenger) {
        isPushMessenger = pushMessenger;
    }

    public boolean isSupportGmail() {
        return isSupportGmail;
    }

    public void setSupportGmail(boolean supportGmail) {
        isSupportGmail = supportGmail;
    }

    /**
     * Starts true; setSupportGmail(false) leaves it true, since the setters do not affect each
     * other.
     */
    public boolean isPushGmail() {
        return isPushGmail;
    }

    public void setPushGmail(boolean pushGmail) {
        isPushGmail = pushGmail;
    }

    public boolean isSupportSnapchat() {
        return isSupportSnapchat;
    }

    public void setSupportSnapchat(boolean supportSnapchat) {
        isSupportSnapchat = supportSnapchat;
    }

    public boolean isPushSnapchat() {
        return isPushSnapchat;
    }

    public void setPushSnapchat(boolean pushSnapchat) {
        isPushSnapchat = pushSnapchat;
    }

    public boolean isSupportTikTok() {
        return isSupportTikTok;
    }

    public void setSupportTikTok(boolean supportTikTok) {
        isSupportTikTok = supportTikTok;
    }

    public boolean isPushTikTok() {
        return isPushTikTok;
    }

    public void setPushTikTok(boolean pushTikTok) {
        isPushTikTok = pushTikTok;
    }

    public boolean isSupportPinterest() {
        return isSupportPinterest;
    }

    public void setSupportPinterest(boolean supportPinterest) {
        isSupportPinterest = supportPinterest;
    }

    public boolean isPushPinterest() {
        return isPushPinterest;
    }

    public void setPushPinterest(boolean pushPinterest) {
        isPushPinterest = pushPinterest;
    }

    public boolean isSupportGooglechat() {
        return isSupportGooglechat;
    }

    public void setSupportGooglechat(boolean supportGooglechat) {
        isSupportGooglechat = supportGooglechat;
    }

    public boolean isPushGooglechat() {
        return isPushGooglechat;
    }

    public void setPushGooglechat(boolean pushGooglechat) {
        isPushGooglechat = pushGooglechat;
    }

    public boolean isSupportLinkedin() {
        return isSupportLinkedin;
    }

    public void setSupportLinkedin(boolean supportLinkedin) {
        isSupportLinkedin = supportLinkedin;
    }

    /**
     * Starts true and changes only through setPushLinkedin.
     */
    public boolean isPushLinkedin() {
        return isPushLinkedin;
    }

    public void setPushLinkedin(boolean pushLinkedin) {
        isPushLinkedin = pushLinkedin;
    }

    public boolean isSupportTumblr() {
        return isSupportTumblr;
    }

    public void setSupportTumblr(boolean supportTumblr) {
        isSupportTumblr = supportTumblr;
    }

    public boolean isPushTumblr() {
        return isPushTumblr;
    }

    public void setPushTumblr(boolean pushTumblr) {
        isPushTumblr = pushTumblr;
    }

    public boolean isSupportFlickr() {
        return isSupportFlickr;
    }

    public void setSupportFlickr(boolean supportFlickr) {
        isSupportFlickr = supportFlickr;
    }

    public boolean isPushFlickr() {
        return isPushFlickr;
    }

    public void setPushFlickr(boolean pushFlickr) {
        isPushFlickr = pushFlickr;
    }

    public boolean isSupportVk() {
        return isSupportVk;
    }

    public void setSupportVk(boolean supportVk) {
        isSupportVk = supportVk;
    }

    public boolean isPushVk() {
        return isPushVk;
    }

    public void setPushVk(boolean pushVk) {
        isPushVk = pushVk;
    }

    public boolean isSupportZalo() {
        return isSupportZalo;
    }

    public void setSupportZalo(boolean supportZalo) {
        isSupportZalo = supportZalo;
    }

    public boolean isPushZalo() {
        return isPushZalo;
    }

    public void setPushZalo(boolean pushZalo) {
        isPushZalo = pushZalo;
    }

    public boolean isSupportDingTalk() {
        return isSupportDingTalk;
    }

    public void setSupportDingTalk(boolean supportDingTalk) {
        isSupportDingTalk = supportDingTalk;
    }

    /**
     * Starts true regardless of isSupportDingTalk.
     */
    public boolean isPushDingTalk() {
        return isPushDingTalk;
    }

    public void setPushDingTalk(boolean pushDingTalk) {
        isPushDingTalk = pushDingTalk;
    }

    public boolean isSupportWeiBo() {
        return isSupportWeiBo;
    }

    public void setSupportWeiBo(boolean supportWeiBo) {
        isSupportWeiBo = supportWeiBo;
    }

    public boolean isPushWeiBo() {
        return isPushWeiBo;
    }

    public void setPushWeiBo(boolean pushWeiBo) {
        isPushWeiBo = pushWeiBo;
    }

    public boolean isSupportAlipay() {
        return isSupportAlipay;
    }

    public void setSupportAlipay(boolean supportAlipay) {
        isSupportAlipay = supportAlipay;
    }

    public boolean isPushAlipay() {
        return isPushAlipay;
    }

    public void setPushAlipay(boolean pushAlipay) {
        isPushAlipay = pushAlipay;
    }

    public boolean isSupportTeams() {
        return isSupportTeams;
    }

    public void setSupportTeams(boolean supportTeams) {
        isSupportTeams = supportTeams;
    }

    public boolean isPushTeams() {
        return isPushTeams;
    }

    public void setPushTeams(boolean pushTeams) {
        isPushTeams = pushTeams;
    }

    public boolean isSupportTelegram() {
        return isSupportTelegram;
    }

    public void setSupportTelegram(boolean supportTelegram) {
        isSupportTelegram = supportTelegram;
    }

    public boolean isPushTelegram() {
        return isPushTelegram;
    }

    public void setPushTelegram(boolean pushTelegram) {
        isPushTelegram = pushTelegram;
    }

    public boolean isSupportOutLook() {
        return isSupportOutLook;
    }

    public void setSupportOutLook(boolean supportOutLook) {
        isSupportOutLook = supportOutLook;
    }

    /**
     * Starts true regardless of isSupportOutLook.
     */
    public boolean isPushOutLook() {
        return isPushOutLook;
    }

    public void setPushOutLook(boolean pushOutLook) {
        isPushOutLook = pushOutLook;
    }

    public boolean isSupportOther() {
        return isSupportOther;
    }

    public void setSupportOther(boolean supportOther) {
        isSupportOther = supportOther;
    }

    /**
     * The last push getter; like the others it returns true until setPushOther(false) is called.
     */
    public boolean isPushOther() {
        return isPushOther;
    }

    public void setPushOther(boolean pushOther) {
        isPushOther = pushOther;
    }

    /**
     * Kept apart from the per-app support and push flags; setting it changes none of them.
     */
    public boolean isSupportBleNotification() {
        return isSupportBleNotification;
    }

    public void setSupportBleNotification(boolean supportBleNotification) {
        isSupportBleNotification = supportBleNotification;
    }

    public boolean isSupportStrPayQR() {
        return isSupportStrPayQR;
    }

    public void setSupportStrPayQR(boolean supportStrPayQR) {
        isSupportStrPayQR = supportStrPayQR;
    }

    public boolean isSupportStrSocialQR() {
        return isSupportStrSocialQR;
    }

    public void setSupportStrSocialQR(boolean supportStrSocialQR) {
        isSupportStrSocialQR = supportStrSocialQR;
    }

    /**
     * Independent of isHaveSedentary; both are stored and read on their own.
     */
    public boolean isSupportSedentary30() {
        return isSupportSedentary30;
    }

    public void setSupportSedentary30(boolean supportSedentary30) {
        isSupportSedentary30 = supportSedentary30;
    }

    public boolean isSupportBloodFat() {
        return isSupportBloodFat;
    }

    public void setSupportBloodFat(boolean supportBloodFat) {
        isSupportBloodFat = supportBloodFat;
    }

    public boolean isSupportUricAcid() {
        return isSupportUricAcid;
    }

    public void setSupportUricAcid(boolean supportUricAcid) {
        isSupportUricAcid = supportUricAcid;
    }

    /**
     * Returns the in-memory field only; the value saved through SpUtils is not read back here, so
     * a new instance reports false until the setter or a direct write changes it.
     */
    public boolean isIs5610AlgSleep() {
        return is5610AlgSleep;
    }

    /**
     * Saves first and then assigns, so if saveData throws, the field keeps its old value.
     */
    public void setIs5610AlgSleep(boolean is5610AlgSleep) {
        // The key literal is the only link between this field and its saved copy, so changing it
        // changes where the value is stored.
        SpUtils.saveData("key_last_5610algsleep", is5610AlgSleep);
        this.is5610AlgSleep = is5610AlgSleep;
    }

    public boolean isRem2Light5610() {
        return rem2Light5610;
    }

    /**
     * Plain assignment with no persistence, unlike setIs5610AlgSleep.
     */
    public void setRem2Light5610(boolean rem2Light5610) {
        this.rem2Light5610 = rem2Light5610;
    }

    public boolean isSleepMonitor() {
        return isSleepMonitor;
    }

    /**
     * Independent of sleepSetting; changing one leaves the other as it was.
     */
    public void setSleepMonitor(boolean sleepMonitor) {
        isSleepMonitor = sleepMonitor;
    }

    public boolean isSupportVideoRealtimeTrans() {
        return supportVideoRealtimeTrans;
    }

    public void setSupportVideoRealtimeTrans(boolean supportVideoRealtimeTrans) {
        this.supportVideoRealtimeTrans = supportVideoRealtimeTrans;
    }

    public boolean isSupportFmMtu() {
        return isSupportFmMtu;
    }

    public void setSupportFmMtu(boolean supportFmMtu) {
        isSupportFmMtu = supportFmMtu;
    }

    public boolean isSupportOutFindPhone() {
        return isSupportOutFindPhone;
    }

    /**
     * Separate from isSupportFindDevice; each has its own setter.
     */
    public void setSupportOutFindPhone(boolean supportOutFindPhone) {
        isSupportOutFindPhone = supportOutFindPhone;
    }

    public boolean isSupportAllDayNotDisturbMode() {
        return supportAllDayNotDisturbMode;
    }

    /**
     * Does not change isSupportDND or supportAllDayLightUp.
     */
    public void setSupportAllDayNotDisturbMode(boolean supportAllDayNotDisturbMode) {
        this.supportAllDayNotDisturbMode = supportAllDayNotDisturbMode;
    }

    public boolean isSupportAllDayLightUp() {
        return supportAllDayLightUp;
    }

    public void setSupportAllDayLightUp(boolean supportAllDayLightUp) {
        this.supportAllDayLightUp = supportAllDayLightUp;
    }

    public boolean isSupportSocialType() {
        return supportSocialType;
    }

    /**
     * Independent of supportPayalType and of the per-app flags.
     */
    public void setSupportSocialType(boolean supportSocialType) {
        this.supportSocialType = supportSocialType;
    }

    /**
     * Declared between methods but still a field of each instance, starting false because it has
     * no initializer.
     */
    private boolean isSupportFindDevice;

    public boolean isSupportFindDevice() {
        return isSupportFindDevice;
    }

    /**
     * Does not change isSupportOutFindPhone.
     */
    public void setSupportFindDevice(boolean supportFindDevice) {
        isSupportFindDevice = supportFindDevice;
    }

    public boolean isSupportPayalType() {
        return supportPayalType;
    }

    public void setSupportPayalType(boolean supportPayalType) {
        this.supportPayalType = supportPayalType;
    }

    public boolean isPowerSavingMode() {
        return isPowerSavingMode;
    }

    public void setPowerSavingMode(boolean powerSavingMode) {
        isPowerSavingMode = powerSavingMode;
    }

    public boolean isWakeMergeLight5610() {
        return wakeMergeLight5610;
    }

    public void setWakeMergeLight5610(boolean wakeMergeLight5610) {
        // Plain assignment; nothing is saved through SpUtils, unlike is5610AlgSleep.
        this.wakeMergeLight5610 = wakeMergeLight5610;
    }

    public boolean isCustomDevice() {
        return isCustomDevice;
    }

    /**
     * Just stores the flag; no other field is adjusted when it changes.
     */
    public void setCustomDevice(boolean customDevice) {
        isCustomDevice = customDevice;
    }

    public boolean isSupportGazeDistance() {
        return isSupportGazeDistance;
    }

    public void setSupportGazeDistance(boolean supportGazeDistance) {
        isSupportGazeDistance = supportGazeDistance;
    }

    public boolean isSupportFitnessReminder() {
        return isSupportFitnessReminder;
    }

    /**
     * Each reminder flag from here on starts false and has its own setter with no link to
     * isSupportEventReminder.
     */
    public void setSupportFitnessReminder(boolean supportFitnessReminder) {
        isSupportFitnessReminder = supportFitnessReminder;
    }

    public boolean isSupportReadingReminder() {
        return isSupportReadingReminder;
    }

    public void setSupportReadingReminder(boolean supportReadingReminder) {
        isSupportReadingReminder = supportReadingReminder;
    }

    public boolean isSupportTravelReminder() {
        return isSupportTravelReminder;
    }

    public void setSupportTravelReminder(boolean supportTravelReminder) {
        isSupportTravelReminder = supportTravelReminder;
    }

    public boolean isSupportMedicationReminder() {
        return supportMedicationReminder;
    }

    /**
     * Stored apart from the other reminder flags; turning it on enables nothing else.
     */
    public void setSupportMedicationReminder(boolean supportMedicationReminder) {
        this.supportMedicationReminder = supportMedicationReminder;
    }

    public boolean isSupportHeartLowHigFlag() {
        return supportHeartLowHigFlag;
    }

    /**
     * Plain assignment, separate from isHaveHr and hrFun.
     */
    public void setSupportHeartLowHigFlag(boolean supportHeartLowHigFlag) {
        this.supportHeartLowHigFlag = supportHeartLowHigFlag;
    }

    public boolean isMenstrualFun() {
        return isMenstrualFun;
    }

    /**
     * Does not change isMenstrualSwitch.
     */
    public void setMenstrualFun(boolean menstrualFun) {
        isMenstrualFun = menstrualFun;
    }

    public boolean isMenstrualSwitch() {
        return isMenstrualSwitch;
    }

    /**
     * Accepts true even when isMenstrualFun is false; for example a fresh instance after
     * setMenstrualSwitch(true) reports switch true and fun false.
     */
    public void setMenstrualSwitch(boolean menstrualSwitch) {
        isMenstrualSwitch = menstrualSwitch;
    }
}
