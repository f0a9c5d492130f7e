/*
 * Gives typed, final access to a coin history screen's back icon, list, balance, empty and title
 * views, and provides static factories for it. Each overload without a component argument fetches
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload passes
 * R.layout.coin_date_activity to ViewDataBinding.inflateInternal or bind, so the layout id appears
 * only in those two calls.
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
 * Holds the views of R.layout.coin_date_activity.
 */
public abstract class CoinDateActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the subclass with views already cast from its slot array. Each final field is
   * assigned exactly once, here.
   */
  protected CoinDateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recycler, TextView tvBalance, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.tvBalance = tvBalance;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an existing view tree from this layout rather than inflating. The default component
   * stays null unless set through DataBindingUtil.setDefaultComponent.
   */
  public static CoinDateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the tree to root. With false, root only
   * supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static CoinDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static CoinDateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoinDateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoinDateActivityBinding)bind(component, view, R.layout.coin_date_activity);
  }

  @Deprecated
  @NonNull
  public static CoinDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CoinDateActivityBinding)ViewDataBinding.<CoinDateActivityBinding>inflateInternal(inflater, R.layout.coin_date_activity, root, attachToRoot, component);
  }
}
