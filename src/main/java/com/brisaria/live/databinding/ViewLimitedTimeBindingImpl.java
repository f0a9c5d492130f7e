/*
 * Builds the limited time binding from an inflated root. mapBindings fills a four-slot array, with
 * the root FrameLayout in slot 0 and the three id-bearing views in slots 1 to 3. The constructor
 * passes the cast views to the base class, ties the binding to the root and schedules a first
 * pass.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ViewLimitedTimeBindingImpl extends ViewLimitedTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids take slots 1 to 3 and slot 0 is the root, hence the 4 given to mapBindings.
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.svg_time, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootView;

    public ViewLimitedTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLimitedTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Registers the binding on the root view, so binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }
}
