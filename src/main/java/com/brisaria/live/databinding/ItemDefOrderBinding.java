/*
 * Holds the four text views of the item_def_order layout and gives static ways to get a binding
 * for it. A binding comes either from inflating R.layout.item_def_order or from wrapping a view
 * already inflated from it. Overloads without a component fill in the library's default component
 * and forward to the deprecated ones, which do the real work by layout id.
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
 * Holds the views of R.layout.item_def_order.
 */
public abstract class ItemDefOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Only subclasses call this. The base class records the root and the field count before the
   * views are stored.
   */
  protected ItemDefOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvPrice, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDefOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDefOrderBinding)ViewDataBinding.<ItemDefOrderBinding>inflateInternal(inflater, R.layout.item_def_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree, so the root's layout attributes
    // are not applied against any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDefOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDefOrderBinding)bind(component, view, R.layout.item_def_order);
  }
}
