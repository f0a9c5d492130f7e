/*
 * Locates the four named views of the dialog layout by id and hands them to the abstract binding,
 * with its root ConstraintLayout kept privately. mapBindings fills a five-slot array using the
 * static id table, and the constructor casts each slot, clears the root's tag and tags the root
 * with this binding. The layout has no variables, so the dirty-flag cycle only runs one empty pass
 * that resets the flag.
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

import com.brisaria.live.widget.NoScrollViewPager;
import com.brisaria.live.widget.flyco.FlycoTabLayout;

public class QuickMessageDialogBindingImpl extends QuickMessageDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker, where -1 means fresh, 1 means invalidated and 0 means bound.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 receive the views with these ids, and slot 0 is the root ConstraintLayout,
        // which makes five slots in all.
        QuickMessageDialogBindingImpl.sViewsWithIds.put(2131363872, 1);
        QuickMessageDialogBindingImpl.sViewsWithIds.put(2131363257, 2);
        QuickMessageDialogBindingImpl.sViewsWithIds.put(2131362038, 3);
        QuickMessageDialogBindingImpl.sViewsWithIds.put(2131363934, 4);
    }

    public QuickMessageDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 is one more than the highest slot (4) in sViewsWithIds, so every mapped view has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, QuickMessageDialogBindingImpl.sIncludes, QuickMessageDialogBindingImpl.sViewsWithIds));
    }

    private QuickMessageDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot 3 becomes close, 2 tabLayout, 1 vBg and 4 viewpager. A view of a different class in
        // one of these slots would throw ClassCastException here.
        super(bindingComponent, root, 0, (ImageView)array[3], (FlycoTabLayout)array[2], (View)array[1], (NoScrollViewPager)array[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)array[0];
        // Drops the root's tag marker; setRootTag then makes this binding findable from root by a
        // later bind.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Schedules the single pass that moves the dirty flag from 1 to 0.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until the scheduled pass has run.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ignores the value for any id and still reports it as handled.
        return true;
    }
}
