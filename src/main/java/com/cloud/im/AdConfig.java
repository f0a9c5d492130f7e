/*
 * Holds two process-wide statics: a chat display flag and the formatter that turns a message into
 * the preview text stored as a conversation's last message. IMMessenger.saveConversation calls
 * format for every message it saves, sent or received.
 */
package com.cloud.im;

import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.newmsg.IMMessage;

/**
 * Display settings of the chat: whether an ad row heads the message list, and how a message is
 * previewed in the conversation list.
 */
public class AdConfig {
    public static AdConfig instance = new AdConfig();
    public static ContentFormatter contentFormatter = new ContentFormatter();

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public static class ContentFormatter {
        /**
         * Image, gift, recall and call-event types get a fixed bracketed label; a null type and
         * every other type, such as TEXT or SAY_HI, fall back to the message's own content. A
         * MEDIA_CALL_END message whose content is a duration text still previews as "[Call
         * ended]".
         */
        public String format(ChatType type, IMMessage msg) {
            if (type == null) {
                return msg.getContent();
            }
            switch (type) {
                case IMAGE:
                    return "[Image]";
                case GIFT:
                case GIFT_GLOBAL:
                    return "[Gift]";
                case GIFT_REQUEST:
                    return "[Gift request]";
                case RECALL:
                    return "[Message recalled]";
                case MEDIA_CALL_CANCEL:
                    return "[Call cancelled]";
                case MEDIA_CALL_DECLINE:
                    return "[Call declined]";
                case MEDIA_CALL_END:
                    return "[Call ended]";
                default:
                    return msg.getContent();
            }
        }
    }
}
