/*
 * Binds the user's chat conversations as selectable rows for sharing a room. Each bind asks
 * ShareSelectUsersDialog.hasSelected for the tick, so the adapter holds no selection itself; after
 * the selection changes, refreshItem redraws the rows of that user.
 */
package com.brisaria.live.ui.audio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.ui.audio.dialog.ShareSelectUsersDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.im.model.newmsg.ImConversation;

import java.util.List;

/**
 * The user's chats to share a room with; the tick follows ShareSelectUsersDialog's selection.
 */
public class SelectUsersFromChatAdapter extends BaseQuickAdapter<ImConversation, BaseViewHolder> {

    public SelectUsersFromChatAdapter() {
        super(R.layout.item_select_users);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImConversation item) {
        ImageView header = helper.itemView.findViewById(R.id.img_header);
        TextView name = helper.itemView.findViewById(R.id.tv_name);
        ImageView select = helper.itemView.findViewById(R.id.img_select);
        // The name comes from the conversation's user; without a user or nickname the numeric user
        // id is shown.
        String nickname = item.user != null ? item.user.getNickname() : null;
        name.setText(nickname != null ? nickname : String.valueOf(item.userId));
        // The conversation's own avatar wins over the user's; with neither, the load gets null.
        String avatar = item.avatar != null ? item.avatar : (item.user != null ? item.user.getAvatar() : null);
        Glide.with(header).load(avatar)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.default_avatar))
                .into(header);
        boolean checked = ShareSelectUsersDialog.hasSelected(item.userId);
        select.setSelected(checked);
        select.setImageResource(checked ? R.drawable.h4_ic_checked : R.drawable.h4_ic_unchecked);
    }

    /**
     * Redraws the row of this user, if listed.
     */
    public void refreshItem(long uid) {
        // Every row is checked rather than stopping at the first match, so each conversation with
        // that id is redrawn; the header count turns a data index into an adapter position, e.g.
        // data row 3 with one header is position 4.
        List<ImConversation> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).userId == uid) {
                notifyItemChanged(i + getHeaderLayoutCount());
            }
        }
    }
}
