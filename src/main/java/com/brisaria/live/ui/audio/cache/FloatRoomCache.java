package com.brisaria.live.ui.audio.cache;

import com.brisaria.live.api.model.RoomInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The rooms last shown in the float window, by room id.
 */
public class FloatRoomCache {

    private static final Map<String, RoomInfo> rooms = new HashMap<>();

    public static synchronized void put(String roomId, RoomInfo roomInfo) {
        rooms.put(roomId, roomInfo);
    }
}
