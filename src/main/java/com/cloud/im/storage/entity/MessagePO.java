/*
 * A plain mutable bean for one stored chat message. It has a no-argument constructor and a getter
 * and setter for each of its seventeen fields, and it holds no logic. A message is tied to its
 * conversation only by convId. IMChatMessageList reads convId to decide whether a message found by
 * msgId belongs to the conversation on screen.
 */
package com.cloud.im.storage.entity;

/**
 * One stored chat message (table "message", see IMMessagePODao); msgId is the primary key.
 */
public class MessagePO {
    /**
     * The primary key, held as a string; it starts as null until setMsgId is called.
     */
    private String msgId;
    /**
     * Matches ConversationPO.convId, the peer's user id. IMChatMessageList drops a message whose
     * convId differs from the conversation it shows.
     */
    private long convId;
    private long timestamp;
    private long seq;
    private int msgType;
    private int direction;
    /**
     * An int code. IMChatMessageList changes it through MessageCache.updateStatus when it marks a
     * received message as read.
     */
    private int status;
    private String content;
    private String extensionData;
    private String fromNick;
    private String avatar;
    private long ttl;
    private long typingTime;
    // 1 while the peer is still typing, else 0
    private int contentState;
    private boolean readFlag;
    private int readCount;
    // translation state and text
    private int mediaInfoType;
    private String mediaInfo;

    /**
     * Every field keeps its Java default: 0 for numbers, false for flags and null for strings. The
     * key, msgId, is null until it is set.
     */
    public MessagePO() {
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtensionData() {
        return extensionData;
    }

    public void setExtensionData(String extensionData) {
        this.extensionData = extensionData;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getTtl() {
        return ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public long getTypingTime() {
        return typingTime;
    }

    public void setTypingTime(long typingTime) {
        this.typingTime = typingTime;
    }

    public int getContentState() {
        return contentState;
    }

    /**
     * No check is made here; any int passed in is kept.
     */
    public void setContentState(int contentState) {
        this.contentState = contentState;
    }

    public boolean isReadFlag() {
        return readFlag;
    }

    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getMediaInfoType() {
        return mediaInfoType;
    }

    public void setMediaInfoType(int mediaInfoType) {
        this.mediaInfoType = mediaInfoType;
    }

    public String getMediaInfo() {
        return mediaInfo;
    }

    /**
     * The text is stored as given. mediaInfoType is not changed with it.
     */
    public void setMediaInfo(String mediaInfo) {
        this.mediaInfo = mediaInfo;
    }
}
