/*
 * Fills the abstract activity_audio_list binding with real views. The static table links each view
 * id to a slot, mapBindings walks the root's tree once to collect the views into an 11-slot array,
 * and the private constructor hands those slots to the parent's fields. Slot 0 is the root
 * LinearLayout, and slots 1 to 10 come from sViewsWithIds.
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
public class ActivityAudioListBindingImpl extends ActivityAudioListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay distinct and below the count given to mapBindings; a view whose
        // id is not listed here is not collected and reaches the constructor as null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.img_location, 3);
        sViewsWithIds.put(R.id.img_county_fill, 4);
        sViewsWithIds.put(R.id.img_creat_home, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.ll_refresh, 9);
        sViewsWithIds.put(R.id.tv_refresh, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAudioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10, so every index the constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAudioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order: R.id.img_location is slot
        // 3 yet fills the fifth parameter, imgLocation, while slots 4 and 5 fill the third and
        // fourth parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) stores this binding on the
        // root, so a later bind or lookup on that view finds it; invalidateAll then requests the
        // first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
