/*
 * Binds the likes-me header grid. The adapter only inflates the item binding and forwards each
 * item to HeaderHolder.convert, which fills the cell and decides where a tap goes. VIP state is
 * checked when the cell is tapped, not when it is bound, so a user who subscribes later gets
 * through without a rebind.
 */
package com.brisaria.live.ui.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.api.model.FollowMeList;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemLikeHeaderBinding;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.message.FollowMeActivity;
import com.brisaria.live.ui.pay.VipChecker;

import org.greenrobot.eventbus.EventBus;

/**
 * The "likes me" grid of the likes page. The first item is the summary (its icon and the total);
 * the others are the users. Who they are is for VIPs (the summary opens the full list): others
 * are sent to the subscription.
 */
public class IMLikeHeaderAdapter extends BaseQuickAdapter<FollowMeList.LikeItem, IMLikeHeaderAdapter.HeaderHolder> {

    public IMLikeHeaderAdapter() {
        // Starts with no data; the items are supplied to the base adapter later.
        super(null);
    }

    @Override
    protected void convert(HeaderHolder helper, FollowMeList.LikeItem item) {
        helper.convert(item);
    }

    @Override
    protected HeaderHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(ItemLikeHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class HeaderHolder extends BaseQuickViewHolder<FollowMeList.LikeItem, ItemLikeHeaderBinding> {
        HeaderHolder(ItemLikeHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void convert(FollowMeList.LikeItem item) {
            super.convert(item);
            // User id 0 marks the summary item. For example, {userId 0, count 12} shows its icon
            // resource and "12", while any other id shows the avatar with an empty count.
            boolean summary = item.getUserId() == 0;
            if (summary) {
                mBinding.imgHead.setImageResource(item.getIconRes());
                mBinding.tvCount.setText(String.valueOf(item.getCount()));
            } else {
                Glide.with(mBinding.imgHead).load(item.getAvatar()).placeholder(R.drawable.default_head).into(mBinding.imgHead);
                // Cleared because holders are reused, so a cell that once showed the summary would
                // otherwise keep its count.
                mBinding.tvCount.setText("");
            }
            mBinding.tvName.setText(item.getName());
            itemView.setOnClickListener(v -> {
                if (!VipChecker.isVip()) {
                    // Non-VIPs only post this string on the default EventBus; whoever subscribes
                    // to it decides what appears.
                    EventBus.getDefault().post("EVENT_SHOW_SUBSCRIPTION_LIKE_ME");
                } else if (summary) {
                    FollowMeActivity.start(v.getContext());
                } else {
                    DetailsActivity.start(v.getContext(), item.getUserId(), -1, 1010);
                }
            });
        }
    }
}
