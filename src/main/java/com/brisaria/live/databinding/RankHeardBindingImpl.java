/*
 * Finds the nineteen header views by id and passes them, cast to their field types, to the
 * abstract binding, while keeping the root FrameLayout privately. A static table assigns each id a
 * slot from 1 to 19 in the array that mapBindings fills, and slot 0 is the root. Construction
 * clears the root's tag, stores this binding on the root and schedules one pass. The layout has no
 * variables or observed fields, so that pass only resets the dirty flag.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.widget.CircleImageView;

public class RankHeardBindingImpl extends RankHeardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker: -1 at construction, 1 after invalidateAll and 0 once executeBindings
     * has run.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id gets its own slot from 1 to 19. Two views sharing an id would need two entries,
        // and a put with an id already in the table replaces that id's slot.
        RankHeardBindingImpl.sViewsWithIds.put(2131363086, 1);
        RankHeardBindingImpl.sViewsWithIds.put(2131362719, 2);
        RankHeardBindingImpl.sViewsWithIds.put(2131362466, 3);
        RankHeardBindingImpl.sViewsWithIds.put(2131363963, 4);
        RankHeardBindingImpl.sViewsWithIds.put(2131363962, 5);
        RankHeardBindingImpl.sViewsWithIds.put(2131362605, 6);
        RankHeardBindingImpl.sViewsWithIds.put(2131363644, 7);
        RankHeardBindingImpl.sViewsWithIds.put(2131362700, 8);
        RankHeardBindingImpl.sViewsWithIds.put(2131362490, 9);
        RankHeardBindingImpl.sViewsWithIds.put(2131362662, 10);
        RankHeardBindingImpl.sViewsWithIds.put(2131362661, 11);
        RankHeardBindingImpl.sViewsWithIds.put(2131362491, 12);
        RankHeardBindingImpl.sViewsWithIds.put(2131363721, 13);
        RankHeardBindingImpl.sViewsWithIds.put(2131362716, 14);
        RankHeardBindingImpl.sViewsWithIds.put(2131362575, 15);
        RankHeardBindingImpl.sViewsWithIds.put(2131363327, 16);
        RankHeardBindingImpl.sViewsWithIds.put(2131363326, 17);
        RankHeardBindingImpl.sViewsWithIds.put(2131362576, 18);
        RankHeardBindingImpl.sViewsWithIds.put(2131363844, 19);
    }

    public RankHeardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 20 slots hold the root at 0 plus slots 1 to 19, the highest used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, RankHeardBindingImpl.sIncludes, RankHeardBindingImpl.sViewsWithIds));
    }

    private RankHeardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots map to fields in constructor order. For example, slot 3 is imgHead, 9 imgJinHead,
        // 15 imgTongHead, 2 llYin, 1 rlHeadContent and 7 tvCont. Each slot cast must match the
        // view class at that id, or the cast throws.
        super(bindingComponent, root, 0, (CircleImageView)array[3], (CircleImageView)array[9], (ImageView)array[12], (CircleImageView)array[15], (ImageView)array[18], (ImageView)array[6], (TextView)array[11], (TextView)array[10], (LinearLayout)array[8], (LinearLayout)array[14], (LinearLayout)array[2], (RelativeLayout)array[1], (TextView)array[17], (TextView)array[16], (TextView)array[7], (TextView)array[13], (TextView)array[19], (TextView)array[5], (TextView)array[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout)array[0];
        // Removes the root's tag marker so the root can then carry this binding through
        // setRootTag.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests the rebind that later clears it.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the scheduled pass runs.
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
        // With zero observed fields, no field change can require a rebind.
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts every variable id, keeps no value and reports success.
        return true;
    }
}
