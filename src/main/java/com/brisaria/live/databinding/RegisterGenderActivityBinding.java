/*
 * Declares typed handles for the five views of the gender registration layout, together with
 * static factories that inflate or bind it. Calls without a component use DataBindingUtil's
 * default, and every path ends in inflateInternal or bind with register_gender_activity. A
 * concrete subclass hands the views to the protected constructor, and each field is assigned there
 * once.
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
 * Holds the views of R.layout.register_gender_activity.
 */
public abstract class RegisterGenderActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitle;

  /**
   * The male, female and continue views are all TextViews, so a caller that swaps two of these
   * arguments still compiles but stores the wrong view in a field.
   */
  protected RegisterGenderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView tvContinueBtn, TextView tvFemale, TextView tvMale, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvContinueBtn = tvContinueBtn;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RegisterGenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterGenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RegisterGenderActivityBinding)ViewDataBinding.<RegisterGenderActivityBinding>inflateInternal(inflater, R.layout.register_gender_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterGenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates a detached root; the caller must add it to a parent or set
    // it as content.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RegisterGenderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterGenderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view's layout and create the matching binding; the
    // cast relies on that match.
    return (RegisterGenderActivityBinding)bind(component, view, R.layout.register_gender_activity);
  }
}
