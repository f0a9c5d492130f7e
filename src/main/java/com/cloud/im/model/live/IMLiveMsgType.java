package com.cloud.im.model.live;

/**
 * Kind of a message in a voice room.
 */
public enum IMLiveMsgType {
    LIVE_TEXT(1),
    LIVE_AUDIO_ROOM_ACTION(2),
    LIVE_AUDIO_ROOM_SEAT_ACTION(3),
    LIVE_EMOJI(4),
    LIVE_GIFT(5),
    LIVE_INVITE_ENTER_SEAT(6),
    LIVE_AUDIO_ROOM_RENEW(7),
    LIVE_INVITE_ENTER_ROOM(8);

    private final int value;

    IMLiveMsgType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The constant with this wire value, or null if there is none.
     */
    public static IMLiveMsgType fromValue(int value) {
        for (IMLiveMsgType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
