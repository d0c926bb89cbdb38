package com.brirolor.mtwearpro.skin;

/**
 * The app's skins, stored as "skin_type" (attrType). 0 is the dark card skin.
 */
public enum SkinType {
    SKIN_CARD_DARK(0), SKIN_CARD_LIGHT(1), SKIN_LIST_LIGHT(2);

    private final int attrType;

    SkinType(int attrType) {
        this.attrType = attrType;
    }

    public int getAttrType() {
        return attrType;
    }

    public static SkinType valueOf(int attrType) {
        for (SkinType value : values()) {
            if (value.attrType == attrType) {
                return value;
            }
        }
        return SKIN_CARD_DARK;
    }
}
