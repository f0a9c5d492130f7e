package com.cloud.im.model.newmsg;

/**
 * Command asking the app to download a user's video before a call.
 */
public class VideoPreloadMessage {
    public String videoUrl;
    public long userId;
}
