/*
 * Creates the item_seat binding. mapBindings collects the root LinearLayout and six id-tagged
 * views into a seven-slot array, which the private constructor reorders into the parent's
 * alphabetical parameters. The root is kept separately, then registered so DataBindingUtil can
 * retrieve this binding from it.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ItemSeatBindingImpl extends ItemSeatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order: fl_seat is 1 and tv_seat_name is 6. The constructor
        // arguments are in a different order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_seat, 1);
        sViewsWithIds.put(R.id.img_seat, 2);
        sViewsWithIds.put(R.id.svg_speaking, 3);
        sViewsWithIds.put(R.id.svg_emoji, 4);
        sViewsWithIds.put(R.id.img_mic, 5);
        sViewsWithIds.put(R.id.tv_seat_name, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root in slot 0 plus the six mapped ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. For example, imgMic is the second argument but
        // reads bindings[5] because img_mic maps to 5, and svgEmoji reads slot 4 while svgSpeaking
        // reads slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag, then attaches this binding to the root with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass gets scheduled.
        invalidateAll();
    }
}
