/*
 * Concrete binding for im_conv_list_fragment that also owns the binding of an included layout and
 * keeps the two in step. One walk of the tree fills a 13-slot array: slot 0 is the root, slot 1
 * the included binding, and slots 2 to 12 the named views. A single dirty flag, guarded by the
 * instance lock, tracks pending work. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding first and then on the included one, so a pass here also covers the child.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ImConvListFragmentBindingImpl extends ImConvListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit directly under the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under slot 0. Its binding, built from include_im_recommend, is placed
        // in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_im_recommend"},
            new int[] {1},
            new int[] {R.layout.include_im_recommend});
        // Slot 0 is the root; the named views follow.
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 1 is taken by the include. Reusing 1 would clash with
        // the included binding.
        sViewsWithIds.put(R.id.notify_layout, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.touch_block_view4_notify, 4);
        sViewsWithIds.put(R.id.touch_block_view4_recommend, 5);
        sViewsWithIds.put(R.id.rl_quick_call, 6);
        sViewsWithIds.put(R.id.img_go_bg, 7);
        sViewsWithIds.put(R.id.cons_go_video_btn, 8);
        sViewsWithIds.put(R.id.tv_money_start, 9);
        sViewsWithIds.put(R.id.rank, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.conv_list, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImConvListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus one include plus eleven ids, and it matches the IncludedLayouts size
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ImConvListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the other bindings here pass 0. Arguments are
        // picked by id: close is slot 3 and the included binding is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cloud.im.ui.widget.IMConversationList) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.brisaria.live.databinding.IncludeImRecommendBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the container of the included one. This must come after super, which
        // sets includeRecommend, and before invalidateAll, which calls into it.
        setContainedBinding(this.includeRecommend);
        // Slot 0 is the root LinearLayout, whose tag is cleared before setRootTag stores this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so the next pass rebinds the included layout as well.
        includeRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A child with pending work counts as pending here
        // even when this binding's flag is 0.
        if (includeRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock. This binding has no expressions of its own to
            // evaluate.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(includeRecommend);
    }

    /**
     * Starts with every bit set. The field initializer runs after super returns, and the
     * constructor's invalidateAll then narrows the value to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
