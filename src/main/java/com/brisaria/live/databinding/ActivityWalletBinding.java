/*
 * Gives typed access to the wallet screen's back image, list, balance, buy and title views, plus
 * static factories. The one- and three-argument inflate forms both land in the deprecated
 * four-argument form, which calls inflateInternal with R.layout.activity_wallet. The one-argument
 * form passes a null parent and attachToRoot false. bind forwards to the deprecated two-argument
 * form with DataBindingUtil's default component. No inflate overload takes only an inflater and a
 * component.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.activity_wallet.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of the five final fields is assigned once. tvBalance, tvBuy and tvTitle share a type, so
   * only argument position tells them apart.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recycler, TextView tvBalance, TextView tvBuy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false applies the root's layout parameters without
    // attaching the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_wallet tree.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWalletBinding)ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }
}
