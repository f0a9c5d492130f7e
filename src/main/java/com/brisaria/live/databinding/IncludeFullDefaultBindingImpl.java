/*
 * Binds the full-default include layout. mapBindings collects the FrameLayout root and the two
 * mapped views into three slots. The private constructor passes recycler and refresh to the
 * superclass, clears the root's tag, registers the binding on the root and requests a rebind.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class IncludeFullDefaultBindingImpl extends IncludeFullDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Here recycler has slot 1 and refresh has slot 2, which matches the superclass parameter
        // order, so the slots are passed in sequence.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.refresh, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeFullDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root at 0, then recycler and refresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeFullDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the inflation tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
