/*
 * Shows the conversations returned by ConversationCache and keeps them current by reloading the
 * whole list from the cache after any change. Reloads come from this view's own methods, from new
 * messages through a MessageHandler, and from the IM's single conversation callback, which a
 * static list passes on to every attached instance. Attaching and detaching register and remove
 * these listeners, so only lists on screen follow updates. Taps on rows, the long-press menu and
 * the video entry are only reported to the host. The host must then call pin, unpin or delete for
 * the change to happen.
 */
package com.cloud.im.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.im.IMManager;
import com.cloud.im.MessageHandler;
import com.cloud.im.cache.ConversationCache;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.ImConversation;
import com.cloud.im.ui.R;
import com.cloud.im.ui.image.CircleTransform;
import com.cloud.im.utils.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored conversations, pinned first then the latest, with their unread counts; a long tap
 * opens a menu (pin/unpin, delete). Above the list: the rewarded-video entry and a slot for a
 * native ad. The list follows new messages and conversation changes while attached. What a tap
 * does is left to the host (setItemClickCallback): "ACTION_CLICK_ITEM", "ACTION_CLICK_TOP",
 * "ACTION_CLICK_DELETE" (menu) and "ACTION_CLICK_VIDEO" (the video entry, no conversation).
 */
public class IMConversationList extends LinearLayout {

    /**
     * For the video entry, conversation is null and position is -1. Otherwise position is the
     * row's index at its last bind.
     */
    public interface ItemActionCallback {
        void onAction(View view, String action, ImConversation conversation, int position);
    }

    // The IM has one conversation callback; it goes to every list attached.
    private static final List<IMConversationList> attached = new ArrayList<>();

    private final RecyclerView recyclerView;
    private final View emptyView;
    private final View videoEntry;
    private final ViewGroup adLayout;
    private final ConversationAdapter adapter = new ConversationAdapter();
    private ItemActionCallback itemClickCallback;
    private PopupWindow menu;
    /**
     * Kept so that later reloads, from messages or the conversation callback, apply the same
     * filter as the last refresh.
     */
    private boolean onlyRich;

    private final MessageHandler messageHandler = new MessageHandler() {
        // Any new message, for any conversation, reloads the whole list.
        @Override
        public void onNewMessages(List<IMMessage> messageList) {
            reload();
        }
    };

