/*
 * One process-wide instance holds the listeners. notify hands the new target text to each
 * registered listener, in turn, on the calling thread.
 */
package com.brirolor.mtwearpro.observerModule;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells the registered screens that the step target was changed.
 */
public class TargetHelper {
    private static final TargetHelper instance = new TargetHelper();
    /**
     * CopyOnWriteArraySet ignores a second registration of the same listener, and lets a listener
     * unregister during notify without breaking the loop.
     */
    private final Set<TargetListener> listeners = new CopyOnWriteArraySet<>();

    public static TargetHelper getInstance() {
        return instance;
    }

    public void registerListener(TargetListener listener) {
        listeners.add(listener);
    }

    public void unRegisterListener(TargetListener listener) {
        listeners.remove(listener);
    }

    public void notify(String target) {
        for (TargetListener listener : listeners) {
            listener.onCurrentTarget(target);
        }
    }

    public interface TargetListener {
        void onCurrentTarget(String target);
    }
}
