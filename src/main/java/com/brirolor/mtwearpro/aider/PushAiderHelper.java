/*
 * Checks whether this app holds notification listener access and opens the system page where the
 * user grants it; a lazily created instance is shared by all callers.
 */
package com.brirolor.mtwearpro.aider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知使用权：是否已授权、打开设置页
 */
public class PushAiderHelper {

    private static PushAiderHelper aiderHelper;

    /**
     * synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized PushAiderHelper getAiderHelper() {
        if (aiderHelper == null) {
            aiderHelper = new PushAiderHelper();
        }
        return aiderHelper;
    }

    /** Whether this app may read notifications (notification listener access granted). */
    public boolean isNotifyEnable(Context context) {
        // The enabled list holds package names, so this is true when any listener of this app is
        // enabled.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public void goToSettingNotificationAccess(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Where no such settings screen exists, the exception is logged and nothing else
            // happens.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
