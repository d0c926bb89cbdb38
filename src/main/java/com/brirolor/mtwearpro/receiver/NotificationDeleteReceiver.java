package com.brirolor.mtwearpro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The find-phone notification was swiped away: tells the home screen to end the alert.
 */
public class NotificationDeleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("notification_cancelled".equals(intent.getAction())) {
            context.sendBroadcast(new Intent("com.brirolor.mtwearpro.notification_delete").setPackage(context.getPackageName()));
        }
    }
}
