package com.brirolor.mtwearpro.event;

/**
 * The user changed the unit system.
 */
public class UnitChangeEvent {
    private boolean metric;

    public UnitChangeEvent(boolean metric) {
        this.metric = metric;
    }

    public boolean isMetric() {
        return metric;
    }

}
