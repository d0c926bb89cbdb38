/*
 * Watches every notification the system posts, pulls out its title and text, drops empty or
 * repeated ones, and forwards the rest to the connected wearable over BLE through
 * NotifyWriteUtils. Two static fields hold the last forwarded message key and post time and carry
 * them across instances, so a duplicate arriving within half a second is suppressed. Forwarding
 * also requires the device to be idle and the source package to appear in AppConfig's notification
 * package list. In power-saving mode the screen must also be off. The packet format depends on
 * whether the device supports the new message protocol.
 */
package com.brirolor.mtwearpro.aider;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.ys.module.log.LogUtils;

/**
 * 通知栏监听服务
 */
public final class NPNotificationService extends NotificationListenerService {
    /**
     * Key of the last message handed to sendMsg, built as package + "/from:" + title +
     * "/msgContent:" + text; empty until the first message.
     */
    private static String lastMsgStr = "";
    /**
     * Post time in milliseconds of that same message, compared against new posts to reject bursts.
     */
    private static long lastMsgPostTime = 0;
    /**
     * Set on every onNotificationPosted call, before any filtering, so it only shows that the
     * listener has received at least one callback.
     */
    public static boolean NPNotificationServiceCanReceive = false;

    public NPNotificationService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From API 29 the service runs in the foreground with the connected-device type on the
        // given channel id; below API 26 a bare Notification is used; API 26–28 makes no
        // foreground call here.
        if (Build.VERSION.SDK_INT >= 29) {
            Notification notification = new NotificationCompat.Builder(this, "com.brirolor.mtwearpro.notification")
                    .setSmallIcon(R.mipmap.notification_logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.text_running))
                    .setSound(null)
                    .setVibrate(new long[]{0})
                    .setOngoing(true)
                    .build();

            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        }else if(Build.VERSION.SDK_INT< Build.VERSION_CODES.O){
            startForeground(1, new Notification());
        }
    }

    /**
     * Called when the system binds this listener; only logs that notifications can now be read.
     */
    public void onListenerConnected() {
        super.onListenerConnected();
        LogUtils.e("通知栏服务正常，可以获取到通知信息");
    }

    /**
     * @param flags   0 ，START_FLAG_REDELIVERY 1，START_FLAG_RETRY 2
     * @param startId 1，2，3
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("通知栏onStartCommand");
        // Below API 26 foreground status is requested again on each start, before reBindService is
        // asked to rebind the listener.
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.O){
            startForeground(1, new Notification());
        }
        NotificationMsgUtil.reBindService(this);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 当系统收到新的通知后出发回调
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        // Raised before the null checks, so even a null or incomplete notification counts as
        // received.
        NPNotificationServiceCanReceive = true;
        if (sbn == null) {
            return;
        }
        Bundle extras = sbn.getNotification().extras;
        if (extras == null) {
            return;
        }
        CharSequence titleCharSequence = extras.getCharSequence(Notification.EXTRA_TITLE);
        // Notifications without a title or without text are ignored entirely.
        if (null == titleCharSequence) {
            return;
        }
        String title = "";
        // Both branches yield a plain String of the characters, dropping any span styling.
        if (titleCharSequence instanceof SpannableString) {
            SpannableString titleSpannableString = (SpannableString) titleCharSequence;
            title = titleSpannableString.subSequence(0, titleSpannableString.length()).toString();
        } else {
            title = titleCharSequence.toString();
        }

        CharSequence msgContentCharSequence = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (null == msgContentCharSequence) {
            return;
        }
        String msgContent = "";
        if (msgContentCharSequence instanceof SpannableString) {
            SpannableString msgContentSpannableString = (SpannableString) msgContentCharSequence;
            msgContent = msgContentSpannableString.subSequence(0, msgContentSpannableString.length()).toString();
        } else {
            msgContent = msgContentCharSequence.toString();
        }
        String packageName = sbn.getPackageName();
        // Forwards only when title and text are non-empty and the text does not contain a fixed
        // phrase.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(msgContent) && !msgContent.contains("可能导致系统卡顿，降低待机时间，点按关闭")) {
            PackageManager packageManager = getPackageManager();
            String appName = "";
            try {
                // Flag 128 is GET_META_DATA; the label is the user-visible app name. If the
                // package is not found, appName stays "" and the message is still sent.
                appName = packageManager.getPackageInfo(packageName, 128).applicationInfo.loadLabel(packageManager).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String temp = packageName + "/from:" + title + "/msgContent:" + msgContent;
            // Decides whether this post is new. A different key, or no previous key, always goes
            // on. The same key goes on only if more than 500 ms passed, e.g. last at 1000 ms and
            // now 1400 ms gives 400 and is dropped, while 1600 ms gives 600 and is sent.
            if (TextUtils.isEmpty(lastMsgStr)) {
                sendMsg(temp, sbn.getPostTime(), packageName, sbn.getId(), appName, title, msgContent);
            } else if (temp.equals(lastMsgStr)) {
                if (sbn.getPostTime() - lastMsgPostTime > 500) {
                    sendMsg(temp, sbn.getPostTime(), packageName, sbn.getId(), appName, title, msgContent);
                }
            } else {
                sendMsg(temp, sbn.getPostTime(), packageName, sbn.getId(), appName, title, msgContent);
            }
        }

    }

    /**
     * Parameters shadow the static fields, so the this. qualifier is what writes the statics. They
     * are updated before the idle and package checks, so a message that is filtered out still
     * resets the duplicate window.
     */
    private void sendMsg(String lastMsgStr, long lastMsgPostTime, String packageName, int id, String appName, String title, String msgContent) {
        if (MyApp.getApplication() == null) {
            return;
        }
        this.lastMsgStr = lastMsgStr;
        this.lastMsgPostTime = lastMsgPostTime;
        LogUtils.d("sendMsg: " + packageName + " " + appName);
        // With power saving on, notifications are only forwarded while the screen is off;
        // otherwise only the idle and allowed-package checks apply.
        if (MyApp.getApplication().isPowerSavingOn()) {
            if (!MyApp.getApplication().isScreenOn()
                    && BleUtils.isDeviceIdle(false)
                    && AppConfig.getInstance().getNotificationAppPackageName().contains(packageName)) {
                messageSend(id, lastMsgPostTime, appName, title, msgContent, packageName);
            }
        } else {
            if (BleUtils.isDeviceIdle(false) && AppConfig.getInstance().getNotificationAppPackageName().contains(packageName)) {
                messageSend(id, lastMsgPostTime, appName, title, msgContent, packageName);
            }
        }
    }

    /**
     * Timestamps go to the device in whole seconds, so 5500 ms becomes 5.
     */
    private void messageSend(int id, long postTime, String appName, String title, String msgContent, String packageName) {
        if (AppConfig.getInstance().getDeviceFun().isNewMessageProtocol()) {
            // The initial 19 is always replaced, because the switch has a default; unknown
            // packages get 255.
            int state = 19;
            // Maps each known source package to the protocol's app code, with several packages
            // sharing one code, e.g. "com.whatsapp" and "com.whatsapp.w4b" both give 8.
            switch (packageName) {
                case "com.android.mms":
                case "com.android.mms.service":
                case "com.samsung.android.messaging":
                    // sms
                    state = 1;
                    break;
                case "com.tencent.mm":
                    state = 2;
                    break;
                case "com.tencent.mobileqq":
                case "com.tencent.qqlite":
                case "com.tencent.timTIM":
                    state = 3;
                    break;
                case "com.facebook.katana":
                    state = 4;
                    break;
                case "com.skype.raider":
                case "com.skype.rover":
                    state = 6;
                    break;
                case "com.twitter.android":
                    state = 5;
                    break;
                case "jp.naver.line.android":
                    state = 7;
                    break;
                case "com.whatsapp":
                case "com.whatsapp.w4b":
                    state = 8;
                    break;
                case "com.kakao.talk":
                    state = 9;
                    break;
                case "com.instagram.android":
                    state = 10;
                    break;
                case "com.google.android.youtube":
                    state = 11;
                    break;
                case "com.facebook.orca":
                    state = 12;
                    break;
                case "com.google.android.gm":
                    state = 13;
                    break;
                case "com.snapchat.android":
                    state = 14;
                    break;
                case "com.zhiliaoapp.musically":
                    state = 15;
                    break;
                case "com.pinterest":
                    state = 16;
                    break;
                case "com.google.android.apps.dynamite":
                    state = 17;
                    break;
                case "com.linkedin.android":
                    state = 18;
                    break;
                case "com.flickr.android":
                    state = 20;
                    break;
                case "com.vkontakte.android":
                    state = 21;
                    break;
                case "com.viber.voip":
                    state = 22;
                    break;
                case "com.zing.zalo":
                    state = 23;
                    break;
                case "com.tumblr":
                    state = 19;
                    break;
                case "com.alibaba.android.rimet"://钉钉
                    state = 25;
                    break;
                case "com.sina.weibo":
                    state = 26;
                    break;
                case "com.eg.android.AlipayGphone":
                    state = 27;
                    break;
                case "com.microsoft.teams":
                    state = 28;
                    break;
                case "org.telegram.messenger":
                    state = 29;
                    break;
                case "com.microsoft.office.outlook":
                    state = 30;
                    break;
                default:
                    state = 255;
                    break;
            }
            NotifyWriteUtils.getInstance().write(CommandUtils.sendMsgNewProtocol(id, state, postTime / 1000, appName, title, msgContent));
        } else {
            // Devices on the older protocol receive no app code, only id, time, app name, title
            // and text.
            NotifyWriteUtils.getInstance().write(CommandUtils.sendMsg(id, postTime / 1000, appName, title, msgContent));
        }
    }

    /**
     * 当移除一条通知后触发回调
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Removals are not forwarded; the device is only told about new notifications.
        super.onNotificationRemoved(sbn);
    }

}
