/*
 * Finds the layout's views once, hands them to the parent binding's fields, and keeps the
 * dirty-flag bookkeeping that the binding library drives. The public constructor runs mapBindings
 * over the root to fill a ten-slot array: slot 0 is the root, and slots 1 to 9 come from the
 * id-to-index table. The private constructor casts each slot to its field type and then calls
 * invalidateAll. Later the library calls executeBindings, which only clears the flag, since no
 * variable or observed field here writes into the views.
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
import androidx.recyclerview.widget.RecyclerView;

public class AddQuickReplyActivtyBindingImpl extends AddQuickReplyActivtyBinding {
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * bit 1 alone.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362029, 1);
        sViewsWithIds.put(2131362412, 2);
        sViewsWithIds.put(2131363840, 3);
        sViewsWithIds.put(2131362171, 4);
        sViewsWithIds.put(2131361995, 5);
        sViewsWithIds.put(2131361897, 6);
        sViewsWithIds.put(2131362405, 7);
        sViewsWithIds.put(2131363028, 8);
        sViewsWithIds.put(2131363898, 9);
    }
            
    @NonNull
    private final ConstraintLayout mboundView0;

    public AddQuickReplyActivtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddQuickReplyActivtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order. For example, the view whose id is mapped to 6 fills
        // addQuickText, the first view argument, while slot 1 fills clTop.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads while scanning. setRootTag then stores
        // this binding on root so DataBindingUtil.getBinding can find it.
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
