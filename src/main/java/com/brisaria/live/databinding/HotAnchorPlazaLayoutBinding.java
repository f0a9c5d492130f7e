/*
 * Exposes seven views of hot_anchor_plaza_layout as final fields: a MultiStateView, a
 * RecyclerView, a SwipeRefreshLayout, a LinearLayout with a TextView, and two FrameLayouts. Static
 * inflate and bind overloads produce an instance. Each short overload fills in DataBindingUtil's
 * default component and forwards to a longer one. The overloads that take a component call
 * ViewDataBinding, either to inflate the layout by its id or to attach to a tree that already
 * exists.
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
 * Typed view holder for R.layout.hot_anchor_plaza_layout.
 */
public abstract class HotAnchorPlazaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout conClick;

  @NonNull
  public final com.brisaria.live.base.recyclerview.view.MultiStateView multiView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final android.widget.FrameLayout rlListTopBtn;

  @NonNull
  public final android.widget.FrameLayout rlQuickCall;

  @NonNull
  public final android.widget.TextView tvClick;


  /**
   * Parameters come in alphabetical field order, which differs from the slot order used to find
   * the views. A subclass must pick each slot by id, not by position: conClick gets slot 4, even
   * though multiView holds slot 1.
   */
  protected HotAnchorPlazaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout conClick, com.brisaria.live.base.recyclerview.view.MultiStateView multiView, androidx.recyclerview.widget.RecyclerView recycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, android.widget.FrameLayout rlListTopBtn, android.widget.FrameLayout rlQuickCall, android.widget.TextView tvClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conClick = conClick;
    this.multiView = multiView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlListTopBtn = rlListTopBtn;
    this.rlQuickCall = rlQuickCall;
    this.tvClick = tvClick;
  }

  @NonNull
  public static HotAnchorPlazaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the view hierarchy is built by inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotAnchorPlazaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null parent only supplies the root's layout params. When
    // it is true, the root is also added to that parent.
    return (HotAnchorPlazaLayoutBinding)inflateInternal(inflater, R.layout.hot_anchor_plaza_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HotAnchorPlazaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotAnchorPlazaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container, and the
    // caller must add the root itself.
    return (HotAnchorPlazaLayoutBinding)inflateInternal(inflater, R.layout.hot_anchor_plaza_layout, null, false, component);
  }

  public static HotAnchorPlazaLayoutBinding bind(@NonNull View view) {
    // The view must be the root of hot_anchor_plaza_layout. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotAnchorPlazaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id to this type.
    return (HotAnchorPlazaLayoutBinding)bind(component, view, R.layout.hot_anchor_plaza_layout);
  }
}
