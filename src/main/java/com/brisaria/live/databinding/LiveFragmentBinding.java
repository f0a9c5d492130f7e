/*
 * Gives typed access to a RecyclerView, a SwipeRefreshLayout and a TextView of
 * R.layout.live_fragment. The two component-taking forms do the real work through inflateInternal
 * or the parent's bind, and the others only add DataBindingUtil's default component. The protected
 * constructor stores the three views once.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Binding of a pull-to-refresh list tab: the list, its refresh layout and the empty hint.
 */
public abstract class LiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount goes straight to the parent, which sizes its tracking of observed fields from
   * it.
   */
  protected LiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SwipeRefreshLayout refresh, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, and false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the route with a null parent and no attach, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentBinding>inflateInternal(inflater, R.layout.live_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentBinding>inflateInternal(inflater, R.layout.live_fragment, null, false, component);
  }

  @Deprecated
  public static LiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view; the cast narrows the returned base
    // type.
    return (LiveFragmentBinding)bind(component, view, R.layout.live_fragment);
  }
}
