/*
 * Binds the recent visitors strip in the likes header. Each cell only loads the visitor's avatar
 * over a placeholder; the holder sets no click listener.
 */
package com.brisaria.live.ui.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.api.model.SeeYouList;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemSeeHeaderBinding;

/**
 * The avatars of the latest visitors in the likes page header. Taps go to the strip's own
 * background view, which opens the full list.
 */
public class IMSeeHeaderAdapter extends BaseQuickAdapter<SeeYouList.VisitorItem, IMSeeHeaderAdapter.SeeHolder> {

    public IMSeeHeaderAdapter() {
        super(null);
    }

    @Override
    protected void convert(SeeHolder helper, SeeYouList.VisitorItem item) {
        helper.convert(item);
    }

    @Override
    protected SeeHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, as the list adds the view itself.
        return new SeeHolder(ItemSeeHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class SeeHolder extends BaseQuickViewHolder<SeeYouList.VisitorItem, ItemSeeHeaderBinding> {
        SeeHolder(ItemSeeHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void convert(SeeYouList.VisitorItem item) {
            super.convert(item);
            // Only the avatar is bound; the item's other fields are not shown.
            Glide.with(mBinding.imgHead).load(item.getAvatar()).placeholder(R.drawable.default_head).into(mBinding.imgHead);
        }
    }
}
