/*
 * Exposes the back button and four text views of the coin screen layout, with static factories
 * that inflate it or bind to an existing view tree. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.get_coin_activity. The plain overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept any
 * component object. The protected constructor keeps views already found by the concrete subclass
 * in final fields.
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
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.get_coin_activity.
 */
public abstract class GetCoinActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  /**
   * Parameters follow field order, not the order of the views in the layout, and
   * GetCoinActivityBindingImpl reorders its slot array to match.
   */
  protected GetCoinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView tvCount, TextView tvReward, TextView tvTitle, TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvCount = tvCount;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @NonNull
  public static GetCoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetCoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GetCoinActivityBinding)ViewDataBinding.<GetCoinActivityBinding>inflateInternal(inflater, R.layout.get_coin_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GetCoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GetCoinActivityBinding bind(@NonNull View view) {
    // The view should be the root inflated from get_coin_activity; the library chooses the binding
    // class from that root's layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetCoinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GetCoinActivityBinding)bind(component, view, R.layout.get_coin_activity);
  }
}
