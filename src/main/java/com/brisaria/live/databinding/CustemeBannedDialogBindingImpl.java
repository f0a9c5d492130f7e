/*
 * Builds the dialog binding: mapBindings walks the view tree once into an eleven-slot array, and
 * the private constructor passes each slot by index to the parent parameter for that view. The
 * root LinearLayout is kept here as rootView.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class CustemeBannedDialogBindingImpl extends CustemeBannedDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes run in this table's order from 1 to 10, with the root at 0, so mapBindings is
        // asked for 11 slots. For example, ll_time_item is 4 and tv_ok is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.ll_time_item, 4);
        sViewsWithIds.put(R.id.tv_day_text, 5);
        sViewsWithIds.put(R.id.tv_hour_text, 6);
        sViewsWithIds.put(R.id.tv_minute_text, 7);
        sViewsWithIds.put(R.id.tv_second_text, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_ok, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public CustemeBannedDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustemeBannedDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by index to fit the parent's parameter order. tvCancel takes
        // bindings[9], tvOk bindings[10] and tvSecondText bindings[8], so shifting an argument
        // would bind the wrong TextView without any error if the types still match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The cast throws ClassCastException if the dialog's root is not a LinearLayout.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after mapping. setRootTag stores this binding on the root, and
        // invalidateAll queues the first binding pass once all fields are set.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
