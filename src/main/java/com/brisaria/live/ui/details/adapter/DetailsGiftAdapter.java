/*
 * Shows a list of gifts, each row giving the gift's count as text and its image loaded by Glide
 * from the item's URL. The quick-adapter base calls onCreateDefViewHolder to inflate a row binding
 * and convert to bind each item, and convert passes the item straight to the holder's own convert.
 */
package com.brisaria.live.ui.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.api.model.DetailsData;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemDetailsGiftBinding;

public class DetailsGiftAdapter extends BaseQuickAdapter<DetailsData.GiftItem, DetailsGiftAdapter.GiftViewHolder> {


    public DetailsGiftAdapter() {
        // Passes no initial list; rows appear once the owner supplies data.
        super(null);
    }

    @Override
    protected void convert(GiftViewHolder helper, DetailsData.GiftItem item) {
        // All binding lives in the holder, so the adapter only forwards.
        helper.convert(item);

    }

    @Override
    protected GiftViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, since the RecyclerView attaches row views itself.
        return new GiftViewHolder(ItemDetailsGiftBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    class GiftViewHolder extends BaseQuickViewHolder<DetailsData.GiftItem, ItemDetailsGiftBinding> {
        public GiftViewHolder(ItemDetailsGiftBinding binding) {
            super(binding);
        }

        @Override
        public void convert(DetailsData.GiftItem item) {
            super.convert(item);
            // The count is shown as its decimal text, so a count of 12 reads "12".
            mBinding.tvCont.setText(String.valueOf(item.getCount()));
            // skipMemoryCache(false) keeps memory caching on and ALL also keeps images on disk, so
            // an icon repeated across rows loads from cache; the placeholder fills the view
            // meanwhile.
            RequestOptions myOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.details_gift_placeholder)
                    .skipMemoryCache(false);
            Glide.with(mBinding.imgGift)
                    .load(item.getImageUrl())
                    .apply(myOptions)
                    .into(mBinding.imgGift);

        }
    }
}
