/*
 * Builds the login screen binding from an inflated tree. The static table places sv_start,
 * img_view_bg and the four button views in slots 1 to 6, and mapBindings fills a seven-slot array
 * whose slot 0 is the root ConstraintLayout. The private constructor casts each slot to its type
 * and passes them on.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_start, 1);
        sViewsWithIds.put(R.id.img_view_bg, 2);
        sViewsWithIds.put(R.id.tv_facebook_btn, 3);
        sViewsWithIds.put(R.id.img_google_btn, 4);
        sViewsWithIds.put(R.id.tv_device_btn, 5);
        sViewsWithIds.put(R.id.tv_more_btn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root slot and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 (img_google_btn)
        // first, then 2, 1, 5, 3 and 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
