/*
 * Holds three TextViews of the adapter_item_signin layout as final fields, along with the static
 * factories that produce them. The three-argument inflate and the two-argument component form
 * reach inflateInternal with R.layout.adapter_item_signin. The one-argument form passes a null
 * parent and attachToRoot false. bind and its deprecated twin reach the inherited bind with the
 * same id, and forms without a component use DataBindingUtil's default.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Binding of a check-in day row: the day, its reward and whether it is done.
 */
public abstract class AdapterItemSigninBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvState;

  /**
   * All three views are TextViews, so argument order alone decides which field gets which view.
   */
  protected AdapterItemSigninBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay, TextView tvReward, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvReward = tvReward;
    this.tvState = tvState;
  }

  @NonNull
  public static AdapterItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false lets the parent's layout parameters apply without
    // adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterItemSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent and attachToRoot false, so the row
    // has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterItemSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSigninBinding>inflateInternal(inflater, R.layout.adapter_item_signin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSigninBinding>inflateInternal(inflater, R.layout.adapter_item_signin, null, false, component);
  }

  @Deprecated
  public static AdapterItemSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an adapter_item_signin tree.
    return (AdapterItemSigninBinding)bind(component, view, R.layout.adapter_item_signin);
  }
}
