/*
 * Fills the online-user binding from an inflated view tree. The static table maps each view id to
 * a slot, mapBindings collects the views into an array by slot, and the private constructor passes
 * them to the parent and finishes setup.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * No variables or observed fields: one dirty bit is enough.
 */
public class DialogOnlineUserBindingImpl extends DialogOnlineUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view id to slot; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multiView, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogOnlineUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 4 is the root in slot 0 plus the three ids in the table; a null sIncludes means
    // no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogOnlineUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to fit the parent's parameters: recycler comes from slot 3
    // before refresh from slot 2. The 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (com.brisaria.live.base.recyclerview.view.MultiStateView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view; invalidateAll runs last so it sees every field
    // assigned.
    setRootTag(root);
    invalidateAll();
  }
}
