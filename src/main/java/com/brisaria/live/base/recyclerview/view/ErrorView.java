/*
 * Shows the error state with a retry button whose taps go to a listener set from outside; the
 * button is looked up only once the layout's children exist.
 */
package com.brisaria.live.base.recyclerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brisaria.live.R;

/**
 * The error state of a MultiStateView (layout multi_state_error): a message and a retry button
 * that calls the OnRetryListener.
 */
public class ErrorView extends LinearLayout {

    private OnRetryListener onRetryListener;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Done here, not in the constructor, because the layout's child views are attached only
        // when inflation finishes.
        findViewById(R.id.error_retry).setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        // Taps made before a listener is set are dropped.
        if (onRetryListener != null) {
            onRetryListener.onRetry();
        }
    }

    public void setOnRetryListener(OnRetryListener listener) {
        onRetryListener = listener;
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
