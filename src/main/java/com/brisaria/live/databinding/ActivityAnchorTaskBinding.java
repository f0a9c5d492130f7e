/*
 * Typed access to the anchor-task layout: the back image, the rules and coins texts, the
 * MultiStateView, the pull-to-refresh container and the list. The fields are set once by the
 * subclass constructor. The static inflate and bind methods hand off to ViewDataBinding with
 * DataBindingUtil's default component unless one is passed, and cast the result to this type.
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
 * Typed view holder for R.layout.activity_anchor_task.
 */
public abstract class ActivityAnchorTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  /**
   * This is the app's MultiStateView, so callers switch the screen between content, error, empty
   * and loading through this field.
   */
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
   * Parameters are in alphabetical field order; the subclass passes each from its slot, so
   * changing the order here means changing it there too.
   */
  protected ActivityAnchorTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, com.brisaria.live.base.recyclerview.view.MultiStateView multiView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, android.widget.TextView tvCoins, android.widget.TextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.multiView = multiView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvCoins = tvCoins;
    this.tvRules = tvRules;
  }

  @NonNull
  public static ActivityAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_anchor_task being bound by a subclass of this type.
    return (ActivityAnchorTaskBinding)inflateInternal(inflater, R.layout.activity_anchor_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAnchorTaskBinding)inflateInternal(inflater, R.layout.activity_anchor_task, null, false, component);
  }

  public static ActivityAnchorTaskBinding bind(@NonNull View view) {
    // Works on a view inflated without data binding, for example by setContentView, as long as it
    // is this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnchorTaskBinding)bind(component, view, R.layout.activity_anchor_task);
  }
}
