/*
 * Shows each online user of a room as one avatar, loaded by Glide from the user's head picture
 * with a placeholder while it loads. Only the image is bound.
 */
package com.brisaria.live.ui.audio.adapter;

import android.widget.ImageView;

import com.brisaria.live.R;
import com.brisaria.live.api.model.OnlineUserResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The avatar strip of users in the voice room.
 */
public class OnlineUserAdapter extends BaseQuickAdapter<OnlineUserResponse.OnlineUser, BaseViewHolder> {

    public OnlineUserAdapter() {
        super(R.layout.item_room_online);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineUserResponse.OnlineUser item) {
        ImageView avatar = helper.itemView.findViewById(R.id.img_avatar);
        // Glide.with(view) ties the request to that view's lifecycle, and into() on a recycled
        // view cancels its earlier load.
        Glide.with(avatar)
                .load(item.getHeadPic())
                .apply(new RequestOptions().placeholder(R.drawable.placeholder_avatar))
                .into(avatar);
    }
}
