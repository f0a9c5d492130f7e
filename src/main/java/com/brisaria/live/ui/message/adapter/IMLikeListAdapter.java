package com.brisaria.live.ui.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.model.ChatTarget;
import com.brisaria.live.R;
import com.brisaria.live.api.model.FollowList;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemFollowBinding;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.message.IMChatActivity;

/**
 * The users I like: avatar with online dot and name. The row opens the profile, the chat icon
 * the chat.
 */
public class IMLikeListAdapter extends BaseQuickAdapter<FollowList, IMLikeListAdapter.LikeHolder> {

    public IMLikeListAdapter() {
        super(null);
    }

    @Override
    protected void convert(LikeHolder helper, FollowList item) {
        helper.convert(item);
    }

    @Override
    protected LikeHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new LikeHolder(ItemFollowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class LikeHolder extends BaseQuickViewHolder<FollowList, ItemFollowBinding> {
        LikeHolder(ItemFollowBinding binding) {
            super(binding);
        }

        @Override
        public void convert(FollowList item) {
            super.convert(item);
            // The placeholder shows while the avatar loads.
            Glide.with(mBinding.imgHead).load(item.getAvatar()).placeholder(R.drawable.default_head).into(mBinding.imgHead);
            mBinding.tvContent.setText(item.getNickname());
            // GONE rather than INVISIBLE, so offline rows leave no gap. It is set on every bind,
            // so reused rows never keep a stale dot.
            mBinding.imStatus.setVisibility(item.isOnline() ? View.VISIBLE : View.GONE);
            mBinding.imChat.setOnClickListener(v -> {
                // Built when the icon is tapped from the bound item, so it carries the id,
                // nickname and avatar the row shows.
                ChatTarget target = new ChatTarget();
                target.setUserId(item.getUserId());
                target.setUserName(item.getNickname());
                target.setHeadPic(item.getAvatar());
                // The user id serves as both the conversation id and the target's id, matching the
                // chat screen, which keys the conversation by the peer's user id.
                IMChatActivity.start(v.getContext(), item.getUserId(), target);
            });
            itemView.setOnClickListener(v -> DetailsActivity.start(v.getContext(), item.getUserId(), -1, 1010));
        }
    }
}
