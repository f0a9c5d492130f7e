package com.cloud.im.model.live;

import com.cloud.im.model.ChatTarget;

/**
 * A user in a voice room, with their mode and status there.
 */
public class RoomUserModel {
    public long roomId;
    public long userId;
    public int mode;
    public int status;
    public boolean enabled;
    public ChatTarget target;
}
