package com.brisaria.live.ui.message.event;

/**
 * A conversation was opened in one list (source 0 all, 1 rich); the other list marks it read.
 */
public class ConvClickEvent {
    public int source;
    public long conversationId;

    public ConvClickEvent(int source, long conversationId) {
        this.source = source;
        this.conversationId = conversationId;
    }
}
