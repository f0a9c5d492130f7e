/*
 * Creates the keep_close_dialog binding. mapBindings collects the root LinearLayout and seven
 * id-tagged views into an eight-slot array. The constructor routes each slot to the parent
 * parameter with the matching field name. The root is then tagged with this binding, and a first
 * binding pass is requested.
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
public class KeepCloseDialogBindingImpl extends KeepCloseDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, from img_header at 1 to tv_ok at 7. Slot 0 stays for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_header, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.img_location, 3);
        sViewsWithIds.put(R.id.tv_duration, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KeepCloseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven mapped ids. Any new id must raise this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KeepCloseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: tvCancel is the third parameter but reads bindings[6] because tv_cancel
        // maps to 6. tvName reads slot 2 even though it is the sixth parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, which schedules the pass that clears the dirty flag.
        invalidateAll();
    }
}
