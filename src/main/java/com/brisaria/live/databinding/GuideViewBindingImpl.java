/*
 * Builds the guide layout binding in one pass over an inflated tree. mapBindings fills seven slots
 * using the id table, and the private constructor casts each slot to the type the parent declares.
 * The FrameLayout root is then kept privately, and a first rebind is requested.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class GuideViewBindingImpl extends GuideViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_vertical, 1);
        sViewsWithIds.put(R.id.svg_vertical, 2);
        sViewsWithIds.put(R.id.cl_horizontal, 3);
        sViewsWithIds.put(R.id.svg_horizontal, 4);
        sViewsWithIds.put(R.id.cl_click, 5);
        sViewsWithIds.put(R.id.img_click, 6);
    }
    @NonNull
    private final android.widget.FrameLayout rootView;

    public GuideViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the FrameLayout root at 0 and the six ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuideViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is alphabetical while slots follow the table, so clClick reads slot 5
        // and svgVertical reads slot 2; a mismatched index would assign or cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root for DataBindingUtil.getBinding, then invalidateAll
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
