package com.brisaria.live.ui.message.event;

import com.cloud.im.model.newmsg.ImConversation;

/**
 * A conversation menu action in one list (source 0 all, 1 rich), mirrored by the other list.
 * action: 0 unpin, 1 pin, 2 delete.
 */
public class ConvMenuEvent {
    public int source;
    public int action;
    public ImConversation conversation;

    public ConvMenuEvent(int source, int action, ImConversation conversation) {
        this.source = source;
        this.action = action;
        this.conversation = conversation;
    }
}
