/*
 * Declares the typed views of the live-pricing layout, which include a back image, a price
 * container and two text views. It also provides the static factories for the binding. Overloads
 * without a component fill in DataBindingUtil's default component and forward to deprecated
 * overloads that pass R.layout.activity_live_pricing to ViewDataBinding. The subclass resolves the
 * views and hands them to the protected constructor.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.activity_live_pricing.
 */
public abstract class ActivityLivePricingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Container for the price options; only its LinearLayout type is fixed here.
   */
  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes slots 1 to 4 in this same order.
   */
  protected ActivityLivePricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llPrices, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llPrices = llPrices;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must come from activity_live_pricing, or the cast in the deprecated overload fails.
   */
  public static ActivityLivePricingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLivePricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLivePricingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root to a hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePricingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLivePricingBinding)bind(component, view, R.layout.activity_live_pricing);
  }

  @Deprecated
  @NonNull
  public static ActivityLivePricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root becomes a child of root; otherwise root only
    // supplies layout parameters.
    return (ActivityLivePricingBinding)ViewDataBinding.<ActivityLivePricingBinding>inflateInternal(inflater, R.layout.activity_live_pricing, root, attachToRoot, component);
  }
}
