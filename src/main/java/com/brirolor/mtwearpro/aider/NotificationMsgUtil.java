/*
 * Helpers for the notification listener service: one asks the system to rebind
 * NPNotificationService, the other checks whether a service class is running by scanning the
 * services ActivityManager reports.
 */
package com.brirolor.mtwearpro.aider;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.service.notification.NotificationListenerService;

import java.util.List;

/**
 * 通知监听服务的重新绑定与运行检查
 */
public class NotificationMsgUtil {

    /** Asks the system to bind the notification listener again (it may have been unbound). */
    public static void reBindService(Context context) {
        NotificationListenerService.requestRebind(new ComponentName(context, NPNotificationService.class));
    }

    /**
     * Compares full class names only; a null list from the system counts as not running.
     */
    public static boolean isServiceExisted(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(serviceClass.getName())) return true;
        }
        return false;
    }
}
