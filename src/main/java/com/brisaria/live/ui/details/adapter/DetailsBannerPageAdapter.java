/*
 * Feeds a ViewPager with one page per image URL in the list, each page showing its image loaded
 * through Glide with a placeholder and a circle-crop transform. instantiateItem takes a holder
 * from a queue of detached holders, or inflates a new one when the queue is empty, then binds the
 * URL, tags the root view with its holder and adds it to the container. destroyItem reverses this:
 * it removes the view, cancels the holder's image request and queues the holder for reuse. Page
 * clicks reach an optional listener as a page index.
 */
package com.brisaria.live.ui.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.BannerHomeFullBinding;
import com.brisaria.live.utils.glide.CircleCropTransform;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

public class DetailsBannerPageAdapter extends PagerAdapter {

    /**
     * Holders whose pages were destroyed; instantiateItem drains this before inflating, so
     * inflated holders stay near the number of pages attached at once.
     */
    private Queue<BannerItemHolder> mReusableViews;

    private List<String> strings;

    public DetailsBannerPageAdapter(List<String> strings) {
        this.strings = strings;
        mReusableViews = new ArrayDeque<>();

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The pager hands back what instantiateItem returned, the holder's root view, so this
        // check passes for every page made here.
        if(object instanceof View){
            View view= (View) object;

            container.removeView(view);

            // The tag set in instantiateItem is the only link from a page view back to its holder.
            BannerItemHolder holder= (BannerItemHolder) view.getTag();

            // Clearing the Glide request keeps a still-running load from writing into a view that
            // may next show another URL.
            holder.clear();

            // keep the holder so a later page can reuse it
            mReusableViews.add(holder);

        }

    }

    @Override
    public int getCount() {
        return strings.size();//banner个数
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view itself, which is the object instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // poll gives null when nothing is queued, as on the first pages; the binding is inflated
        // detached because addView below attaches it.
        BannerItemHolder itemHolder = mReusableViews.poll();
        if (itemHolder == null) {
            itemHolder = new BannerItemHolder(BannerHomeFullBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false));
        }
        // Set on every use, reused holders included, so destroyItem can always recover the holder.
        itemHolder.itemView.setTag(itemHolder);
        // getCount equals the list size, so position is already below it and the modulo keeps it
        // unchanged: position 2 of 3 URLs gives 2.
        final int pos = position % strings.size();
        itemHolder.convert(strings.get(pos));
        // Replaces any listener left from the holder's previous page, so a click reports this
        // page's index.
        itemHolder.itemView.setOnClickListener(v -> dispatchItemClick(pos, v));
        container.addView(itemHolder.itemView);
        return itemHolder.itemView;
    }

    /**
     * Optional; while null, clicks are dropped.
     */
    private OnItemClickListener mOnClickListener;

    public void setOnClickListener(OnItemClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * The clicked view is passed in, but only the index reaches the listener.
     */
    private void dispatchItemClick(int position, View view) {
        if (mOnClickListener != null) {
            mOnClickListener.onItemClick(position);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    public class BannerItemHolder extends BaseQuickViewHolder<String, BannerHomeFullBinding> {

        public BannerItemHolder(BannerHomeFullBinding binding) {
            super(binding);

        }

        public void clear() {
            // Cancels any pending load on the image view and releases the resource it holds.
            Glide.with(mBinding.imgIcon).clear(mBinding.imgIcon);
        }

        @Override
        public void convert(String item) {
            super.convert(item);

            // The placeholder shows until the load finishes; ALL keeps both source and transformed
            // data on disk, so a page shown again can skip the download.
            Glide.with(mBinding.imgIcon).asBitmap()
                    .load(item)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.details_photo_placeholder)
                            .transform(new CircleCropTransform()))
                    .into(mBinding.imgIcon);

        }
    }

}
