package com.cloud.im.model.message;

/**
 * Kind of a conversation.
 */
public enum ConvType {
    SINGLE(1);

    private final int value;

    ConvType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The constant with this wire value, or null if there is none.
     */
    public static ConvType fromValue(int value) {
        for (ConvType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
