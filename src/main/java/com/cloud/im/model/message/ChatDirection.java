package com.cloud.im.model.message;

/**
 * Whether a message was sent by this user or received.
 */
public enum ChatDirection {
    SEND(1),
    RECV(2);

    private final int value;

    ChatDirection(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The constant with this wire value, or null if there is none.
     */
    public static ChatDirection fromValue(int value) {
        for (ChatDirection item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
