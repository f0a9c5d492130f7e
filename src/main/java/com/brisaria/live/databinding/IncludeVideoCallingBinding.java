/*
 * Gives callers typed, final handles to the views of the video-calling layout and static ways to
 * obtain them, by inflating the layout or by wrapping a root that is already inflated. Every
 * inflate overload ends in inflateInternal with R.layout.include_video_calling, and every bind
 * overload ends in the library's layout-checked bind, using DataBindingUtil's default component
 * when none is passed. A subclass supplies the views through the constructor, so each field is set
 * once.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;
import com.brisaria.live.widget.RippleView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.include_video_calling.
 */
public abstract class IncludeVideoCallingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView imgDecline;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RippleView ripple;

  @NonNull
  public final SVGAImageView svgConnecting;

  @NonNull
  public final TextView tvCalling;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vBg;

  /**
   * The views arrive already found and cast; this class only stores them, in parameter order.
   */
  protected IncludeVideoCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocation,
      ImageView imgDecline,
      ImageView imgIcon,
      ImageView imgLocation,
      RippleView ripple,
      SVGAImageView svgConnecting,
      TextView tvCalling,
      TextView tvLocation,
      TextView tvName,
      TextView tvPrice,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.imgDecline = imgDecline;
    this.imgIcon = imgIcon;
    this.imgLocation = imgLocation;
    this.ripple = ripple;
    this.svgConnecting = svgConnecting;
    this.tvCalling = tvCalling;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vBg = vBg;
  }

  @NonNull
  public static IncludeVideoCallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVideoCallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adding it to root only when attachToRoot is true, and returns the
    // binding tied to the new root view.
    return ViewDataBinding.<IncludeVideoCallingBinding>inflateInternal(inflater, R.layout.include_video_calling, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVideoCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until the caller adds
    // the view to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeVideoCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library confirm that view is the root of include_video_calling before
    // the cast here.
    return (IncludeVideoCallingBinding)bind(component, view, R.layout.include_video_calling);
  }
}
