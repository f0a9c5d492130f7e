/*
 * Exposes the single ImageView of a full home banner as a final field and offers static factories
 * for it. Factories without a component argument read DataBindingUtil's default component and
 * forward to deprecated versions. Those versions call ViewDataBinding.inflateInternal or bind with
 * R.layout.banner_home_full.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.banner_home_full.
 */
public abstract class BannerHomeFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  /**
   * The subclass passes the view already cast to ImageView, and it is stored once here.
   */
  protected BannerHomeFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
  }

  /**
   * Reuses views already inflated from this layout instead of creating new ones.
   */
  public static BannerHomeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the banner to root. With false, root only lends layout parameters.
   */
  @NonNull
  public static BannerHomeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the banner comes back detached, without parent layout parameters.
   */
  @NonNull
  public static BannerHomeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerHomeFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerHomeFullBinding)bind(component, view, R.layout.banner_home_full);
  }

  @Deprecated
  @NonNull
  public static BannerHomeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BannerHomeFullBinding)ViewDataBinding.<BannerHomeFullBinding>inflateInternal(inflater, R.layout.banner_home_full, root, attachToRoot, component);
  }
}
