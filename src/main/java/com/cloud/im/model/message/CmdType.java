package com.cloud.im.model.message;

/**
 * Server commands handed to the CommandHandlers.
 */
public enum CmdType {
    INSUFFICIENT_BALANCE(1),
    GIFT_SENT_SUCCESS(2);

    private final int value;

    CmdType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The constant with this wire value, or null if there is none.
     */
    public static CmdType fromValue(int value) {
        for (CmdType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
