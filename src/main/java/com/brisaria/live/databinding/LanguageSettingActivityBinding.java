/*
 * Gives typed access to the five views of the language settings screen and offers static ways to
 * obtain a binding for it. The inflate overloads all end in inflateInternal with
 * R.layout.language_setting_activity, and the bind overloads wrap a view that is already inflated.
 * Overloads that take no component fill in DataBindingUtil's default one. Subclasses pass the
 * views to the protected constructor, which stores each in a final field.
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
 * Holds the views of R.layout.language_setting_activity; every field is set once in the constructor.
 */
public abstract class LanguageSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appLanguage;

  @NonNull
  public final LinearLayout appLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView translateLanguage;

  @NonNull
  public final LinearLayout translateLayout;

  protected LanguageSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView appLanguage
      , LinearLayout appLayout
      , ImageView imgBack
      , TextView translateLanguage
      , LinearLayout translateLayout) {
    // The parent records the root and the count of observed fields before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLanguage = appLanguage;
    this.appLayout = appLayout;
    this.imgBack = imgBack;
    this.translateLanguage = translateLanguage;
    this.translateLayout = translateLayout;
  }

  @NonNull
  public static LanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageSettingActivityBinding>inflateInternal(inflater, R.layout.language_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout attributes have no parent to be resolved against, and
    // the returned root is not attached anywhere.
    return ViewDataBinding.<LanguageSettingActivityBinding>inflateInternal(inflater, R.layout.language_setting_activity, null, false, component);
  }

  public static LanguageSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view, and the cast
    // narrows the base binding type the parent's bind returns.
    return (LanguageSettingActivityBinding)bind(component, view, R.layout.language_setting_activity);
  }
}
