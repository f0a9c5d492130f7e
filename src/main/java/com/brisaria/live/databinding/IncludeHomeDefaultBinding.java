/*
 * Gives typed access to the recycler, swipe-refresh and background views of include_home_default,
 * with static factories for the binding. The non-deprecated overloads add DataBindingUtil's
 * default component and call the deprecated ones. Those pass R.layout.include_home_default to
 * ViewDataBinding to inflate a new tree or bind an existing one.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.include_home_default.
 */
public abstract class IncludeHomeDefaultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Typed as a plain View, so only View methods such as setVisibility or setBackground* are
   * available without a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Parameter order is recycler, refresh, vBg; IncludeHomeDefaultBindingImpl passes slots 1, 2, 3
   * in that order.
   */
  protected IncludeHomeDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout refresh, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.vBg = vBg;
  }

  public static IncludeHomeDefaultBinding bind(@NonNull View view) {
    // Creates no views: the view must be the root of an inflated include_home_default layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that the static bind returns for this layout id.
    return (IncludeHomeDefaultBinding)bind(component, view, R.layout.include_home_default);
  }

  @Deprecated
  @NonNull
  public static IncludeHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach this method, so it is the only inflation call that names the
    // layout.
    return (IncludeHomeDefaultBinding)ViewDataBinding.<IncludeHomeDefaultBinding>inflateInternal(inflater, R.layout.include_home_default, root, attachToRoot, component);
  }
}
