package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class LiveStart {
    // the session's stream id, also the Zego room of the host
    @SerializedName("streamId")
    private long streamId;

    public long getStreamId() {
        return streamId;
    }
}
