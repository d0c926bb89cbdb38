/*
 * Keeps one process-wide list of UserListener objects, reached through init(), and calls update()
 * on each of them when updateUserInfo runs.
 */
package com.brirolor.mtwearpro.function.userinfo.update;

import java.util.ArrayList;
import java.util.List;

/** Tells the registered listeners that the user profile changed. */
public class UpdateInfoUtils {
    private static final UpdateInfoUtils INSTANCE = new UpdateInfoUtils();
    private final List<UserListener> listeners = new ArrayList<>();

    public static UpdateInfoUtils init() {
        return INSTANCE;
    }

    public void addListener(UserListener listener) {
        // A listener that is already in the list is not added again, so it is called once per
        // update.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UserListener listener) {
        listeners.remove(listener);
    }

    public void updateUserInfo() {
        // Loops over a copy, so a listener may add or remove listeners inside update().
        for (UserListener listener : new ArrayList<>(listeners)) {
            listener.update();
        }
    }
}
