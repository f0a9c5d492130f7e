package com.cloud.im.ui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.ui.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The rows of one chat, oldest first. Each row is the im_message_item container with the holder
 * of its message kind inside (text, gift, anchor check, tips; sent or received).
 */
public class IMMessageAdapter extends RecyclerView.Adapter<IMMessageVHBase> {
    private static final int TYPE_TEXT_RECV = 1;
    private static final int TYPE_GIFT_RECV = 2;
    private static final int TYPE_ANCHOR_CHECK = 3;
    private static final int TYPE_TIPS = 4;
    private static final int TYPE_TEXT_SEND = 5;

    /**
     * A tap on a part of a row: the view, what was tapped ("ACTION_CLICK_ITEM",
     * "ACTION_CLICK_HEAD", "ACTION_CLICK_TRANSLATE", "ACTION_CLICK_GIFT", ...), the message and
     * its position.
     */
    public interface ItemActionCallback {
        void onAction(View view, String action, IMMessage message, int position);
    }

    private final List<IMMessage> messages = new ArrayList<>();
    // sent messages the server did not take
    private final Set<String> failedIds = new HashSet<>();
    // the other party, for the avatar of received rows
    private ChatTarget target;
    private ItemActionCallback itemClickCallback;

    public void setTarget(ChatTarget target) {
        this.target = target;
        notifyDataSetChanged();
    }

    public ItemActionCallback getItemClickCallback() {
        return itemClickCallback;
    }

    public void setItemClickCallback(ItemActionCallback callback) {
        this.itemClickCallback = callback;
    }

    // no screen takes long taps on messages
    public ItemActionCallback getItemLongClickCallback() {
        return null;
    }

    public IMMessage getItem(int position) {
        if (position < 0 || position >= messages.size()) {
            return null;
        }
        return messages.get(position);
    }

    public List<IMMessage> getData() {
        return messages;
    }

    public void setNewData(List<IMMessage> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Older messages, put before the shown ones.
     */
    public void addHistory(List<IMMessage> list) {
        if (list.isEmpty()) {
            return;
        }
        messages.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
        // the row that was first may now show or hide its timestamp
        notifyItemChanged(list.size());
    }

    /**
     * A new message at the end; a message already shown (same id) is replaced in place.
     */
    public void addMessage(IMMessage message) {
        int position = indexOf(message.msgId);
        if (position >= 0) {
            messages.set(position, message);
            notifyItemChanged(position);
            return;
        }
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    public void updateStatus(String msgId, ChatStatus status) {
        int position = indexOf(msgId);
        if (position >= 0) {
            messages.get(position).status = status;
            notifyItemChanged(position);
        }
    }

    /**
     * A sent message did not reach the server; its row says so.
     */
    public void markFailed(String msgId) {
        failedIds.add(msgId);
        int position = indexOf(msgId);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public boolean isFailed(String msgId) {
        return failedIds.contains(msgId);
    }

    public int indexOf(String msgId) {
        if (msgId == null) {
            return -1;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (msgId.equals(messages.get(i).msgId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage message = messages.get(position);
        if (message.msgType != null) {
            switch (message.msgType) {
                case TIPS:
                case RECALL:
                case MEDIA_CALL_CANCEL:
                case MEDIA_CALL_DECLINE:
                case MEDIA_CALL_END:
                    return TYPE_TIPS;
                default:
                    break;
            }
        }
        if (message.direction == ChatDirection.SEND) {
            return TYPE_TEXT_SEND;
        }
        if (message.msgType != null) {
            switch (message.msgType) {
                case GIFT:
                case GIFT_GLOBAL:
                    return TYPE_GIFT_RECV;
                case ANCHOR_CHECK:
                    return TYPE_ANCHOR_CHECK;
                default:
                    break;
            }
        }
        return TYPE_TEXT_RECV;
    }

    @NonNull
    @Override
    public IMMessageVHBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_message_item, parent, false);
        switch (viewType) {
            case TYPE_GIFT_RECV:
                return new IMMessageVHGiftRecv(itemView, this);
            case TYPE_ANCHOR_CHECK:
                return new IMMessageVHAnchorCheck(itemView, this);
            case TYPE_TIPS:
                return new IMMessageVHTips(itemView, this);
            case TYPE_TEXT_SEND:
                return new IMMessageVHTextSend(itemView, this);
            default:
                return new IMMessageVHTextRecv(itemView, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IMMessageVHBase holder, int position) {
        IMMessage message = messages.get(position);
        holder.bindView(message, position, target);
        holder.updateStatus(message);
    }

    @Override
    public void onViewRecycled(@NonNull IMMessageVHBase holder) {
        super.onViewRecycled(holder);
        holder.release();
    }
}
