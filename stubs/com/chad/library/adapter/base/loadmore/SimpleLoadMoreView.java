// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the footer an adapter has until another is set, one framework text row that names its state.
package com.chad.library.adapter.base.loadmore;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public void convert(BaseViewHolder holder) {
        int status = getLoadMoreStatus();
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(status == STATUS_LOADING ? "Loading…"
                : status == STATUS_FAIL ? "Tap to try again" : status == STATUS_END ? "No more" : "");
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected int getLoadingViewId() {
        return android.R.id.text1;
    }

    @Override
    protected int getLoadFailViewId() {
        return android.R.id.text1;
    }

    @Override
    protected int getLoadEndViewId() {
        return android.R.id.text1;
    }
}
