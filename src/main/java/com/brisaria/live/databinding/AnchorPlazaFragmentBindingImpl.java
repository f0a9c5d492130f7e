/*
 * Resolves the seven named views plus the root in one pass of mapBindings over an eight-slot
 * array. It then feeds them to the parent constructor in field order rather than slot order. The
 * binding keeps a single dirty flag: invalidateAll sets it during construction, executeBindings
 * clears it, and hasPendingBindings reports it. No variables or observed fields are declared, so
 * setVariable and onFieldChange change nothing.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;

import com.booking.rtlviewpager.RtlViewPager;
import com.brisaria.live.widget.tab.LiveTabLayout;

public class AnchorPlazaFragmentBindingImpl extends AnchorPlazaFragmentBinding {
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot indices here run from 1 to 7, so the array length of 8 passed to mapBindings
        // below holds all of them with the root at 0.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131363257, 2);
        sViewsWithIds.put(2131363009, 3);
        sViewsWithIds.put(2131363873, 4);
        sViewsWithIds.put(2131363934, 5);
        sViewsWithIds.put(2131363109, 6);
        sViewsWithIds.put(2131362505, 7);
    }
            
    @NonNull
    private final ConstraintLayout mboundView0;

    public AnchorPlazaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnchorPlazaFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, slot 7 becomes imgLiveIcon, the first view argument,
        // and slot 2 becomes tabLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (LiveTabLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (RtlViewPager) bindings[5]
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

    /**
     * Always false: the parent was given zero local fields, so no observable is registered that
     * could report a change.
     */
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
