/*
 * Binds one contributor per row of a room's contribution ranking: rank, name, a rounded
 * contribution amount and a circle-cropped avatar. Every value comes straight from the
 * ContributorRank item; the adapter keeps no state.
 */
package com.brisaria.live.ui.audio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.api.model.ContributorRank;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Locale;

/**
 * A room's contribution ranking: rank, avatar, name and contributed amount.
 */
public class RoomContributionAdapter extends BaseQuickAdapter<ContributorRank, BaseViewHolder> {

    public RoomContributionAdapter() {
        super(R.layout.item_room_contribution);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributorRank item) {
        TextView rank = helper.itemView.findViewById(R.id.tv_rank);
        ImageView header = helper.itemView.findViewById(R.id.img_header);
        TextView name = helper.itemView.findViewById(R.id.tv_name);
        TextView contribute = helper.itemView.findViewById(R.id.tv_contribute);
        // The rank is shown as the server gives it, not derived from the row position.
        rank.setText(String.valueOf(item.getRank()));
        name.setText(item.getUserName());
        // "%.0f" prints no decimals and rounds half up, e.g. 1234.6 shows as 1235; Locale.ENGLISH
        // keeps the digits the same whatever the device language.
        contribute.setText(String.format(Locale.ENGLISH, "%.0f", item.getContribute()));
        Glide.with(header).load(item.getHeadPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.default_avatar))
                .into(header);
    }
}
