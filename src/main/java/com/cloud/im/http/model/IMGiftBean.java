package com.cloud.im.http.model;

import com.cloud.im.model.newmsg.GiftRequestData;
import com.cloud.im.model.newmsg.MsgGiftEntity;

/**
 * A gift of the chat / call gift list (also built from a gift message or a gift request).
 */
public class IMGiftBean {
    public long giftId;
    public String image;
    public int price;
    // the animation file url, empty for a static gift
    public String effect;

    /** The gift of a received gift message, to play its animation. */
    public static IMGiftBean fromMsgGift(MsgGiftEntity entity) {
        IMGiftBean bean = new IMGiftBean();
        bean.giftId = entity.giftId;
        bean.image = entity.image;
        bean.effect = entity.effect;
        return bean;
    }

    /** The gift a peer asked for, to send it. */
    public static IMGiftBean fromMsgGiftRequest(GiftRequestData data) {
        IMGiftBean bean = new IMGiftBean();
        bean.giftId = data.giftId;
        bean.image = data.image;
        bean.price = data.price;
        return bean;
    }
}
