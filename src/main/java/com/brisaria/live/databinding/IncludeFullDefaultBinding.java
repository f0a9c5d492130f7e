/*
 * Gives typed access to the recycler and swipe-refresh views of include_full_default, plus static
 * factories that return this binding. The plain overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. Those hand R.layout.include_full_default to
 * ViewDataBinding, either to inflate a new tree or to bind an existing one.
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
 * Holds the views of R.layout.include_full_default.
 */
public abstract class IncludeFullDefaultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Stores the views passed in by IncludeFullDefaultBindingImpl, which supplies recycler from slot
   * 1 and refresh from slot 2.
   */
  protected IncludeFullDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public static IncludeFullDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFullDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: with attachToRoot false a non-null root only supplies layout
    // parameters, and with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFullDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the four-argument form with a null parent and attachToRoot false. The returned
    // root is therefore unattached and has no parent-derived layout parameters.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFullDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the static bind returns for include_full_default.
    // The view must already be that layout's root.
    return (IncludeFullDefaultBinding)bind(component, view, R.layout.include_full_default);
  }

  @Deprecated
  @NonNull
  public static IncludeFullDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so this is the only place the layout id is used for inflating.
    return (IncludeFullDefaultBinding)ViewDataBinding.<IncludeFullDefaultBinding>inflateInternal(inflater, R.layout.include_full_default, root, attachToRoot, component);
  }
}
