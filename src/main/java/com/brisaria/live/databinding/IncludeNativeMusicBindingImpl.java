/*
 * Turns an inflated music-control row into a typed binding: a static table gives each view id a
 * slot, one walk of the view tree fills a slot array, and the constructor passes those views to
 * the parent's fields in the parent's argument order.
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
public class IncludeNativeMusicBindingImpl extends IncludeNativeMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root LinearLayout, so ids start at 1; the slot number, not the put
        // order, decides where each view lands.
        sViewsWithIds.put(R.id.v_click, 1);
        sViewsWithIds.put(R.id.img_status, 2);
        sViewsWithIds.put(R.id.tv_music_name, 3);
        sViewsWithIds.put(R.id.img_before, 4);
        sViewsWithIds.put(R.id.img_start, 5);
        sViewsWithIds.put(R.id.img_next, 6);
        sViewsWithIds.put(R.id.img_loop, 7);
        sViewsWithIds.put(R.id.img_list, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeNativeMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the slot array: one more than the highest slot, 9 for seek_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeNativeMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in sequence: the first is bindings[4], the img_before
        // view, and the last is bindings[1], the v_click view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the tree walk used to spot the root, before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
