/*
 * Holds the name and price text views of item_dialog_subscription and offers static factories to
 * get a binding. A binding comes either from inflating R.layout.item_dialog_subscription or from
 * wrapping a view already inflated from it. Calls without a component argument use the library's
 * default component and forward to the deprecated overloads, which do the inflation or lookup by
 * layout id.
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
 * Holds the views of R.layout.item_dialog_subscription.
 */
public abstract class ItemDialogSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The base class records the root and the local field count. Both views are then stored once.
   */
  protected ItemDialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDialogSubscriptionBinding)ViewDataBinding.<ItemDialogSubscriptionBinding>inflateInternal(inflater, R.layout.item_dialog_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the tree is not attached and its root layout
    // attributes are not resolved against a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogSubscriptionBinding)bind(component, view, R.layout.item_dialog_subscription);
  }
}
