/*
 * Finds the five views of the screen layout through a static id table and gives them to the
 * abstract binding. Here the root RelativeLayout in slot 0 is also the public rlContent field, so
 * no separate private root field is kept. The constructor clears the root's tag, stores this
 * binding on the root and schedules one pass, and that pass only resets the dirty flag because the
 * layout has no variables.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class RankActivityBindingImpl extends RankActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker: -1 when fresh, 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to slots 1 to 4, and slot 0 is reserved for the root.
        RankActivityBindingImpl.sViewsWithIds.put(2131362412, 1);
        RankActivityBindingImpl.sViewsWithIds.put(2131363068, 2);
        RankActivityBindingImpl.sViewsWithIds.put(2131363257, 3);
        RankActivityBindingImpl.sViewsWithIds.put(2131363901, 4);
    }

    public RankActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size 5 covers slot 0 plus the highest mapped slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, RankActivityBindingImpl.sIncludes, RankActivityBindingImpl.sViewsWithIds));
    }

    private RankActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot 1 becomes imgBack, 2 rl, 0 (the root) rlContent, 3 tabLayout and 4 viewPager.
        super(bindingComponent, root, 0, (ImageView)array[1], (RelativeLayout)array[2], (RelativeLayout)array[0], (TabLayout)array[3], (ViewPager)array[4]);
        this.mDirtyFlags = -1L;
        // The root is reached through rlContent, because slot 0 was passed to super as that field.
        this.rlContent.setTag((Object)null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which later runs executeBindings once.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Nothing is observed (0 fields), so a change never triggers a rebind.
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any variable id is accepted and reported as handled, and its value is discarded.
        return true;
    }
}
