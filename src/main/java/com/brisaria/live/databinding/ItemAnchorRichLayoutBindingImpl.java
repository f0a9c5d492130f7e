/*
 * Concrete binding for item_anchor_rich_layout that locates its views once through mapBindings and
 * then has nothing to evaluate, because the layout has no variables or expressions. A static id
 * table decides which slot of the bindings array each view lands in, and the private constructor
 * casts those slots into the parent's fields. mDirtyFlags is the only mutable state. It is read
 * and written while synchronized on the binding: invalidateAll sets it and executeBindings clears
 * it.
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

public class ItemAnchorRichLayoutBindingImpl extends ItemAnchorRichLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is left for the root, which
        // the constructor reads as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.cl_parent, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.ll_state, 6);
        sViewsWithIds.put(R.id.img_location, 7);
        sViewsWithIds.put(R.id.tv_nation, 8);
        sViewsWithIds.put(R.id.line_item, 9);
        sViewsWithIds.put(R.id.img_hi, 10);
    }
  // views
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Starts at -1 so every bit reads as dirty; the constructor's invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemAnchorRichLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 11 is the root in slot 0 plus the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemAnchorRichLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, cl_parent was
    // registered at slot 3, so bindings[3] becomes clParent, and img_hi at slot 10 becomes imgHi.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (com.brisaria.live.widget.CircleImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (com.brisaria.live.widget.PileLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[2]
        );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it, which lets
    // DataBindingUtil.getBinding find the existing binding later.
    this.rootView.setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings true until the scheduled rebind runs executeBindings.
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
