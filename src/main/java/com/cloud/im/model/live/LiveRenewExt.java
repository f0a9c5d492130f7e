package com.cloud.im.model.live;

/**
 * LIVE_AUDIO_ROOM_RENEW: the room was renewed until expireTime (epoch ms).
 */
public class LiveRenewExt extends LiveExtData {
    public long expireTime;
}
