package com.cloud.im.model.live;

import com.cloud.im.model.ChatTarget;

/**
 * A voice room as the IM side knows it; target is the owner.
 */
public class RoomModel {
    public long roomId;
    public int roomType;
    public String name;
    public int gameType;
    public int topicType;
    public String remark;
    public ChatTarget target;
}
