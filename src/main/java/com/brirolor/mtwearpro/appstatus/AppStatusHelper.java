/*
 * Keeps one process-wide set of listeners and passes a foreground/background flag to each of them.
 * Callers take the single instance, register listeners, and whoever detects the change calls
 * notify; every registered listener gets the same value, in HashSet order, which is unspecified.
 */
package com.brirolor.mtwearpro.appstatus;

import java.util.HashSet;
import java.util.Iterator;

public class AppStatusHelper {
    private static final AppStatusHelper instance = new AppStatusHelper();
    /**
     * Being a HashSet, registering the same listener twice keeps one entry, so it is notified once
     * per notify call.
     */
    private HashSet<AppStatusListener> set = new HashSet();


    public static AppStatusHelper getInstance() {
        return instance;
    }

    public void registerAppStatusListener(AppStatusListener appStatusListener) {
        set.add(appStatusListener);
    }

    /**
     * 当前app在前台或者在后台 backGround
     */
    public void notify(boolean backGround) {
        Iterator<AppStatusListener> it = set.iterator();
        while (it.hasNext()) {
            AppStatusListener statusListener = it.next();
            statusListener.onStatusChange(backGround);
        }
    }

    public interface AppStatusListener {
        void onStatusChange(boolean backGroud);
    }

}
