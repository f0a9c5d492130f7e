/*
 * Builds the subscription dialog binding in two steps. mapBindings walks the inflated tree once
 * and stores each view into the slot given by its id in sViewsWithIds. The private constructor
 * then passes each slot, cast to its field type, to the parent. The slot numbers in the static
 * block and the indices in the cast list must stay in step.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class DialogSubscriptionBindingImpl extends DialogSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot, leaving slot 0 for the root, so the eleven ids fill slots 1 to
     * 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.img_order, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.dot_container, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.pay_view_pager, 6);
        sViewsWithIds.put(R.id.cl_continue, 7);
        sViewsWithIds.put(R.id.view_guide, 8);
        sViewsWithIds.put(R.id.tv_view_bonus, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.tv_help, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public DialogSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 12 is the eleven mapped ids plus the root slot, and a slot whose id is
        // absent from the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. For example, R.id.cl_continue
        // was put in slot 7, so bindings[7] is cast to ConstraintLayout and becomes clContinue.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.brisaria.live.widget.tab.PayTabLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it later, then
        // marks the binding dirty so the first pending-bindings pass runs.
        setRootTag(root);
        invalidateAll();
    }
}
