/*
 * Builds the three-view binding from a root view. mapBindings fills a four-slot array, with slot 0
 * holding the root and slots 1 to 3 coming from the id table, and the private constructor casts
 * those slots into the parent's fields. invalidateAll marks the binding dirty and asks for a
 * rebind. executeBindings later only resets the flag, since nothing here writes data into the
 * views.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddQuickReplyItemBindingImpl extends AddQuickReplyItemBinding {
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363840, 1);
        sViewsWithIds.put(2131362428, 2);
        sViewsWithIds.put(2131362439, 3);
    }
            
    @NonNull
    private final ConstraintLayout mboundView0;

    public AddQuickReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddQuickReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is shuffled relative to the slots: slot 2 becomes imgClick, slot 3 becomes
        // imgDelete and slot 1 becomes tvTitle, matching the indices in the id table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the scheduled executeBindings sets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
