/*
 * Declares typed handles for the five views of the birthday registration layout, together with the
 * static factories that produce them. Each overload without a component fills in the default
 * DataBindingComponent and ends in inflateInternal or bind with this layout's id. A concrete
 * subclass supplies the views through the protected constructor, which stores each one exactly
 * once.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.register_birthday_activiy.
 */
public abstract class RegisterBirthdayActiviyBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every view field is final and assigned only here, so a binding's view references never change
   * after construction; _localFieldCount is passed up to ViewDataBinding unchanged.
   */
  protected RegisterBirthdayActiviyBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker datePicker, ImageView imgBack, TextView tvAge, TextView tvContinueBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.imgBack = imgBack;
    this.tvAge = tvAge;
    this.tvContinueBtn = tvContinueBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RegisterBirthdayActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBirthdayActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RegisterBirthdayActiviyBinding)ViewDataBinding.<RegisterBirthdayActiviyBinding>inflateInternal(inflater, R.layout.register_birthday_activiy, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterBirthdayActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached, and the layout_
    // attributes of its XML root are not turned into LayoutParams until a parent adopts it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RegisterBirthdayActiviyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBirthdayActiviyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from register_birthday_activiy; the layout id
    // tells the library which binding class to build for that view.
    return (RegisterBirthdayActiviyBinding)bind(component, view, R.layout.register_birthday_activiy);
  }
}
