/*
 * Base type for the loading dialog's binding, which exposes only the root through ViewDataBinding.
 * Static factories inflate R.layout.dialog_common_loading or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which do
 * the work through ViewDataBinding.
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
 * Binding of the loading dialog layout; it has no views with ids.
 */
public abstract class DialogCommonLoadingBinding extends ViewDataBinding {

  protected DialogCommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root and laid out with its params; the
    // binding still refers to the inflated layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the three-argument inflate with a null root and false, since both end in
    // inflateInternal with those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonLoadingBinding>inflateInternal(inflater, R.layout.dialog_common_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonLoadingBinding>inflateInternal(inflater, R.layout.dialog_common_loading, null, false, component);
  }

  @Deprecated
  public static DialogCommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonLoadingBinding)bind(component, view, R.layout.dialog_common_loading);
  }
}
