package com.cloud.im.model.live;

/**
 * LIVE_INVITE_ENTER_ROOM: an invitation into a room, pushed outside the room.
 */
public class LiveInviteExtData extends LiveExtData {
    public LiveRoomInfo roomInfo;
}
