/*
 * Gives typed access to the two ImageViews and eight TextViews of the user details dialog, and
 * creates the binding by inflating R.layout.dialog_user_details or by wrapping an existing view.
 * The overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * ones. Those call inflateInternal or ViewDataBinding.bind with the layout id. The fields are
 * final and set only through the protected constructor, so an instance always refers to the same
 * views.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Typed view holder for R.layout.dialog_user_details.
 */
public abstract class DialogUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgHeader;

  @NonNull
  public final android.widget.ImageView imgLocation;

  @NonNull
  public final android.widget.TextView tvAt;

  @NonNull
  public final android.widget.TextView tvContribute;

  @NonNull
  public final android.widget.TextView tvGift;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final android.widget.TextView tvSeatAction;

  @NonNull
  public final android.widget.TextView tvStandUp;


  /**
   * Takes the views in field order. With eight TextView parameters in a row, a caller that swaps
   * two of them would still compile.
   */
  protected DialogUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgHeader, android.widget.ImageView imgLocation, android.widget.TextView tvAt, android.widget.TextView tvContribute, android.widget.TextView tvGift, android.widget.TextView tvId, android.widget.TextView tvName, android.widget.TextView tvReport, android.widget.TextView tvSeatAction, android.widget.TextView tvStandUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.imgLocation = imgLocation;
    this.tvAt = tvAt;
    this.tvContribute = tvContribute;
    this.tvGift = tvGift;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSeatAction = tvSeatAction;
    this.tvStandUp = tvStandUp;
  }

  @NonNull
  public static DialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root supplies only layout params; when
    // attachToRoot is true, the inflated tree is also added to root.
    return (DialogUserDetailsBinding)inflateInternal(inflater, R.layout.dialog_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the four-argument overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogUserDetailsBinding)inflateInternal(inflater, R.layout.dialog_user_details, null, false, component);
  }

  public static DialogUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast assumes it was inflated from
    // R.layout.dialog_user_details.
    return (DialogUserDetailsBinding)bind(component, view, R.layout.dialog_user_details);
  }
}
