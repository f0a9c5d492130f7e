package com.cloud.im.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.IMClient;
import com.cloud.im.IMManager;
import com.cloud.im.MessageHandler;
import com.cloud.im.cache.ConversationCache;
import com.cloud.im.cache.MessageCache;
import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.ImConversation;
import com.cloud.im.storage.entity.MessagePO;
import com.cloud.im.ui.widget.message.IMMessageAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The messages of one conversation: the stored history (20 a page, older pages as the list is
 * scrolled to the top) and, while attached, the messages that arrive for it. What it shows
 * counts as read.
 */
public class IMChatMessageList extends RecyclerView {
    private final IMMessageAdapter adapter = new IMMessageAdapter();
    private final LinearLayoutManager layoutManager;
    private long convId;
    private boolean noMoreHistory;
    // received messages already stored as read
    private final Set<String> readIds = new HashSet<>();

    private final MessageHandler messageHandler = new MessageHandler() {
        @Override
        public void onNewMessages(List<IMMessage> messageList) {
            boolean added = false;
            for (IMMessage message : messageList) {
                if (convId > 0 && message.convId == convId) {
                    adapter.addMessage(message);
                    added = true;
                }
            }
            if (added) {
                markRead();
                scrollToBottom();
            }
        }

        @Override
        public void onMessageStatus(String msgId, ChatStatus status, boolean success) {
            // a message sent from elsewhere (e.g. the live call's input) joins the list here
            if (convId > 0 && adapter.indexOf(msgId) < 0) {
                MessagePO po = MessageCache.getInstance().getByMsgId(msgId);
                if (po == null || po.getConvId() != convId) {
                    return;
                }
                adapter.addMessage(IMMessage.fromPO(po));
                scrollToBottom();
            }
            if (success) {
                adapter.updateStatus(msgId, status);
            } else {
                adapter.markFailed(msgId);
            }
        }
    };

    public IMChatMessageList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
                    loadHistory();
                }
            }
        });
    }

    /**
     * Shows the conversation with this peer (its id is the peer's user id).
     */
    public void setConvId(long convId) {
        this.convId = convId;
        noMoreHistory = false;
        readIds.clear();
        adapter.setTarget(IMClient.getInstance().getUser(convId));
        adapter.setNewData(new ArrayList<>());
        loadHistory();
        markRead();
        scrollToBottom();
    }

    public void setItemClickCallback(IMMessageAdapter.ItemActionCallback callback) {
        adapter.setItemClickCallback(callback);
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    public IMMessageAdapter getMessageAdapter() {
        return adapter;
    }

    /**
     * A message this user just sent (IMMessenger stored it already).
     */
    public void addMessage(IMMessage message) {
        if (message.convId == convId) {
            adapter.addMessage(message);
            scrollToBottom();
        }
    }

    /**
     * The 20 messages older than the first one shown.
     */
    private void loadHistory() {
        if (convId <= 0 || noMoreHistory) {
            return;
        }
        IMMessage first = adapter.getItem(0);
        List<MessagePO> list = MessageCache.getInstance().listMessages(convId, first != null ? first.timestamp : 0);
        if (list.size() < 20) {
            noMoreHistory = true;
        }
        List<IMMessage> messages = new ArrayList<>();
        for (MessagePO po : list) {
            messages.add(IMMessage.fromPO(po));
        }
        boolean hadRows = adapter.getItemCount() > 0;
        adapter.addHistory(messages);
        // keeps the row that was first where it was
        if (hadRows && !messages.isEmpty()) {
            layoutManager.scrollToPositionWithOffset(messages.size(), 0);
        }
    }

    private void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * The conversation's unread count goes to 0 and the received messages shown are stored as
     * read; the rows keep their dot until the chat is shown again.
     */
    private void markRead() {
        for (IMMessage message : adapter.getData()) {
            if (message.direction == ChatDirection.RECV && message.status == ChatStatus.RECV_UNREADED
                    && readIds.add(message.msgId)) {
                MessageCache.getInstance().updateStatus(message.msgId, 0, ChatStatus.RECV_READED);
            }
        }
        if (ConversationCache.getInstance().getUnreadCount(convId) > 0) {
            ConversationCache.getInstance().setUnreadCount(convId, 0);
            ImConversation conversation = ConversationCache.getInstance().getConversation(convId);
            IMManager.getInstance().notifyConversation(conversation);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IMManager.getInstance().addMessageHandler(messageHandler);
    }

    @Override
    protected void onDetachedFromWindow() {
        IMManager.getInstance().removeMessageHandler(messageHandler);
        super.onDetachedFromWindow();
    }
}
