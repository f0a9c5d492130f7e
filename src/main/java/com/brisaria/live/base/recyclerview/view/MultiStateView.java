package com.brisaria.live.base.recyclerview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import com.brisaria.live.R;

/**
 * Shows one of its states: 0 content (the children from the layout), 1 error, 2 empty, 3 loading.
 * The error, empty and loading views are the layouts named by msv_errorView, msv_emptyView and
 * msv_loadingView.
 */
public class MultiStateView extends FrameLayout {

    private final SparseArray<View> stateViews = new SparseArray<>();
    private final Map<View, Integer> hiddenContent = new HashMap<>();

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        inflateState(1, a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0));
        inflateState(2, a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0));
        inflateState(3, a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0));
        a.recycle();
    }

    private void inflateState(int state, int layoutId) {
        if (layoutId == 0) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(GONE);
        stateViews.put(state, view);
        addView(view);
    }

    /** The view shown for the state; null for a state without a view. */
    public View getStateView(int state) {
        if (state != 0) {
            return stateViews.get(state);
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (stateViews.indexOfValue(getChildAt(i)) < 0) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Content children are hidden for the other states and get back the visibility they had. */
    public void setViewState(int state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (stateViews.indexOfValue(child) >= 0) {
                child.setVisibility(child == stateViews.get(state) ? VISIBLE : GONE);
            } else if (state != 0 && !hiddenContent.containsKey(child)) {
                hiddenContent.put(child, child.getVisibility());
                child.setVisibility(GONE);
            } else if (state == 0 && hiddenContent.containsKey(child)) {
                // one the app has shown or hidden meanwhile keeps what the app set
                int visibility = hiddenContent.remove(child);
                child.setVisibility(child.getVisibility() == GONE ? visibility : child.getVisibility());
            }
        }
    }
}
