/*
 * Exposes the selection icon and name label of the language_item layout. The short inflate and
 * bind overloads supply DataBindingUtil's default component and delegate to deprecated overloads
 * that take an explicit Object component. Those overloads call ViewDataBinding's inflateInternal
 * or bind to create the concrete binding or look it up for an existing root.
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
 * Holds the views of R.layout.language_item; every field is set once in the constructor.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the two views in alphabetical field order, imgSelect then tvName, after the subclass
   * has looked them up.
   */
  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgSelect
      , TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates language_item under the given component. When attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false attachToRoot, the returned view is detached, and layout
    // parameters on its XML root are not applied.
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, null, false, component);
  }

  public static LanguageItemBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing language_item root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a language_item root. The cast narrows the result to this binding
    // type.
    return (LanguageItemBinding)bind(component, view, R.layout.language_item);
  }
}
