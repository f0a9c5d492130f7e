package com.cloud.im;

import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.IMMessage;

import java.util.List;

/**
 * Chat messages: new ones received, and the delivery status of the ones sent.
 */
public interface MessageHandler {
    default void onNewMessages(List<IMMessage> messageList) {
    }

    default void onMessageStatus(String msgId, ChatStatus status, boolean success) {
    }
}
