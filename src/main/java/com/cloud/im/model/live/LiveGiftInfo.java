package com.cloud.im.model.live;

import java.io.Serializable;

/**
 * A gift sent in a voice room: shown as a banner (NORMAL) or a full-screen effect (ANIM), and
 * also in the global banner when isGlobal.
 */
public class LiveGiftInfo implements Serializable {

    public enum GiftType {
        NORMAL, ANIM
    }

    public GiftType giftType;
    public boolean isGlobal;
    // SVGA effect URL
    public String effect;
    public String image;
    public int num;
}
