/*
 * Holds the diamond, price and save text views of item_dialog_pay and gives static factories that
 * inflate R.layout.item_dialog_pay or wrap a view already inflated from it. Overloads without a
 * component fill in the library's default component and forward to the deprecated ones. The
 * deprecated overloads call the library with the layout id.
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
 * Holds the views of R.layout.item_dialog_pay.
 */
public abstract class ItemDialogPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters run diamond, price, save. The subclass must pass views in this order whatever their
   * slot numbers are.
   */
  protected ItemDialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDiamond, TextView tvPrice, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiamond = tvDiamond;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ItemDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDialogPayBinding)ViewDataBinding.<ItemDialogPayBinding>inflateInternal(inflater, R.layout.item_dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return a detached tree, and the root's layout
    // attributes are not applied against a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogPayBinding)bind(component, view, R.layout.item_dialog_pay);
  }
}
