package com.brirolor.mtwearpro.event;

/**
 * The watch name was read.
 */
public class ReadDeviceNameEvent {
    private String name;

    public ReadDeviceNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
