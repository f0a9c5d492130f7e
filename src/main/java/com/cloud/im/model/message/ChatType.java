package com.cloud.im.model.message;

/**
 * Kind of a chat message, as stored (MessagePO.msgType) and sent.
 */
public enum ChatType {
    TEXT(1),
    IMAGE(2),
    TIPS(3),
    GIFT(4),
    GIFT_GLOBAL(5),
    GIFT_REQUEST(6),
    SAY_HI(7),
    RECALL(8),
    MEDIA_CALL_CANCEL(9),
    MEDIA_CALL_DECLINE(10),
    MEDIA_CALL_END(11),
    GUIDANCE(12),
    QUESTION(13),
    // an anchor's photo or video check result, sent by the system
    ANCHOR_CHECK(14);

    private final int value;

    ChatType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The constant with this wire value, or null if there is none.
     */
    public static ChatType fromValue(int value) {
        for (ChatType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
