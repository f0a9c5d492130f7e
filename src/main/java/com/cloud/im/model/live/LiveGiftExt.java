package com.cloud.im.model.live;

/**
 * LIVE_GIFT: the gift sent in the room.
 */
public class LiveGiftExt extends LiveExtData {
    public LiveGiftInfo giftInfo;
}
