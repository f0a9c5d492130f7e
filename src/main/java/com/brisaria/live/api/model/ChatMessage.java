/*
 * Gson model of one notice, with title, content and time each read from the JSON key of the same
 * name; time is kept as text and not parsed into a date.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class ChatMessage {
    // A notice the team sent to the user.
    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("time")
    private String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
