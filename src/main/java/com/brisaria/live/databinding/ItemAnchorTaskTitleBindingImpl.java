/*
 * Concrete binding for item_anchor_task_title. It places the root and two named views into a
 * three-slot array through mapBindings and hands them to the parent constructor. The layout has no
 * variables, so binding only toggles mDirtyFlags. That flag is set by invalidateAll and cleared by
 * executeBindings, both while holding the binding's lock.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ItemAnchorTaskTitleBindingImpl extends ItemAnchorTaskTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots begin at 1, leaving slot 0 for the root read as bindings[0].
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
  // views
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * All bits set until the constructor's invalidateAll narrows the value to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemAnchorTaskTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 3 is the root plus v_bg and tv_content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAnchorTaskTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order is tvContent then vBg, so slot 2 (tv_content) comes first and slot 1 (v_bg)
    // second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // Records this binding on the root so it can be retrieved from that view later.
    setRootTag(root);
    // hasPendingBindings stays true until the scheduled rebind calls executeBindings.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

}