    public IMConversationList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.im_conversation_list, this, true);
        recyclerView = findViewById(R.id.im_conv_recycler);
        emptyView = findViewById(R.id.im_conv_empty);
        videoEntry = findViewById(R.id.im_conv_video_entry);
        adLayout = findViewById(R.id.im_conv_ad_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // the hosts put the list in a scroll view
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // The video entry is not tied to a row, so it reports a null conversation and position -1.
        videoEntry.setOnClickListener(v -> dispatch(v, "ACTION_CLICK_VIDEO", null, -1));
    }

    public void setItemClickCallback(ItemActionCallback callback) {
        this.itemClickCallback = callback;
    }

    /**
     * Loads the conversations again; onlyRich keeps only those marked rich (the rich tab).
     */
    public void refresh(boolean onlyRich) {
        this.onlyRich = onlyRich;
        reload();
    }

    /**
     * This conversation changed (new message, recall, read).
     */
    public void updateConversation(long convId) {
        // convId is not read; every conversation is reloaded.
        reload();
    }

    public void markRead(long convId) {
        // Listeners are notified only when the count actually changes. The list is reloaded either
        // way.
        if (ConversationCache.getInstance().getUnreadCount(convId) > 0) {
            ConversationCache.getInstance().setUnreadCount(convId, 0);
            IMManager.getInstance().notifyConversation(null);
        }
        reload();
    }

    public void clearAllUnread() {
        // Unlike markRead, this notifies without checking whether anything was unread.
        ConversationCache.getInstance().resetUnreadCount();
        IMManager.getInstance().notifyConversation(null);
        reload();
    }

    public void pin(ImConversation conversation) {
        applyTop(conversation, true);
    }

    public void unpin(ImConversation conversation) {
        applyTop(conversation, false);
    }

    private void applyTop(ImConversation conversation, boolean top) {
        // Setting the flag on the caller's object keeps it in step, since reload replaces the
        // adapter's items with fresh ones from the cache.
        conversation.isTop = top;
        ConversationCache.getInstance().setStickyTop(conversation.id, top);
        reload();
    }

    /**
     * Deletes the conversation and its messages.
     */
    public void delete(ImConversation conversation) {
        // The popup is closed first, so it does not outlive the row it was opened on.
        dismissMenu();
        ConversationCache.getInstance().deleteConversation(conversation.id);
        IMManager.getInstance().notifyConversation(null);
        reload();
    }

    public boolean isMenuShowing() {
        return menu != null && menu.isShowing();
    }

    public void dismissMenu() {
        if (menu != null) {
            // The dismiss listener set in showMenu also clears menu. Clearing it here keeps
            // isMenuShowing false even before that listener runs.
            menu.dismiss();
            menu = null;
        }
    }

    /**
     * The slot above the list where the host puts a native ad.
     */
    public ViewGroup getAdLayout() {
        return adLayout;
    }

    public void setVideoEntryHidden(boolean hidden) {
        videoEntry.setVisibility(hidden ? GONE : VISIBLE);
    }

    private void reload() {
        // Replaces every row and rebinds them all. The empty view is shown exactly when the
        // filtered result has no items.
        adapter.setItems(ConversationCache.getInstance().queryConversations(0, onlyRich));
        emptyView.setVisibility(adapter.items.isEmpty() ? VISIBLE : GONE);
    }

    private void dispatch(View view, String action, ImConversation conversation, int position) {
        // Not null-checked: setItemClickCallback must be called before the first tap.
        itemClickCallback.onAction(view, action, conversation, position);
    }

    private void showMenu(View anchor, ImConversation conversation, int position) {
        // Closing any open popup first means at most one menu is shown at a time.
        dismissMenu();
        View content = LayoutInflater.from(getContext()).inflate(R.layout.im_conv_menu, null);
        TextView top = content.findViewById(R.id.im_conv_menu_top);
        top.setText(conversation.isTop ? R.string.im_conv_unpin : R.string.im_conv_pin);
        top.setOnClickListener(v -> {
            dismissMenu();
            // The menu only reports the action. The host decides and calls pin, unpin or delete.
            dispatch(anchor, "ACTION_CLICK_TOP", conversation, position);
        });
        content.findViewById(R.id.im_conv_menu_delete).setOnClickListener(v -> {
            dismissMenu();
            dispatch(anchor, "ACTION_CLICK_DELETE", conversation, position);
        });
        menu = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Covers popups closed by an outside tap or the back key, which do not pass through
        // dismissMenu.
        menu.setOnDismissListener(() -> menu = null);
        // The popup opens below the anchor, moved right by half its width and up by half its
        // height. For a 400×120 px row, it starts at x +200 and y -60, at the row's middle.
        menu.showAsDropDown(anchor, anchor.getWidth() / 2, -anchor.getHeight() / 2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached.add(this);
        // Each attach sets the same static method. It reloads every attached list, so whichever
        // list attaches last makes no difference.
        IMManager.getInstance().setConversationCallback(IMConversationList::onConversationUpdated);
        IMManager.getInstance().addMessageHandler(messageHandler);
        // Catches up on changes made while the list was detached, when no listener was registered.
        reload();
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissMenu();
        attached.remove(this);
        // The shared callback is cleared only when the last attached list leaves, so the others
        // keep receiving updates.
        if (attached.isEmpty()) {
            IMManager.getInstance().setConversationCallback(null);
        }
        IMManager.getInstance().removeMessageHandler(messageHandler);
        super.onDetachedFromWindow();
    }

    private static void onConversationUpdated(ImConversation conversation) {
        // Iterates over a copy, so a list attaching or detaching during the loop does not disturb
        // it.
        for (IMConversationList list : new ArrayList<>(attached)) {
            list.reload();
        }
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {
        private final List<ImConversation> items = new ArrayList<>();

        void setItems(List<ImConversation> list) {
            // The items are copied into this adapter's own list, so later changes to the passed
            // list do not show up here.
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_conversation_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
            holder.bind(items.get(position), position);
        }
    }

    private class ConversationHolder extends RecyclerView.ViewHolder {
        private final ImageView avatar;
        private final TextView name;
        private final TextView content;
        private final TextView time;
        private final TextView unread;
        private final View top;

        ConversationHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.im_conv_avatar);
            name = itemView.findViewById(R.id.im_conv_name);
            content = itemView.findViewById(R.id.im_conv_content);
            time = itemView.findViewById(R.id.im_conv_time);
            unread = itemView.findViewById(R.id.im_conv_unread);
            top = itemView.findViewById(R.id.im_conv_top);
        }

        void bind(ImConversation conversation, int position) {
            String nickname = conversation.user != null ? conversation.user.getNickname() : null;
            // Falls back to the conversation id when there is no user or the nickname is null or
            // empty.
            name.setText(!TextUtils.isEmpty(nickname) ? nickname : String.valueOf(conversation.id));
            content.setText(conversation.lastMessageContent);
            // A time of 0 or less shows as blank instead of a formatted date.
            time.setText(conversation.lastUpdateTime > 0 ? TimeFormatter.format(itemView.getContext(), conversation.lastUpdateTime) : "");
            if (conversation.unreadCount > 0) {
                unread.setVisibility(VISIBLE);
                // Counts above 99 are capped: 150 shows "99+", while 7 shows "7".
                unread.setText(conversation.unreadCount > 99 ? "99+" : String.valueOf(conversation.unreadCount));
            } else {
                unread.setVisibility(GONE);
            }
            top.setVisibility(conversation.isTop ? VISIBLE : GONE);
            Glide.with(itemView.getContext())
                    .load(conversation.avatar)
                    .apply(new RequestOptions().placeholder(R.drawable.im_default_head)
                            .transform(new CircleTransform(itemView.getContext())))
                    .into(avatar);
            // Listeners are set again at each bind because holders are recycled. They capture this
            // bind's conversation and position.
            itemView.setOnClickListener(v -> dispatch(v, "ACTION_CLICK_ITEM", conversation, position));
            itemView.setOnLongClickListener(v -> {
                showMenu(v, conversation, position);
                return true;
            });
        }
    }
}
