/*
 * Holds a recording's state as read by Gson: whether it is on, its start time, its length so far
 * and the least length allowed. The start time alone has a setter, so the app can adjust it after
 * parsing.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RecordingState implements Serializable {
    @SerializedName("isRecording")
    private boolean isRecording;
    @SerializedName("minRecordingDuration")
    private int minRecordingDuration;
    @SerializedName("recordingDuration")
    private int recordingDuration;
    @SerializedName("recordingStartTime")
    private int recordingStartTime;

    public int getMinRecordingDuration() {
        return minRecordingDuration;
    }

    public int getRecordingDuration() {
        return recordingDuration;
    }

    public int getRecordingStartTime() {
        return recordingStartTime;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * The other three values can only come from the parsed reply; this is the only one the app can
     * overwrite.
     */
    public void setRecordingStartTime(int recordingStartTime) {
        this.recordingStartTime = recordingStartTime;
    }
}
