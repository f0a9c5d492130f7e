/*
 * Wires up the quick reply editor binding. mapBindings scans the inflated tree once and puts each
 * id listed in sViewsWithIds into its slot. The private constructor then casts those slots into
 * the parent's fields.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class EditorQuickReplyActivityBindingImpl extends EditorQuickReplyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the named views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditorQuickReplyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root and four named views. An id that is not found leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditorQuickReplyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] came from R.id.et_content, so it is cast to EditText and passed first as
        // etContent. The remaining slots follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Throws ClassCastException if the root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, then marks it dirty so the next pending-bindings
        // pass runs.
        setRootTag(root);
        invalidateAll();
    }
}
