package com.cloud.im.model.newmsg;

/**
 * Payload of a GIFT_REQUEST message: the gift the peer asks for.
 */
public class GiftRequestData extends ExtensionData {
    public long giftId;
    public String image;
    public int price;
}
