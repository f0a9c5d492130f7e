/*
 * Exposes the anchor task layout's state view, list, pull-to-refresh container and two TextViews
 * from R.layout.fragment_anchor_task. Callers get an instance through inflate, which builds the
 * tree from the layout, or through bind, which wraps a tree already built. Overloads without a
 * component insert DataBindingUtil's default and forward to deprecated overloads, which call
 * inflateInternal or ViewDataBinding.bind with the layout id. Fields are final and assigned only
 * in the protected constructor.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Typed view holder for R.layout.fragment_anchor_task.
 */
public abstract class FragmentAnchorTaskBinding extends ViewDataBinding {
  @NonNull
  public final com.brisaria.live.base.recyclerview.view.MultiStateView multiView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final android.widget.TextView tvCoins;

  @NonNull
  public final android.widget.TextView tvRules;


  /**
   * tvCoins and tvRules are both TextViews, so the caller must pass them in this order, because
   * the compiler cannot catch a swap.
   */
  protected FragmentAnchorTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brisaria.live.base.recyclerview.view.MultiStateView multiView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, android.widget.TextView tvCoins, android.widget.TextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiView = multiView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvCoins = tvCoins;
    this.tvRules = tvRules;
  }

  @NonNull
  public static FragmentAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the tree that container's layout params
    // without adding it; with attachToRoot true, the tree is added.
    return (FragmentAnchorTaskBinding)inflateInternal(inflater, R.layout.fragment_anchor_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnchorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAnchorTaskBinding)inflateInternal(inflater, R.layout.fragment_anchor_task, null, false, component);
  }

  public static FragmentAnchorTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for an existing view, assuming that view was inflated from
    // R.layout.fragment_anchor_task.
    return (FragmentAnchorTaskBinding)bind(component, view, R.layout.fragment_anchor_task);
  }
}
