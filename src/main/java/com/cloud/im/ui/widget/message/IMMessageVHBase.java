/*
 * Base RecyclerView holder for every chat message row. The constructor inflates
 * baseContentResourceId() into im_msg_content_layout, and subclasses supply both layout ids; these
 * abstract methods run during construction, before subclass fields exist. bindView sets the
 * timestamp and spacer visibility from the row position and the previous adapter item, then wires
 * a whole-row click. Every click or long-click is forwarded through ItemActionListener to the
 * adapter's callbacks as an action string with the message and position captured at bind time.
 */
package com.cloud.im.ui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.AdConfig;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.ui.R;
import com.cloud.im.utils.TimeFormatter;

public abstract class IMMessageVHBase extends RecyclerView.ViewHolder {
    protected IMMessageAdapter adapter;
    protected ViewGroup contentLayout;
    protected ViewGroup extentLayout;
    protected TextView timestamp;
    protected View margin;
    protected int position;

    public IMMessageVHBase(@NonNull View itemView, @NonNull IMMessageAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        contentLayout = itemView.findViewById(R.id.im_msg_content_layout);
        extentLayout = itemView.findViewById(R.id.im_msg_extent_layout);
        // With a null parent the inflated root's own layout params are dropped, so the
        // MATCH_PARENT/WRAP_CONTENT params passed to addView decide its size.
        View contentView = LayoutInflater.from(itemView.getContext()).inflate(baseContentResourceId(), null);
        contentLayout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        timestamp = itemView.findViewById(R.id.im_msg_timestamp);
        margin = itemView.findViewById(R.id.ims_msg_margin);
    }

    protected abstract int contentResourceId();

    protected abstract int baseContentResourceId();

    public void bindView(IMMessage message, int position, ChatTarget target) {
        // Row 0 shows neither timestamp nor margin. Row 1 shows its timestamp whenever it is
        // positive and shows the margin only while AdConfig is enabled. Later rows hide the margin
        // and compare against the previous item.
        if (position == 0) {
            timestamp.setVisibility(View.GONE);
            margin.setVisibility(View.GONE);
        } else if (position == 1) {
            if (message != null && message.timestamp > 0) {
                timestamp.setText(TimeFormatter.format(itemView.getContext(), message.timestamp));
                timestamp.setVisibility(View.VISIBLE);
            } else {
                timestamp.setVisibility(View.GONE);
            }
            if(AdConfig.instance.isEnabled()) {
                margin.setVisibility(View.VISIBLE);
            } else {
                margin.setVisibility(View.GONE);
            }
        } else {
            /**
             * 要根据时间间隔判断是否显示时间戳
             * 如果时间间隔较短，则只显示第一条时间戳
             */
            if (message != null) {
                //时间戳是基于聊天记录的，所以是 position -1
                IMMessage prevMessage = adapter.getItem(position - 1);
                // Messages close in time share one stamp: in a quick burst only the first shows
                // its time. A missing previous item always shows the stamp. A null message leaves
                // the timestamp's visibility as it was.
                if (prevMessage != null && TimeFormatter.isWithinInterval(message.timestamp, prevMessage.timestamp)) {
                    timestamp.setVisibility(View.GONE);
                } else {
                    timestamp.setText(TimeFormatter.format(itemView.getContext(), message.timestamp));
                    timestamp.setVisibility(View.VISIBLE);
                }
            }
            margin.setVisibility(View.GONE);
        }

        // Covers the whole row; subclasses register their own actions on inner views, which
        // receive those taps first.
        registerItemAction(itemView, "ACTION_CLICK_ITEM_ABS", message, position);
    }

    /**
     * 更新状态
     */
    public void updateStatus(IMMessage message) {

    }


    /**
     * Each call replaces any earlier listener on that view, so the last registration during a bind
     * wins.
     */
    protected void registerItemAction(View eventView, String action, IMMessage message, int position) {
        eventView.setOnClickListener(new ItemActionListener(eventView, action, position, message));
    }

    protected void registerItemLongAction(View eventView, String action, IMMessage message, int position) {
        eventView.setOnLongClickListener(new ItemActionListener(eventView, action, position, message));
    }

    public void release() {

    }

    /**
     * Holds a snapshot of the view, action, position and message from bind time; it reports the
     * registered view, not the one passed to the callback.
     */
    protected class ItemActionListener implements View.OnClickListener, View.OnLongClickListener {
        private View view;
        private IMMessage message;
        private String action;
        private int position;

        protected ItemActionListener(View view, String action, int position, IMMessage message) {
            this.view = view;
            this.action = action;
            this.position = position;
            this.message = message;
        }

        @Override
        public void onClick(View v) {
            // The callback is looked up on every click, so a callback set on the adapter after
            // binding is still reached.
            if (adapter != null && adapter.getItemClickCallback() != null) {
                adapter.getItemClickCallback().onAction(view, action, message, position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns true only when a long-click callback took the event; otherwise false,
            // leaving the long press unhandled.
            if (adapter != null && adapter.getItemLongClickCallback() != null) {
                adapter.getItemLongClickCallback().onAction(view, action, message, position);
                return true;
            }
            return false;
        }
    }

}
