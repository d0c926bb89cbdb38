package com.brirolor.mtwearpro.enums;

/**
 * Where health data is kept: not chosen yet (0), on the phone (1) or in the cloud (2).
 */
public enum DataStorageType {
    UNKNOWN(0), LOCAL(1), NETWORK(2);

    private final int type;

    DataStorageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static DataStorageType valueOf(int type) {
        for (DataStorageType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
