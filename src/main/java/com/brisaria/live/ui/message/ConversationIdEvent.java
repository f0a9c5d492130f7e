/*
 * Carries a conversation id; IMRichListFragment refreshes that conversation when the id is
 * positive.
 */
package com.brisaria.live.ui.message;

public class ConversationIdEvent {
    public long conversationId;

    public ConversationIdEvent(long conversationId) {
        this.conversationId = conversationId;
    }
}
