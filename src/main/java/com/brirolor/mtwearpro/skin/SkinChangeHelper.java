/*
 * Process-wide singleton that keeps a duplicate-free set of skin listeners and calls each one's
 * onSkinChange when notifySkinChange runs. The copy-on-write set lets a listener unregister itself
 * during notification without breaking the loop.
 */
package com.brirolor.mtwearpro.skin;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells the registered screens that the skin was changed.
 */
public class SkinChangeHelper {
    private static final SkinChangeHelper instance = new SkinChangeHelper();
    private final Set<SkinChangeListener> listeners = new CopyOnWriteArraySet<>();

    public static SkinChangeHelper getInstance() {
        return instance;
    }

    public void registerListener(SkinChangeListener listener) {
        listeners.add(listener);
    }

    public void unRegisterListener(SkinChangeListener listener) {
        listeners.remove(listener);
    }

    public void notifySkinChange() {
        for (SkinChangeListener listener : listeners) {
            listener.onSkinChange();
        }
    }

    public interface SkinChangeListener {
        void onSkinChange();
    }
}
