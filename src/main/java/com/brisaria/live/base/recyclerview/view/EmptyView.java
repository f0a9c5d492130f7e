package com.brisaria.live.base.recyclerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brisaria.live.R;

/**
 * The empty state of a MultiStateView (layout multi_state_empty): a message and, for an empty
 * list, a refresh button that calls the OnEmptyListener.
 */
public class EmptyView extends LinearLayout {

    private OnEmptyListener onEmptyListener;
    private View refreshView;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        refreshView = findViewById(R.id.empty_refresh);
        refreshView.setOnClickListener(this::onRefreshClick);
    }

    private void onRefreshClick(View view) {
        if (onEmptyListener != null) {
            onEmptyListener.onRetry();
        }
    }

    /**
     * Type 0 is a list that came back empty and may be reloaded, so the refresh button shows;
     * other types only show the message.
     */
    public void setEmptyType(int type) {
        refreshView.setVisibility(type == 0 ? VISIBLE : GONE);
    }

    public void setOnEmptyListener(OnEmptyListener listener) {
        onEmptyListener = listener;
    }

    public interface OnEmptyListener {
        void onRetry();
    }
}
