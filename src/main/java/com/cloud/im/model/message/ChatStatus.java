package com.cloud.im.model.message;

/**
 * Delivery state of a message.
 */
public enum ChatStatus {
    SENDING(1),
    RECV_UNREADED(2),
    RECV_READED(3);

    private final int value;

    ChatStatus(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The constant with this wire value, or null if there is none.
     */
    public static ChatStatus fromValue(int value) {
        for (ChatStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
