package com.brirolor.mtwearpro.event;

/**
 * The watch switched the remote camera between front and back (value from the watch).
 */
public class CameraDirEvent {
    private int dir;

    public CameraDirEvent(int dir) {
        this.dir = dir;
    }

    public int getDir() {
        return dir;
    }

}
