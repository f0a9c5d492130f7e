package com.cloud.im.model.live;

/**
 * LIVE_AUDIO_ROOM_ACTION: the sender joined or left the room.
 */
public class LiveRoomExt extends LiveExtData {
    public IMLiveRoomAction roomActionType;
}
