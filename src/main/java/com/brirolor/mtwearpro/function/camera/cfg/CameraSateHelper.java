/*
 * Keeps one shared list of CameraCallback listeners and forwards each photo result to all of them
 * in the order they registered: the file path on success, a code on failure.
 */
package com.brirolor.mtwearpro.function.camera.cfg;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the camera screen's photo results to whoever answers the watch.
 */
public class CameraSateHelper {
    private static final CameraSateHelper instance = new CameraSateHelper();
    private final List<CameraCallback> callbacks = new ArrayList<>();

    public static CameraSateHelper getInstance() {
        return instance;
    }

    public void registerCallback(CameraCallback callback) {
        // Registering the same callback twice is ignored, so it is never notified twice.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unRegisterCallback(CameraCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyTakePhotoSuccess(String msg) {
        // Iterating over a copy lets a callback unregister itself during notification without a
        // ConcurrentModificationException.
        for (CameraCallback callback : new ArrayList<>(callbacks)) {
            callback.onTakePhotoSuccess(msg);
        }
    }

    public void notifyTakePhotoFailure(int code) {
        for (CameraCallback callback : new ArrayList<>(callbacks)) {
            callback.onTakePhotoFailure(code);
        }
    }

    public interface CameraCallback {
        void onTakePhotoSuccess(String msg);

        void onTakePhotoFailure(int code);
    }
}
