/*
 * Concrete binding for the recommendation item. It maps four tagged views plus the root into a
 * 5-slot array and casts them into the parent's fields. It then tags the root and schedules a
 * first pass. No variable or observed field is stored, so a pass only clears the dirty flag.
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

import com.brisaria.live.widget.CircleImageView;

public class ItemImRecommendBindingImpl extends ItemImRecommendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 through 4. Slot 0 is the root, which becomes contentView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362477, 1);
    sViewsWithIds.put(2131363753, 2);
    sViewsWithIds.put(2131362389, 3);
    sViewsWithIds.put(2131362435, 4);
  }

  public ItemImRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 5 covers slots 0 through 4 used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemImRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The avatar reads slot 1, the name slot 2, the status image slot 3 and the country image slot
    // 4, each matching the map above.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (CircleImageView) bindings[1]
        , (TextView) bindings[2]);
    // contentView is the root itself, so its tag is cleared before setRootTag records this binding
    // on it.
    this.contentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 replaces the initial all-ones value, so hasPendingBindings returns true
        // until executeBindings stores 0.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released.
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
    // Nothing is stored for any id, and the call still returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (_localFieldCount is 0), so every call returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending flag. No view is written.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
