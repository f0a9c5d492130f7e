/*
 * Creates the item_room_price binding by letting mapBindings collect the root and the three
 * id-tagged views into a four-slot array. The private constructor turns those slots into typed
 * views for the parent fields, keeps the root, and registers the binding on the root view.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ItemRoomPriceBindingImpl extends ItemRoomPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root is not listed because it
        // occupies slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 1);
        sViewsWithIds.put(R.id.tv_days, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRoomPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus ll_price, tv_days and tv_price (slots 1 to 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRoomPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a binding pass is scheduled.
        invalidateAll();
    }
}
