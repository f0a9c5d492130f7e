/*
 * Builds the heart beat card binding from an inflated root. mapBindings fills a nine-slot array:
 * slot 0 is the root FrameLayout and slots 1 to 8 hold the views whose ids are listed in the
 * static table. The constructor casts each slot to its type and hands the views to the base class.
 * It then registers itself on the root and schedules a first binding pass.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ViewHeartBeatCardBindingImpl extends ViewHeartBeatCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot, and slot 0 is kept for the root, so eight ids need the 9
        // passed to mapBindings.
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.img_real_bg, 2);
        sViewsWithIds.put(R.id.surface_view, 3);
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.img_loading, 5);
        sViewsWithIds.put(R.id.tv_offline, 6);
        sViewsWithIds.put(R.id.ll_live, 7);
        sViewsWithIds.put(R.id.svg_live, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootView;

    public ViewHeartBeatCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHeartBeatCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's order. For example, imgHead is slot 4
        // (R.id.img_head) and imgRealBg is slot 2, so a new id needs both a table entry and the
        // right index here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.SurfaceView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view, so a later bind() or DataBindingUtil lookup on
        // that view finds this instance.
        setRootTag(root);
        // Marks all bindings dirty so the first pending pass runs.
        invalidateAll();
    }
}
