/*
 * A plain mutable bean for one stored conversation row. It has a no-argument constructor and a
 * getter and setter for each of its eleven fields, and it holds no logic of its own. Code
 * elsewhere creates one, fills it through the setters and reads it back through the getters.
 */
package com.cloud.im.storage.entity;

/**
 * One stored conversation (table "conversation", see IMConversationPODao); convId, the peer's
 * user id, is the primary key.
 */
public class ConversationPO {
    /**
     * The primary key, so two rows with the same convId are the same conversation; it starts at 0
     * until setConvId is called.
     */
    private long convId;
    private int type;
    private int unreadCount;
    private String lastMessageId;
    private String lastMessageContent;
    private long lastUpdateMessage;
    private long lastUpdateTime;
    private boolean stickyTop;
    /**
     * The flag that IMConversationList.refresh(true) filters on when it shows only conversations
     * marked rich.
     */
    private boolean rich;
    private String avatar;
    // the peer (ChatTarget) as JSON
    private String extra;

    /**
     * Every field keeps its Java default: 0 for numbers, false for flags and null for strings. A
     * conversation stored without setConvId therefore gets the key 0.
     */
    public ConversationPO() {
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public long getLastUpdateMessage() {
        return lastUpdateMessage;
    }

    public void setLastUpdateMessage(long lastUpdateMessage) {
        this.lastUpdateMessage = lastUpdateMessage;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public boolean isStickyTop() {
        return stickyTop;
    }

    public void setStickyTop(boolean stickyTop) {
        this.stickyTop = stickyTop;
    }

    public boolean isRich() {
        return rich;
    }

    public void setRich(boolean rich) {
        this.rich = rich;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
