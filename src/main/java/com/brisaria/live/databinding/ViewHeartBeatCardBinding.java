/*
 * Gives typed access to the eight id-bearing views of the heart beat card layout: a background, a
 * head image, a loading image, a surface view, a live row with an SVGA animation and an offline
 * label. Every factory method ends in the library's inflateInternal or bind with
 * R.layout.view_heart_beat_card. The overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass supplies the views through the constructor.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.view_heart_beat_card.
 */
public abstract class ViewHeartBeatCardBinding extends ViewDataBinding {
  @NonNull
  public final View imgBg;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgRealBg;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final SVGAImageView svgLive;

  @NonNull
  public final TextView tvOffline;

  /**
   * The view arguments arrive in the order ViewHeartBeatCardBindingImpl lists them, not in layout
   * order. Adding or reordering a parameter here needs the matching change in that call.
   */
  protected ViewHeartBeatCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View imgBg, ImageView imgHead, ImageView imgLoading, ImageView imgRealBg, LinearLayout llLive, SurfaceView surfaceView, SVGAImageView svgLive, TextView tvOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.imgLoading = imgLoading;
    this.imgRealBg = imgRealBg;
    this.llLive = llLive;
    this.surfaceView = surfaceView;
    this.svgLive = svgLive;
    this.tvOffline = tvOffline;
  }

  @NonNull
  public static ViewHeartBeatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers get the app's default binding component without having to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeartBeatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHeartBeatCardBinding)ViewDataBinding.<ViewHeartBeatCardBinding>inflateInternal(inflater, R.layout.view_heart_beat_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root is therefore not sized by any parent's
   * layout params until the caller adds it to one.
   */
  @NonNull
  public static ViewHeartBeatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHeartBeatCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeartBeatCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id lets the library check the view and
    // pick the binding class for view_heart_beat_card.
    return (ViewHeartBeatCardBinding)bind(component, view, R.layout.view_heart_beat_card);
  }
}
