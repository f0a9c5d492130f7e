/*
 * Gives typed access to the rate_home_dialog layout's close image, RatingBar, submit text and
 * title text. Static inflate overloads create the layout and bind wraps an existing one. Each
 * overload without a component fills in DataBindingUtil.getDefaultComponent, and the deprecated
 * versions call inflateInternal or bind with R.layout.rate_home_dialog.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Binding of the rate-the-app dialog: stars, submit and close.
 */
public abstract class RateHomeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * A plain RatingBar; callers read its current rating from this field.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in field-name order (ivClose, ratingBar, tvSubmit, tvTitle). An implementation
   * must pass its slots to match.
   */
  protected RateHomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RatingBar ratingBar, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RateHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RateHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which passes a null parent and attachToRoot false, so the
    // returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RateHomeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With it false, root only supplies layout
    // params.
    return ViewDataBinding.<RateHomeDialogBinding>inflateInternal(inflater, R.layout.rate_home_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RateHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's top-level layout params are ignored until the view is added
    // somewhere.
    return ViewDataBinding.<RateHomeDialogBinding>inflateInternal(inflater, R.layout.rate_home_dialog, null, false, component);
  }

  @Deprecated
  public static RateHomeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rate_home_dialog, because this layout id selects which binding is
    // built. bind returns ViewDataBinding, hence the cast.
    return (RateHomeDialogBinding)bind(component, view, R.layout.rate_home_dialog);
  }
}
