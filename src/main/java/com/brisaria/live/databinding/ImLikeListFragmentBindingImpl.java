/*
 * Builds the concrete binding for the like-list fragment layout. The public constructor has
 * mapBindings walk the given root into a three-slot array. The private constructor casts those
 * slots into the superclass's view fields and keeps the root LinearLayout for itself.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ImLikeListFragmentBindingImpl extends ImLikeListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the named views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImLikeListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root in slot 0 plus the two ids mapped above, so it grows by one
        // with each id added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImLikeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (recycleView) goes before slot 1 (refresh) because the arguments follow the
        // superclass constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding put on the root during inflation, before setRootTag records
        // this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so a full rebind is requested against
        // complete state.
        invalidateAll();
    }
}
