/*
 * Gson model of one page of voice rooms, read from the JSON key rooms; null when that key is
 * absent.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AudioFragmentList {
    /** One page of the voice-room feed. */
    @SerializedName("rooms")
    private ArrayList<RoomInfo> rooms;

    public ArrayList<RoomInfo> getRooms() {
        return rooms;
    }
}
