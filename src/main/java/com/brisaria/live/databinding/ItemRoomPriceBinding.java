/*
 * Exposes a price row layout, item_room_price, as a container and two text views. inflate creates
 * a new view tree and its binding, while bind wraps a tree that already exists.
 * ItemRoomPriceBindingImpl supplies the views through the protected constructor.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public abstract class ItemRoomPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvPrice;

  /**
   * The subclass supplies the views in constructor order, which is alphabetical by field name
   * rather than by layout position.
   */
  protected ItemRoomPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPrice, TextView tvDays, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrice = llPrice;
    this.tvDays = tvDays;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemRoomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_room_price under the default binding component and returns the binding created
    // for it.
    return ViewDataBinding.<ItemRoomPriceBinding>inflateInternal(inflater, R.layout.item_room_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomPriceBinding bind(@NonNull View view) {
    // Wraps an existing root view of item_room_price. The cast narrows the generic result to this
    // binding type.
    return (ItemRoomPriceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_room_price);
  }
}
