/*
 * A horizontal tab strip built by hand in a LinearLayout inside the scroll view. setTabs stores
 * the tab data and setViewPager attaches a pager, and each call rebuilds every tab view. The
 * selected index current changes on a tab tap, which also moves the pager, and on the pager's
 * onPageSelected, so tabs and pager stay in step whichever side changes. updateSelection then
 * restyles every tab.
 */
package com.brisaria.live.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.brisaria.live.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip of the pay methods: each tab shows its icon (the selected icon while selected), its
 * title and an optional coloured tag. It follows a ViewPager and switches it on a tap.
 */
public class PayTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout container;
    private final List<TabBean> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private int current;

    public PayTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabs(List<TabBean> beans) {
        tabs.clear();
        tabs.addAll(beans);
        // A tap calls viewPager directly, so a pager must be set before any tab is tapped.
        buildTabs();
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        // Reads the pager's current page so the first build marks the right tab rather than index
        // 0.
        current = pager.getCurrentItem();
        buildTabs();
    }

    private void buildTabs() {
        container.removeAllViews();
        int padding = ScreenUtils.dp2px(12);
        for (int i = 0; i < tabs.size(); i++) {
            TabBean bean = tabs.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.HORIZONTAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // Each tab's children keep a fixed order, icon at 0 and title at 1, which
            // updateSelection relies on when it casts them.
            ImageView icon = new ImageView(getContext());
            int size = ScreenUtils.dp2px(20);
            tab.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(bean.getTitle());
            title.setPadding(ScreenUtils.dp2px(4), 0, 0, 0);
            tab.addView(title);
            if (!TextUtils.isEmpty(bean.getTag())) {
                TextView tag = new TextView(getContext());
                tag.setText(bean.getTag());
                tag.setTextSize(10);
                tag.setPadding(ScreenUtils.dp2px(4), 0, ScreenUtils.dp2px(4), 0);
                tag.setTextColor(parseColor(bean.getTagColor()));
                tab.addView(tag);
            }
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // Width 0 with weight 1 splits the row equally; e.g. three tabs on a 900 px strip are
            // 300 px each.
            container.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateSelection();
    }

    private static int parseColor(String color) {
        try {
            // An empty or unparseable colour falls back to red instead of throwing.
            return TextUtils.isEmpty(color) ? Color.RED : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.RED;
        }
    }

    private void onTabClick(int position) {
        current = position;
        viewPager.setCurrentItem(position);
        updateSelection();
    }

    private void updateSelection() {
        for (int i = 0; i < container.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) container.getChildAt(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            TabBean bean = tabs.get(i);
            // The selected icon is used only while the tab is selected and only if it is set;
            // otherwise the normal icon is used, and with neither the icon view is hidden.
            String url = selected && !TextUtils.isEmpty(bean.getSelectedIcon()) ? bean.getSelectedIcon() : bean.getIcon();
            ImageView icon = (ImageView) tab.getChildAt(0);
            if (TextUtils.isEmpty(url)) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.VISIBLE);
                Glide.with(icon).load(url).into(icon);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? Color.BLACK : Color.GRAY);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pager swipes update the mark here; a tap's own setCurrentItem also arrives here and
        // repeats the same update.
        current = position;
        updateSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
