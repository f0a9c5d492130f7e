/*
 * Binds one online user per row: a circle-cropped avatar, a display name and a status label. The
 * name falls back to the formatted user id when the user name is null or empty, and the label
 * reads on-seat or listening from isOnSeat.
 */
package com.brisaria.live.ui.audio.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.api.model.OnlineUserResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The room's online users: avatar, name (the id when there is none) and whether each is on a seat.
 */
public class OnlineUserDialogAdapter extends BaseQuickAdapter<OnlineUserResponse.OnlineUser, BaseViewHolder> {

    public OnlineUserDialogAdapter() {
        super(R.layout.item_room_online_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineUserResponse.OnlineUser item) {
        ImageView header = helper.itemView.findViewById(R.id.img_header);
        TextView name = helper.itemView.findViewById(R.id.tv_name);
        TextView seat = helper.itemView.findViewById(R.id.tv_on_seat);
        // TextUtils.isEmpty treats null and "" alike; either way the id is passed as a string into
        // h4_user_id, e.g. user 1234 with no name shows that resource filled with "1234".
        name.setText(TextUtils.isEmpty(item.getUserName())
                ? mContext.getString(R.string.h4_user_id, String.valueOf(item.getUserId()))
                : item.getUserName());
        seat.setText(item.isOnSeat() ? R.string.h4_on_seat : R.string.h4_listening);
        // circleCrop crops the avatar to a circle, and the default avatar shows until the load
        // completes.
        Glide.with(header).load(item.getHeadPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.default_avatar))
                .into(header);
    }
}
