package com.brisaria.live.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;

/**
 * A one-page-at-a-time ViewPagerLayoutManager with the same guard as CustomLinearLayoutManager
 * against data changing under a running layout.
 */
public class CustomViewPagerLayoutManager extends ViewPagerLayoutManager {

    public CustomViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The adapter changed during this pass; the next layout uses the new data.
        }
    }
}
