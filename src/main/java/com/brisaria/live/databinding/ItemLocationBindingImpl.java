/*
 * Creates the concrete binding for item_location. One mapBindings walk over the root fills a
 * thirteen-slot array from the ids in sViewsWithIds. The private constructor casts slots 1 to 12
 * into the parent's fields in order and keeps slot 0 as the root. It then tags the root with this
 * binding and marks every binding dirty.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ItemLocationBindingImpl extends ItemLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // content_view takes slot 1 because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.img_boost, 2);
        sViewsWithIds.put(R.id.img_hi, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.img_voice, 5);
        sViewsWithIds.put(R.id.ll_voice, 6);
        sViewsWithIds.put(R.id.svg_hi, 7);
        sViewsWithIds.put(R.id.svg_voice, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_voice_time, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus twelve id slots. Raising or lowering the number of mapped ids
        // requires changing this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 follow the same order as the parent's parameters, so each slot maps
        // straight to its argument position. A cast fails with ClassCastException if the layout
        // changes that view's class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // This root ConstraintLayout is a separate view from contentView, which came from slot 1.
        // Its tag is cleared and then setRootTag attaches this binding for
        // DataBindingUtil.getBinding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
