package com.cloud.im.model;

import com.cloud.im.model.newmsg.IMMessage;

import java.io.Serializable;

/**
 * The other party of a chat, call or room: who they are and how to show them.
 */
public class ChatTarget implements Serializable {
    private long userId;
    private String headPic;
    private String userName;
    private String countryCode;
    private String countryIcon;
    // Not sent to peers nor stored with conversations.
    private transient String token;
    private String age;
    private int type;
    // online status as the lists report it (e.g. 1 online)
    private int status;
    // gems a minute of a video call with this user costs
    private int callPrice;
    // the channel a call with this user is billed to; null when none
    private String channelId;

    /**
     * The sender of a received message, as far as the message tells.
     */
    public static ChatTarget fromMessage(IMMessage m) {
        ChatTarget target = new ChatTarget();
        target.userId = m.convId;
        target.headPic = m.avater;
        target.userName = m.fromNick;
        return target;
    }

    public long getUin() {
        return userId;
    }

    public String getAvatar() {
        return headPic;
    }

    public String getNickname() {
        return userName;
    }

    public String getAge() {
        return age;
    }

    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCallPrice() {
        return callPrice;
    }

    public void setCallPrice(int callPrice) {
        this.callPrice = callPrice;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setType(int type) {
        this.type = type;
    }
}
