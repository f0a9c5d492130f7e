/*
 * Builds the incoming-call binding from an inflated root: fourteen ids get slots 1 to 14, one walk
 * of the view tree fills a slot array, and the views pass to the parent's fields before the root
 * is tagged and invalidated.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class IncludeVideoPassiveCallingBindingImpl extends IncludeVideoPassiveCallingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because the layout has no included sub-layouts carrying their own bindings.
        sIncludes = null;
        // Slot 0 stays free for the ConstraintLayout root; ripple gets 6 and ripple_accept 7,
        // which keeps the two RippleViews apart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_accept, 1);
        sViewsWithIds.put(R.id.img_hang, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.img_location, 4);
        sViewsWithIds.put(R.id.img_triangle, 5);
        sViewsWithIds.put(R.id.ripple, 6);
        sViewsWithIds.put(R.id.ripple_accept, 7);
        sViewsWithIds.put(R.id.tv_accept, 8);
        sViewsWithIds.put(R.id.tv_calling, 9);
        sViewsWithIds.put(R.id.tv_decline, 10);
        sViewsWithIds.put(R.id.tv_free_guide, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeVideoPassiveCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the array for slots 0 through 14; it must exceed the highest slot or that view
        // has no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeVideoPassiveCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent watches no observable local fields, hence 0; arguments run from bindings[1]
        // to bindings[14], matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.brisaria.live.widget.RippleView) bindings[6]
            , (com.brisaria.live.widget.RippleView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the walk used to find the root; setRootTag then stores this binding on
        // root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
