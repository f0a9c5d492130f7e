package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A quick reply. A blank one (no id, no content) heads the custom tab.
 */
public class QuickMessage {

    @SerializedName("id")
    public long id;

    @SerializedName("content")
    public String content;

    /**
     * Boxed, so List&lt;Long&gt;.remove takes it as a value, not an index.
     */
    public Long getId() {
        return id;
    }
}
