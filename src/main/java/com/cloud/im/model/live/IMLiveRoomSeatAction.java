package com.cloud.im.model.live;

/**
 * A change on a voice-room seat.
 */
public enum IMLiveRoomSeatAction {
    OPEN_MIC, CLOSE_MIC, REMOVE, GRAB
}
