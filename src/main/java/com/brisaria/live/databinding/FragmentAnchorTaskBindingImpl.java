/*
 * Builds the anchor task binding with a single mapBindings pass over the inflated tree, then casts
 * the collected slots into the five parent fields. The slot numbers assigned in the static block
 * and the indices in the cast list must agree. Otherwise a field receives the wrong view or the
 * cast fails.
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
public class FragmentAnchorTaskBindingImpl extends FragmentAnchorTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so no nested bindings are built.
    sIncludes = null;
    // Maps view id to slot; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_rules, 1);
    sViewsWithIds.put(R.id.tv_coins, 2);
    sViewsWithIds.put(R.id.multiView, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAnchorTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers the root slot and five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentAnchorTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // multiView is slot 3 and goes first, while tv_rules in slot 1 is passed last as tvRules,
    // because arguments follow the parent's parameter order.
    super(bindingComponent, root, 0
        , (com.brisaria.live.base.recyclerview.view.MultiStateView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The cast requires a LinearLayout root and throws ClassCastException otherwise.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view, then invalidates so the first binding pass runs.
    setRootTag(root);
    invalidateAll();
  }
}
