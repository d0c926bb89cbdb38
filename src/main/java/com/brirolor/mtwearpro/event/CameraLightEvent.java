package com.brirolor.mtwearpro.event;

/**
 * The watch switched the remote camera flash (value from the watch).
 */
public class CameraLightEvent {
    private int light;

    public CameraLightEvent(int light) {
        this.light = light;
    }

    public int getLight() {
        return light;
    }

}
