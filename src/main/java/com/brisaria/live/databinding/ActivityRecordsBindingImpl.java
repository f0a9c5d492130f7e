/*
 * Turns an inflated records tree into a binding. mapBindings fills a five-slot array, slot 0 being
 * the LinearLayout root and slots 1 to 4 the views listed in sViewsWithIds. The private
 * constructor casts those slots into the parent's fields. No observed fields are declared, so the
 * local field count passed up is 0.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ActivityRecordsBindingImpl extends ActivityRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the named views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.multiView, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must be at least the highest slot plus one, since the constructor reads
        // bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refresh sits in slot 3 and recycleView in slot 4, so their casts appear swapped relative
        // to the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.brisaria.live.base.recyclerview.view.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tagged with this binding;
        // invalidateAll then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
