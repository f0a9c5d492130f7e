/*
 * Gson model carrying one value, the unread message count, which is zero when the key is absent.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class MessageStatus {

    @SerializedName("unreadCount")
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
