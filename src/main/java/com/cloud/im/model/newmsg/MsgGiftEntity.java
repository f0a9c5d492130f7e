package com.cloud.im.model.newmsg;

/**
 * Payload of a GIFT or GIFT_GLOBAL message. isDynamicShowed is set once its animation played.
 */
public class MsgGiftEntity extends ExtensionData {
    public long giftId;
    public String image;
    public int num;
    public String effect;
    public boolean isGlobal;
    public boolean isDynamicShowed;
}
