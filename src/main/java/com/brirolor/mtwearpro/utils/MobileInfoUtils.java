/*
 * Opens the phone maker's own auto-start management screen, so the user can let the app start in
 * the background. When no such screen is known, it opens the system details page for this app
 * instead. The maker comes from Build.MANUFACTURER, is lower-cased and matched against a fixed
 * list of activities. The matched activity is checked with the package manager before it is
 * launched.
 */
package com.brirolor.mtwearpro.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Phone maker and its auto-start settings screen.
 */
public class MobileInfoUtils {
    public static String getMobileType() {
        return Build.MANUFACTURER;
    }

    /** Opens the maker's auto-start settings, or this app's details page when there is none. */
    public static void jumpStartInterface(Context context) {
        String maker = getMobileType().toLowerCase();
        // Stays null for any maker not on the list, which sends the call to the details-page
        // fallback below.
        ComponentName component = null;
        if (maker.equals("xiaomi")) {
            component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (maker.equals("huawei") || maker.equals("honor")) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (maker.equals("oppo")) {
            component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (maker.equals("vivo")) {
            component = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        } else if (maker.equals("meizu")) {
            component = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        } else if (maker.equals("samsung")) {
            component = new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity");
        }
        Intent intent;
        // Resolving the component first means a listed activity that is absent on this phone falls
        // back to the details page instead of making startActivity throw
        // ActivityNotFoundException.
        if (component != null && isInstalled(context, component)) {
            intent = new Intent().setComponent(component);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        // Needed because the context may not be an Activity, for example the application context,
        // and starting an activity from such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Looks up the activity with getActivityInfo. NameNotFoundException means it is not on the
     * phone, and any other result counts as present.
     */
    private static boolean isInstalled(Context context, ComponentName component) {
        try {
            context.getPackageManager().getActivityInfo(component, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
