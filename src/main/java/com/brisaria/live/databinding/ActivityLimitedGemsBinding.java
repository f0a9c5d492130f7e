/*
 * Holds typed final references to the twenty views of the activity_limited_gems layout. These are
 * three ConstraintLayouts, four ImageViews, an SVGAImageView, eleven TextViews and one plain View.
 * Static bind and inflate methods yield an instance. Overloads without a component argument
 * substitute DataBindingUtil's default component and forward, so each ends in ViewDataBinding.bind
 * or inflateInternal with R.layout.activity_limited_gems.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityLimitedGemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPaymentCard;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLimit;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final SVGAImageView svgTime;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvLimitContent;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Typed as ImageView, unlike vBg, which is a plain View.
   */
  @NonNull
  public final ImageView vTopBg;

  /**
   * Eleven TextView parameters sit side by side, so their position is the only thing tying each
   * argument to its field. Swapping tvPrice and tvOriginalPrice would compile and put text in the
   * wrong views.
   */
  protected ActivityLimitedGemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPaymentCard, ConstraintLayout clPaymentMethod, ConstraintLayout clTime,
      ImageView imgClose, ImageView imgLimit, ImageView imgPayment, SVGAImageView svgTime,
      TextView tvCenter, TextView tvChannelName, TextView tvContinue, TextView tvDiamond,
      TextView tvLimitContent, TextView tvOriginalPrice, TextView tvPaymentTitle, TextView tvPrice,
      TextView tvSave, TextView tvTime, TextView tvTitle, View vBg, ImageView vTopBg) {
    // _localFieldCount tells the base class how many observable objects to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentCard = clPaymentCard;
    this.clPaymentMethod = clPaymentMethod;
    this.clTime = clTime;
    this.imgClose = imgClose;
    this.imgLimit = imgLimit;
    this.imgPayment = imgPayment;
    this.svgTime = svgTime;
    this.tvCenter = tvCenter;
    this.tvChannelName = tvChannelName;
    this.tvContinue = tvContinue;
    this.tvDiamond = tvDiamond;
    this.tvLimitContent = tvLimitContent;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vTopBg = vTopBg;
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityLimitedGemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLimitedGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLimitedGemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding for this layout; its result is cast to
    // ActivityLimitedGemsBinding.
    return (ActivityLimitedGemsBinding)bind(component, view, R.layout.activity_limited_gems);
  }

  @Deprecated
  @NonNull
  public static ActivityLimitedGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, attachToRoot decides whether the new root is added to it or only takes
    // its layout parameters.
    return (ActivityLimitedGemsBinding)ViewDataBinding.<ActivityLimitedGemsBinding>inflateInternal(inflater, R.layout.activity_limited_gems, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLimitedGemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLimitedGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return (ActivityLimitedGemsBinding)ViewDataBinding.<ActivityLimitedGemsBinding>inflateInternal(inflater, R.layout.activity_limited_gems, null, false, component);
  }
}
