/*
 * Builds the banner binding from three slots. The root FrameLayout is in slot 0, the banner image
 * is in slot 1 and the skip text is in slot 2. The private constructor passes the two views up in
 * slot order, then tags the root and calls invalidateAll.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class SplashBannerActivityBindingImpl extends SplashBannerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_banner, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SplashBannerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 is the two mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashBannerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to FrameLayout, so the cast must change if the layout's root element
        // changes.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
