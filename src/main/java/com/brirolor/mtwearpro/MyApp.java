package com.brirolor.mtwearpro;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.aider.NPPhoneStateReceiver;
import com.brirolor.mtwearpro.appstatus.AppStatusHelper;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.sportmodule.SportConfigure;

public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {
    public static final String NOTIFICATION_CHANNEL_ID = "com.brirolor.mtwearpro.notification";
    private static MyApp instance;
    private Activity topActivity;
    private int startedCount;
    private String uid;
    private NPPhoneStateReceiver phoneStateReceiver;

    public static MyApp getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Settings first: AppConfig reads them as soon as it is created.
        SpUtils.init(this);
        DataManagerFactory.init(this);
        SportConfigure.getInstance().init(this);
        createNotificationChannel();
        registerActivityLifecycleCallbacks(this);
        MBleManager.getInstance().init(this);
        registerPhoneState();
    }

    /** Call forwarding to the watch: listens once READ_PHONE_STATE is granted (checked on each resume). */
    private void registerPhoneState() {
        if (phoneStateReceiver == null && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            phoneStateReceiver = new NPPhoneStateReceiver();
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateReceiver, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /** The activity in front, or null when none is resumed. */
    public Activity getTopActivity() {
        return topActivity;
    }

    public boolean isPowerSavingOn() {
        return (Boolean) SpUtils.getData("power_saving", false);
    }

    public boolean isScreenOn() {
        return ((PowerManager) getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /** Called when a user logs in. */
    public void updateUid(String uid) {
        this.uid = uid;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            AppStatusHelper.getInstance().notify(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0 && !activity.isChangingConfigurations()) {
            AppStatusHelper.getInstance().notify(false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
        registerPhoneState();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (topActivity == activity) {
            topActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
