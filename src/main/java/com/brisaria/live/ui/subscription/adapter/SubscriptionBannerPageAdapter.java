package com.brisaria.live.ui.subscription.adapter;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brisaria.live.R;
import com.brisaria.live.utils.ScreenUtils;

import java.util.List;

/**
 * The VIP privilege banner: each entry of pages is a privilege index (0..8) shown as its picture
 * and title. With more than one page the adapter repeats the pages many times so the banner can
 * run on endlessly; position % size is the page.
 */
public class SubscriptionBannerPageAdapter extends PagerAdapter {

    private static final int LOOPS = 2000;
    private final List<Integer> pages;

    public SubscriptionBannerPageAdapter(List<Integer> pages) {
        this.pages = pages;
    }

    /** Auto-advance only makes sense with more than one page. */
    public boolean isScrollEnable() {
        return pages.size() > 1;
    }

    @Override
    public int getCount() {
        return isScrollEnable() ? pages.size() * LOOPS : pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int page = pages.get(position % pages.size());
        Resources res = container.getResources();
        LinearLayout item = new LinearLayout(container.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(container.getContext());
        TypedArray images = res.obtainTypedArray(R.array.vip_banner_images);
        image.setImageResource(images.getResourceId(page % images.length(), 0));
        images.recycle();
        int size = ScreenUtils.dp2px(96);
        item.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(container.getContext());
        String[] titles = res.getStringArray(R.array.vip_banner_titles);
        title.setText(titles[page % titles.length]);
        title.setGravity(Gravity.CENTER);
        item.addView(title);
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
