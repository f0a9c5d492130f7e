/*
 * Turns an inflated dialog_pay_keep tree into a binding. A static table gives the four ids slots 1
 * to 4, mapBindings collects them together with the root, and the private constructor hands them
 * on.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class DialogPayKeepBindingImpl extends DialogPayKeepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_stay, 3);
        sViewsWithIds.put(R.id.tv_leave, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public DialogPayKeepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 is slot 0 for the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPayKeepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's name order: tvContent from slot 2, tvLeave from 4,
        // tvStay from 3 and tvTitle from 1. The 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Attaches this binding to the root view before invalidateAll, which runs once all fields
        // are set.
        setRootTag(root);
        invalidateAll();
    }
}
