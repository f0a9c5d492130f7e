/*
 * Shows a rolling chat log for the current voice room. While the list is attached, it registers a
 * LiveMessageHandler with IMManager, turns each pushed message into one line through describe, and
 * appends it at the bottom. Messages for another room, or of a kind describe returns null for, are
 * dropped before they reach the adapter. The adapter holds at most MAX_MESSAGES entries and runs
 * describe again each time it binds. A tap on a line goes to the ItemClickCallback with the action
 * string ACTION_CLICK_ITEM.
 */
package com.cloud.im.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.IMManager;
import com.cloud.im.LiveMessageHandler;
import com.cloud.im.model.live.IMLiveRoomAction;
import com.cloud.im.model.live.LiveGiftExt;
import com.cloud.im.model.live.LiveMessage;
import com.cloud.im.model.live.LiveRoomExt;
import com.cloud.im.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat of a voice room: texts, who joined or left, and gifts, as they are pushed for the
 * current room (IMManager.getCurrentRoomId()) while the list is attached. The latest 200 are kept.
 */
public class IMLiveMessageList extends FadingEdgeTopRecyclerView {
    private static final int MAX_MESSAGES = 200;

    public interface ItemClickCallback {
        void onAction(View view, String action, LiveMessage message, int position);
    }

    private final MessageAdapter adapter = new MessageAdapter();
    private ItemClickCallback itemClickCallback;

    /**
     * Held in a field so that the same handler instance is passed to add on attach and to remove
     * on detach.
     */
    private final LiveMessageHandler liveMessageHandler = this::addMessage;

    public IMLiveMessageList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // stackFromEnd keeps a short list anchored at the bottom, as a chat reads.
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    public void setItemClickCallback(ItemClickCallback callback) {
        this.itemClickCallback = callback;
    }

    /**
     * Adds a message if it is one the list shows (of the current room).
     */
    private void addMessage(LiveMessage message) {
        // The room check happens when the message arrives, against whatever room IMManager reports
        // as current at that moment.
        if (message.roomId != IMManager.getInstance().getCurrentRoomId() || describe(message) == null) {
            return;
        }
        adapter.messages.add(message);
        // Trims after adding, so at most 200 stay. The 201st message pushes the size to 201, index
        // 0 is removed and reported, and the insert is then reported at index 199.
        if (adapter.messages.size() > MAX_MESSAGES) {
            adapter.messages.remove(0);
            adapter.notifyItemRemoved(0);
        }
        adapter.notifyItemInserted(adapter.messages.size() - 1);
        // Follows the newest line.
        scrollToPosition(adapter.messages.size() - 1);
    }

    private String senderName(LiveMessage message) {
        // Uses the nickname when there is one, and otherwise the sender's uin.
        if (message.user != null && !TextUtils.isEmpty(message.user.getNickname())) {
            return message.user.getNickname();
        }
        return String.valueOf(message.fromUin);
    }

    /**
     * The line shown for a message, or null for the kinds the list does not show.
     */
    private String describe(LiveMessage message) {
        if (message.msgType == null) {
            return null;
        }
        switch (message.msgType) {
            // Empty text is never shown; any sender type other than 2 gets "name: text".
            case LIVE_TEXT:
                // 2: the room's system notice, shown without a sender
                return TextUtils.isEmpty(message.content) ? null : message.fromUserType == 2 ? message.content : senderName(message) + ": " + message.content;
            case LIVE_AUDIO_ROOM_ACTION:
                if (message.extData instanceof LiveRoomExt) {
                    // Only JOIN and EXIT produce a line; other room actions return null and are
                    // not shown.
                    IMLiveRoomAction action = ((LiveRoomExt) message.extData).roomActionType;
                    if (action == IMLiveRoomAction.JOIN) {
                        return getContext().getString(R.string.im_live_joined, senderName(message));
                    } else if (action == IMLiveRoomAction.EXIT) {
                        return getContext().getString(R.string.im_live_left, senderName(message));
                    }
                }
                return null;
            case LIVE_GIFT:
                if (message.extData instanceof LiveGiftExt && ((LiveGiftExt) message.extData).giftInfo != null) {
                    // A count below 1 is shown as 1, so num 0 becomes "a gift × 1".
                    int num = Math.max(((LiveGiftExt) message.extData).giftInfo.num, 1);
                    return getContext().getString(R.string.im_live_gift_sent, senderName(message), "a gift × " + num);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IMManager.getInstance().addLiveMessageHandler(liveMessageHandler);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters the handler added in onAttachedToWindow before the view finishes detaching.
        IMManager.getInstance().removeLiveMessageHandler(liveMessageHandler);
        super.onDetachedFromWindow();
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {
        private final List<LiveMessage> messages = new ArrayList<>();

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_live_message_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            LiveMessage message = messages.get(position);
            // The text is not stored; it is derived again from the message on every bind.
            holder.text.setText(describe(message));
            // The position is read at tap time, because trimming at the top shifts every stored
            // message down by one.
            holder.text.setOnClickListener(v -> itemClickCallback.onAction(v, "ACTION_CLICK_ITEM", message, holder.getAdapterPosition()));
        }
    }

    private static class MessageHolder extends RecyclerView.ViewHolder {
        private final TextView text;

        MessageHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.im_live_msg_text);
        }
    }
}
