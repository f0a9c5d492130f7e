/*
 * Binds the home fragment's layout to typed view fields. The public constructor has the data
 * binding runtime walk the inflated root into a 13-slot array, and the private constructor casts
 * those slots into the base class's view fields. It also links two included layouts held inside
 * the multi-state view. No binding expressions are declared, so the invalidateAll, requestRebind
 * and executeBindings cycle only keeps the two included bindings in step with this one. A field
 * change reported by either include sets a bit in mDirtyFlags, and hasPendingBindings checks both
 * this object and the includes.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 13 must equal the slot count passed to mapBindings. Slot 1 is the view that
        // contains the includes, and the bindings of the two included layouts land in slots 2 and
        // 3, in the same order as the two names.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_home_default", "include_full_default"},
            new int[] {2, 3},
            new int[] {2131558753, 2131558752});
        // Views found by id rather than by binding tag are stored at the slot given as the value
        // here, which fills slots 4 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362029, 4);
        sViewsWithIds.put(2131362507, 5);
        sViewsWithIds.put(2131362436, 6);
        sViewsWithIds.put(2131362508, 7);
        sViewsWithIds.put(2131362420, 8);
        sViewsWithIds.put(2131362571, 9);
        sViewsWithIds.put(2131362500, 10);
        sViewsWithIds.put(2131363248, 11);
        sViewsWithIds.put(2131362110, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves field ids 0 and 1, which onFieldChange maps to
        // includeFull and includeDefault. Each cast relies on the slot layout from the static
        // block; for example, slot 12 becomes the FrameLayout and slot 1 becomes the
        // MultiStateView.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.brisaria.live.databinding.IncludeHomeDefaultBinding) bindings[2]
            , (com.brisaria.live.databinding.IncludeFullDefaultBinding) bindings[3]
            , (com.brisaria.live.base.recyclerview.view.MultiStateView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            );
        // Registering each include as a contained binding makes its rebind requests run through
        // this binding, so both are refreshed together with the parent.
        setContainedBinding(this.includeDefault);
        setContainedBinding(this.includeFull);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the data binding inflater placed on the view while
        // mapping, which leaves the tag free for other use.
        this.rootLayout.setTag(null);
        this.multiView.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it later for
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones start value, so hasPendingBindings reports
                // true until executeBindings resets the flags.
                mDirtyFlags = 0x4L;
        }
        includeDefault.invalidateAll();
        includeFull.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // An own pending bit answers at once; otherwise each include is asked in turn, and the
            // method returns false only if none has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDefault.hasPendingBindings()) {
            return true;
        }
        if (includeFull.hasPendingBindings()) {
            return true;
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
        // localFieldId 0 is includeFull and 1 is includeDefault, matching the flag mapping below;
        // any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFull(((com.brisaria.live.databinding.IncludeFullDefaultBinding) object), fieldId);
            case 1 :
                return onChangeIncludeDefault(((com.brisaria.live.databinding.IncludeHomeDefaultBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFull(com.brisaria.live.databinding.IncludeFullDefaultBinding includeFull, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and returning true tells the runtime a rebind is needed;
        // any other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDefault(com.brisaria.live.databinding.IncludeHomeDefaultBinding includeDefault, int fieldId) {
        // Same rule as for includeFull, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both includes lets anything they observe follow this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeDefault.setLifecycleOwner(lifecycleOwner);
        includeFull.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes execute, so a change raised while they run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDefault);
        executeBindingsOn(includeFull);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFull
        flag 1 (0x2L): includeDefault
        flag 2 (0x4L): null
    flag mapping end*/
}
