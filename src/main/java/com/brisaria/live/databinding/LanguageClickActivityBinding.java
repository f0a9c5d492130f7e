/*
 * Exposes the back button, RecyclerView and done label of the language_click_activity layout. The
 * public inflate and bind overloads supply the default binding component to deprecated overloads
 * that accept an explicit Object component. Those overloads call ViewDataBinding's inflateInternal
 * or bind, which yield LanguageClickActivityBindingImpl. The RecyclerView is only exposed here,
 * and any adapter or layout manager has to be set by the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;

/**
 * Holds the views of R.layout.language_click_activity; every field is set once in the constructor.
 */
public abstract class LanguageClickActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDone;

  /**
   * The subclass passes views in alphabetical field order: imgBack, recycler, tvDone.
   */
  protected LanguageClickActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgBack
      , RecyclerView recycler
      , TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.tvDone = tvDone;
  }

  @NonNull
  public static LanguageClickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageClickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates language_click_activity, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<LanguageClickActivityBinding>inflateInternal(inflater, R.layout.language_click_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageClickActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the default component is supplied and the two-argument overload
    // handles inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageClickActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the caller must set the returned root as
    // content or add it to a parent.
    return ViewDataBinding.<LanguageClickActivityBinding>inflateInternal(inflater, R.layout.language_click_activity, null, false, component);
  }

  public static LanguageClickActivityBinding bind(@NonNull View view) {
    // Forwards an existing root view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageClickActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a language_click_activity root to this type.
    return (LanguageClickActivityBinding)bind(component, view, R.layout.language_click_activity);
  }
}
