/*
 * Exposes the selection icon and two text views of item_translate_language. The public inflate and
 * bind overloads pass DataBindingUtil's default component to deprecated overloads that take an
 * explicit Object component. Those overloads hand off to ViewDataBinding's inflate or bind
 * helpers, which return ItemTranslateLanguageBindingImpl.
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
 * Holds the views of R.layout.item_translate_language; every field is set once in the constructor.
 */
public abstract class ItemTranslateLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are ordered alphabetically by field name. The subclass picks each one from the slot
   * that matches its id.
   */
  protected ItemTranslateLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgSelect
      , TextView tvLetter
      , TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTranslateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes an explicit component, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTranslateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_translate_language into root or alongside it, depending on
    // attachToRoot, and returns the binding.
    return ViewDataBinding.<ItemTranslateLanguageBinding>inflateInternal(inflater, R.layout.item_translate_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTranslateLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the default component is supplied and no container is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTranslateLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot mean layout parameters on the XML root are dropped, and
    // the caller must attach the view.
    return ViewDataBinding.<ItemTranslateLanguageBinding>inflateInternal(inflater, R.layout.item_translate_language, null, false, component);
  }

  public static ItemTranslateLanguageBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTranslateLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the given root of item_translate_language.
    return (ItemTranslateLanguageBinding)bind(component, view, R.layout.item_translate_language);
  }
}
