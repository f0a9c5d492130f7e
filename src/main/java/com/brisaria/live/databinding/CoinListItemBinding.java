/*
 * Exposes the amount, time and title text views of one coin list row as final fields, with static
 * factories for it. Short overloads use DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.coin_list_item.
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
 * Holds the views of R.layout.coin_list_item.
 */
public abstract class CoinListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass hands in views it has already cast, and each is stored once in its final field.
   */
  protected CoinListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a row view inflated earlier from this layout. The default component is null unless one
   * was registered.
   */
  public static CoinListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the row to root. With false, root only provides layout parameters for
   * the row.
   */
  @NonNull
  public static CoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false returns a detached row without parent layout parameters.
   */
  @NonNull
  public static CoinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoinListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoinListItemBinding)bind(component, view, R.layout.coin_list_item);
  }

  @Deprecated
  @NonNull
  public static CoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CoinListItemBinding)ViewDataBinding.<CoinListItemBinding>inflateInternal(inflater, R.layout.coin_list_item, root, attachToRoot, component);
  }
}
