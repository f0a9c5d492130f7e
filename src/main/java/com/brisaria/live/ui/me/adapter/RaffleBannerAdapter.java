/*
 * Feeds a ViewPager with banner images that can be swiped without end. refresh replaces the
 * banners and notifies the pager; getCount then reports a huge page count whenever there are two
 * or more banners, and instantiateItem maps any page number back to a banner by remainder. Each
 * page is a new ImageView loaded with Glide, and a tap passes the banner and its index to the
 * listener.
 */
package com.brisaria.live.ui.me.adapter;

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
 * Endless banner pager of the Me tab: page n shows banner n % size, so it can be swiped both ways
 * from the middle. A single banner is one page.
 */
public class RaffleBannerAdapter extends PagerAdapter {

    /**
     * A private copy of the banners, so later changes to the list passed to refresh don't reach
     * the pager.
     */
    private final List<BannerItem> items = new ArrayList<>();
    /**
     * Used for Glide loads; set by refresh, which must run before any page is created.
     */
    private Activity activity;
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void refresh(Activity activity, List<BannerItem> list) {
        this.activity = activity;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero or one banner gives exactly that many pages, so a lone banner can't be swiped; two
        // or more give Integer.MAX_VALUE pages.
        return items.size() <= 1 ? items.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its ImageView itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The remainder maps a page number to a banner, e.g. with 3 banners page 7 shows banner 1.
        int index = position % items.size();
        BannerItem item = items.get(index);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(activity).load(item.getImage()).into(imageView);
        // The listener gets the banner index, not the pager position.
        imageView.setOnClickListener(v -> itemClickListener.onItemClick(v, item, index));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    // pages are rebuilt after refresh
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, BannerItem item, int position);
    }
}
