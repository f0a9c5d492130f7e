/*
 * Creates the seat popup binding. mapBindings fills a seven-slot array from the inflated tree,
 * with the root at 0 and six text views at 1 to 6. The constructor passes those views up in the
 * parent's order, keeps the root LinearLayout, tags the root and requests the first pass.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * No variables or observed fields: a binding pass only clears the dirty flag.
 */
public class PopupRoomSeatBindingImpl extends PopupRoomSeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: there are no included layouts to bind separately.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_profile, 1);
        sViewsWithIds.put(R.id.tv_invite, 2);
        sViewsWithIds.put(R.id.tv_lock, 3);
        sViewsWithIds.put(R.id.tv_unlock, 4);
        sViewsWithIds.put(R.id.tv_mic, 5);
        sViewsWithIds.put(R.id.tv_remove, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupRoomSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus six ids. Adding an id to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupRoomSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is invite, lock, mic, profile, remove, unlock. From the table that is slots
        // 2, 3, 5, 1, 6, 4, so profile at slot 1 is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to recognise this root once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
