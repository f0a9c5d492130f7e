/*
 * Declares typed handles for the splash banner layout, the banner image and the skip text, along
 * with static factories. Calls without a component use DataBindingUtil's default, and both inflate
 * paths end in inflateInternal with splash_banner_activity. The bind overloads wrap an existing
 * view, and the subclass supplies the two views through the protected constructor.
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
 * Binding of the splash banner screen: the banner image and the skip button.
 */
public abstract class SplashBannerActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvSkip;

  /**
   * Both fields are final and set only here, so they refer to the same views for the whole life of
   * the binding.
   */
  protected SplashBannerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBanner, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static SplashBannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument overload, which inflates with a null parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SplashBannerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashBannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashBannerActivityBinding>inflateInternal(inflater, R.layout.splash_banner_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashBannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied until something adds it to
    // a container.
    return ViewDataBinding.<SplashBannerActivityBinding>inflateInternal(inflater, R.layout.splash_banner_activity, null, false, component);
  }

  @Deprecated
  public static SplashBannerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from splash_banner_activity.
    return (SplashBannerActivityBinding)bind(component, view, R.layout.splash_banner_activity);
  }
}
