package com.cloud.im.model.mediacall;

import java.io.Serializable;

/**
 * An incoming or connected one-to-one call: the room, the caller and the call's time limit.
 */
public class IMMediaCallConnectInfo implements Serializable {
    public String roomId;
    public long fromUin;
    public String fromNickname;
    public String avatar;
    public String age;
    public String country;
    public String countryIcon;
    public IMMediaCallType mediaType;
    public long duration;

    // for Gson (call notifies in NotifyPayload)
    public IMMediaCallConnectInfo() {
    }

    public IMMediaCallConnectInfo(String roomId, long fromUin, String fromNickname, String avatar, String age,
                                  String country, String countryIcon, IMMediaCallType mediaType, long duration) {
        this.roomId = roomId;
        this.fromUin = fromUin;
        this.fromNickname = fromNickname;
        this.avatar = avatar;
        this.age = age;
        this.country = country;
        this.countryIcon = countryIcon;
        this.mediaType = mediaType;
        this.duration = duration;
    }
}
