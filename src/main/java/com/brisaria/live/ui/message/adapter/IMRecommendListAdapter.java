/*
 * Binds the recommended anchors row. Each cell loads avatar and flag, shows the name, and shows
 * the online dot only for online anchors. A tap on the cell's content view builds a ChatTarget
 * from the bound item and starts the chat keyed by that anchor's user id.
 */
package com.brisaria.live.ui.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.model.ChatTarget;
import com.brisaria.live.R;
import com.brisaria.live.api.model.IMAnchorResponse;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemImRecommendBinding;
import com.brisaria.live.ui.message.IMChatActivity;

/**
 * The online anchors recommended above the conversation list: avatar, flag, name and online dot.
 * A tap opens the chat with that anchor.
 */
public class IMRecommendListAdapter extends BaseQuickAdapter<IMAnchorResponse, IMRecommendListAdapter.RecommendHolder> {

    public IMRecommendListAdapter() {
        super(null);
    }

    @Override
    protected void convert(RecommendHolder helper, IMAnchorResponse item) {
        helper.convert(item);
    }

    @Override
    protected RecommendHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new RecommendHolder(ItemImRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class RecommendHolder extends BaseQuickViewHolder<IMAnchorResponse, ItemImRecommendBinding> {
        RecommendHolder(ItemImRecommendBinding binding) {
            super(binding);
        }

        @Override
        public void convert(IMAnchorResponse item) {
            super.convert(item);
            // Only the avatar has a placeholder; the flag stays blank until its image loads.
            Glide.with(mBinding.imgIcon).load(item.getHeadPic()).placeholder(R.drawable.default_head).into(mBinding.imgIcon);
            Glide.with(mBinding.imgCountry).load(item.getNationalFlag()).into(mBinding.imgCountry);
            mBinding.tvName.setText(item.getUserName());
            // Set on every bind, so reused cells never keep another anchor's dot.
            mBinding.imStatus.setVisibility(item.isOnLine() ? View.VISIBLE : View.GONE);
            // The listener sits on contentView rather than itemView, so only taps inside that view
            // start a chat.
            mBinding.contentView.setOnClickListener(v -> {
                ChatTarget target = new ChatTarget();
                target.setUserId(item.getUserId());
                target.setUserName(item.getUserName());
                target.setHeadPic(item.getHeadPic());
                // The user id is both the conversation id and the target's id, as the chat screen
                // expects.
                IMChatActivity.start(v.getContext(), item.getUserId(), target);
            });
        }
    }
}
