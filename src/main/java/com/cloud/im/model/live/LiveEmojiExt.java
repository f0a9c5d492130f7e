package com.cloud.im.model.live;

/**
 * LIVE_EMOJI: the emoji (an SVGA asset path) played on a seat.
 */
public class LiveEmojiExt extends LiveExtData {
    public int seatId;
    public String localPath;
}
