package com.cloud.im.model.live;

/**
 * LIVE_INVITE_ENTER_SEAT: an invitation onto a seat of this room.
 */
public class LiveInviteExt extends LiveExtData {
    public LiveRoomInfo roomInfo;
    public int seatId;
}
