package com.cloud.im.model.live;

/**
 * A user joining or leaving a voice room.
 */
public enum IMLiveRoomAction {
    JOIN, EXIT
}
