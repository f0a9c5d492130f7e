package com.cloud.im.model.message;

/**
 * Where a gift is sent from.
 */
public enum GiftScene {
    LIVE(1),
    MEDIA_CALL(2);

    private final int value;

    GiftScene(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
