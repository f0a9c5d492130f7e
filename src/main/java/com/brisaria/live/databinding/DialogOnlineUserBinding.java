/*
 * Gives typed access to the multi-state view, list and refresh container of the dialog_online_user
 * layout, and creates such bindings by inflating that layout or by wrapping a view already
 * inflated from it. Each static factory ends in ViewDataBinding's inflateInternal or bind with
 * this layout id. The views reach the final fields only through the protected constructor, which
 * DialogOnlineUserBindingImpl calls with the views it finds in the inflated tree.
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
 * Typed view holder for R.layout.dialog_online_user.
 */
public abstract class DialogOnlineUserBinding extends ViewDataBinding {
  @NonNull
  public final com.brisaria.live.base.recyclerview.view.MultiStateView multiView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;


  /**
   * Stores the views exactly as passed, in name order multiView, recycler, refresh;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brisaria.live.base.recyclerview.view.MultiStateView multiView, androidx.recyclerview.widget.RecyclerView recycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiView = multiView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * The default component may be null when none was set; when attachToRoot is true the new view is
   * added to root.
   */
  @NonNull
  public static DialogOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogOnlineUserBinding)inflateInternal(inflater, R.layout.dialog_online_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters until the
   * caller adds it.
   */
  @NonNull
  public static DialogOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogOnlineUserBinding)inflateInternal(inflater, R.layout.dialog_online_user, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one; the view should come from
   * dialog_online_user.
   */
  public static DialogOnlineUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlineUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOnlineUserBinding)bind(component, view, R.layout.dialog_online_user);
  }
}
