/*
 * Keeps one shared list of listeners and calls each one's onSportEnd when notifySportEnd runs.
 */
package com.brirolor.sportmodule.observer;

import java.util.ArrayList;
import java.util.List;

/** Tells the registered screens that a sport has ended and its record was saved. */
public class SportEndHelper {
    private static final SportEndHelper INSTANCE = new SportEndHelper();
    private final List<SportEndListener> listeners = new ArrayList<>();

    public static SportEndHelper getInstance() {
        return INSTANCE;
    }

    public void registerListener(SportEndListener listener) {
        // Registering the same listener twice keeps a single entry, so it is notified once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterListener(SportEndListener listener) {
        listeners.remove(listener);
    }

    public void notifySportEnd() {
        // Iterates over a copy, so a listener can unregister itself during its callback without
        // breaking the loop.
        for (SportEndListener listener : new ArrayList<>(listeners)) {
            listener.onSportEnd();
        }
    }

    public interface SportEndListener {
        void onSportEnd();
    }
}
