/*
 * Finds the views of the heart-beat layout in one walk of the inflated tree and passes them to the
 * typed base class. The static table maps thirteen view ids to slots 1 to 13. mapBindings returns
 * a 14-element array with the ConstraintLayout root in slot 0, and the private constructor casts
 * every slot to its field type. Slot order matches the base constructor's argument order, so
 * bindings[1] through bindings[13] are passed in sequence.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class FragmentHeartBeatBindingImpl extends FragmentHeartBeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heart_card1, 1);
        sViewsWithIds.put(R.id.heart_card2, 2);
        sViewsWithIds.put(R.id.heart_card3, 3);
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.img_video1, 5);
        sViewsWithIds.put(R.id.img_video2, 6);
        sViewsWithIds.put(R.id.img_video3, 7);
        sViewsWithIds.put(R.id.ll_live, 8);
        sViewsWithIds.put(R.id.svg_live, 9);
        sViewsWithIds.put(R.id.texture_full, 10);
        sViewsWithIds.put(R.id.tiger, 11);
        sViewsWithIds.put(R.id.tv_girls, 12);
        sViewsWithIds.put(R.id.tv_start, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHeartBeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHeartBeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brisaria.live.widget.HeartbeatCardView) bindings[1]
            , (com.brisaria.live.widget.HeartbeatCardView) bindings[2]
            , (com.brisaria.live.widget.HeartbeatCardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.view.TextureView) bindings[10]
            , (com.brisaria.live.widget.tiger.TigerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root slot is cast to ConstraintLayout, so the layout's top element must be one or
        // construction throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used to find the root during mapping. setRootTag
        // then records this binding on the root view before invalidateAll marks it dirty.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
