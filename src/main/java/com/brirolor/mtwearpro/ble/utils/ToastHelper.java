package com.brirolor.mtwearpro.ble.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that was created last, for messages raised outside a screen.
 */
public class ToastHelper {
    private static final ToastHelper toastHelper = new ToastHelper();
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static ToastHelper getToastHelper() {
        return toastHelper;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
