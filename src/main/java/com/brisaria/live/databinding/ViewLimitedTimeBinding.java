/*
 * Gives typed access to the three id-bearing views of the limited time layout: a LinearLayout
 * parent, an SVGA animation and a time label. Each inflate overload ends in the library's
 * inflateInternal with R.layout.view_limited_time. Each bind overload ends in bind with the same
 * layout id. Overloads without a component use DataBindingUtil's default.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.view_limited_time.
 */
public abstract class ViewLimitedTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final SVGAImageView svgTime;

  @NonNull
  public final TextView tvTime;

  /**
   * The order of the views follows the call in ViewLimitedTimeBindingImpl, which picks them from
   * its bindings array by slot.
   */
  protected ViewLimitedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clParent, SVGAImageView svgTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.svgTime = svgTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewLimitedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLimitedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLimitedTimeBinding)ViewDataBinding.<ViewLimitedTimeBinding>inflateInternal(inflater, R.layout.view_limited_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLimitedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent. The caller must add the returned root to a container
    // to show it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLimitedTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLimitedTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view belongs to view_limited_time before
    // wrapping it.
    return (ViewLimitedTimeBinding)bind(component, view, R.layout.view_limited_time);
  }
}
