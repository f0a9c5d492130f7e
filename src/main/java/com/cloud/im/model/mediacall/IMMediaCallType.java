package com.cloud.im.model.mediacall;

/**
 * Kind of a one-to-one call.
 */
public enum IMMediaCallType {
    VIDEO(1),
    VOICE(2);

    private final int value;

    IMMediaCallType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The constant with this wire value, or null if there is none.
     */
    public static IMMediaCallType fromValue(int value) {
        for (IMMediaCallType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
