package com.cloud.im.model.live;

/**
 * LIVE_AUDIO_ROOM_SEAT_ACTION: what happened on which seat, and to whom.
 */
public class LiveSeatExt extends LiveExtData {
    public int seatId;
    public IMLiveRoomSeatAction seatAction;
    public LiveSeatUser seatInfo;
}
