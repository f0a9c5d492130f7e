/*
 * Feeds banner images to a ViewPager. refresh replaces the banner list, keeps the activity used
 * for Glide loads and notifies the pager; getCount reports Integer.MAX_VALUE for a non-empty list,
 * and instantiateItem maps any page position onto a banner by modulo, building a new ImageView for
 * it. destroyItem removes the page view, and POSITION_NONE from getItemPosition makes the pager
 * rebuild every page after notifyDataSetChanged.
 */
package com.brisaria.live.ui.audio.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brisaria.live.api.model.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless banner pages: the count is Integer.MAX_VALUE so the pager can start in the middle and
 * swipe both ways; a position maps to a banner by modulo.
 */
public class VoiceBannerAdapter extends PagerAdapter {

    private final List<BannerItem> mBanners = new ArrayList<>();
    /**
     * Set only by refresh; no page is built before that, since getCount stays zero until banners
     * arrive.
     */
    private Activity mActivity;
    private OnBannerClickListener mListener;

    public interface OnBannerClickListener {
        void onBannerClick(View view, BannerItem bannerItem, int position);
    }

    public void setItemClickListener(OnBannerClickListener listener) {
        this.mListener = listener;
    }

    public void refresh(Activity activity, List<BannerItem> banners) {
        this.mActivity = activity;
        mBanners.clear();
        // Copies the references into this adapter's own list, so later changes to the caller's
        // list do not reach the pager.
        mBanners.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, so instantiateItem never takes a modulo by zero.
        return mBanners.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its ImageView itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With 3 banners, position 1000 maps to index 1000 % 3 = 1.
        final int index = position % mBanners.size();
        final BannerItem item = mBanners.get(index);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(mActivity).load(item.getImage()).into(imageView);
        // The click reports the banner index, not the pager position.
        imageView.setOnClickListener(v -> mListener.onBannerClick(v, item, index));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Banners may change on refresh, so pages are rebuilt
        return POSITION_NONE;
    }
}
