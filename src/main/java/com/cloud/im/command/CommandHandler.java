/*
 * Receives room-less server commands, the gift messages found by IMMessenger.onMessage, and
 * preload pushes, all delivered on the main thread.
 */
package com.cloud.im.command;

import com.cloud.im.model.message.CmdType;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.model.newmsg.VideoPreloadMessage;

/**
 * Server commands, received gifts and video preload hints.
 */
public interface CommandHandler {
    void onCommand(CmdType cmdType, Object data);

    void onGiftMessage(IMMessage message, MsgGiftEntity msgGiftEntity);

    /**
     * The only callback here with a default body.
     */
    default void onVideoPreload(VideoPreloadMessage msg) {
    }
}
