/*
 * Finds the views of the dialog layout and passes them to the abstract binding in a fixed order. A
 * static table maps view ids to slots of the array that mapBindings fills while walking the view
 * tree, with slot 0 holding the root RelativeLayout; the private constructor casts each slot to
 * the type of its field. The binding declares no variables and observes no fields, so its
 * dirty-flag cycle only schedules one pass, and that pass clears the flag.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PublicCheckDialogBindingImpl extends PublicCheckDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Each put tells mapBindings which array slot receives the view with that id. Slots 1 to 8
        // are used here, and slot 0 is the root.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        PublicCheckDialogBindingImpl.sViewsWithIds.put(2131362109, 1);
        PublicCheckDialogBindingImpl.sViewsWithIds.put(2131363840, 2);
        PublicCheckDialogBindingImpl.sViewsWithIds.put(2131363645, 3);
        PublicCheckDialogBindingImpl.sViewsWithIds.put(2131363762, 4);
        PublicCheckDialogBindingImpl.sViewsWithIds.put(2131361988, 5);
        PublicCheckDialogBindingImpl.sViewsWithIds.put(2131362649, 6);
        PublicCheckDialogBindingImpl.sViewsWithIds.put(2131363635, 7);
        PublicCheckDialogBindingImpl.sViewsWithIds.put(2131362651, 8);
    }

    public PublicCheckDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 9 must exceed the highest slot in sViewsWithIds (8), or mapBindings would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, PublicCheckDialogBindingImpl.sIncludes, PublicCheckDialogBindingImpl.sViewsWithIds));
    }

    private PublicCheckDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots feed the super constructor in field order, so slot 5 becomes checkLayout, 1
        // contentLayout, 6 ivCheck and 8 ivClose. A slot changed in the table must be changed here
        // too.
        super(bindingComponent, root, 0, (LinearLayout)array[5], (LinearLayout)array[1], (ImageView)array[6], (ImageView)array[8], (TextView)array[7], (TextView)array[3], (TextView)array[4], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)array[0];
        // Clears the root's tag so it no longer carries the layout marker. setRootTag then stores
        // this binding on root, so a later bind on the same view finds it instead of building
        // another.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so executeBindings is scheduled once after
        // construction.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled pass runs, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed (0 was passed to super), so no field change ever asks for a
        // rebind.
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id, stores nothing and reports the variable as handled.
        return true;
    }
}
