package com.brisaria.live.widget;

import com.brisaria.live.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The list footer while more pages load (layout custom_load_more_view): a spinner while loading,
 * a tap-to-retry line after a failure and an end line once everything is loaded.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.custom_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
