/*
 * Constructs the header_like binding. mapBindings walks the inflated tree once, placing each id in
 * sViewsWithIds at its slot. The private constructor then casts the eight slots to the types the
 * parent expects and keeps the LinearLayout root.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class HeaderLikeBindingImpl extends HeaderLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the named views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.header_recycler, 2);
        sViewsWithIds.put(R.id.cl_visitor, 3);
        sViewsWithIds.put(R.id.visitor_tv_total_count, 4);
        sViewsWithIds.put(R.id.visitor_header_recycler, 5);
        sViewsWithIds.put(R.id.visitor_tv_number, 6);
        sViewsWithIds.put(R.id.visitor_v_bg, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven ids mapped to 1 through 7; the count must
        // exceed the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so clVisitor reads slot 3 and visitorVBg
        // reads slot 7; moving an id in the table means moving its index here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and calling setRootTag makes
        // DataBindingUtil.getBinding(root) return this object; invalidateAll then schedules the
        // first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
