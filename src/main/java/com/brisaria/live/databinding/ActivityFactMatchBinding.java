/*
 * Declares the typed views of the fact-match layout: three image views, an SVGA animation view and
 * a text view. It also provides the static factories that create a binding for the layout.
 * Overloads without a component supply DataBindingUtil's default component and forward to
 * deprecated overloads that call ViewDataBinding with R.layout.activity_fact_match. The subclass
 * builds the binding and hands in the resolved views through the protected constructor.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.activity_fact_match.
 */
public abstract class ActivityFactMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLike;

  /**
   * Animation view from the SVGA player library, typed here so callers can start or stop playback
   * without casting.
   */
  @NonNull
  public final SVGAImageView svgBg;

  @NonNull
  public final TextView tvMatch;

  /**
   * Parameters are in field order, not layout order, and the subclass must pass the matching slot
   * for each one.
   */
  protected ActivityFactMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, ImageView imgIcon, ImageView imgLike, SVGAImageView svgBg, TextView tvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.imgLike = imgLike;
    this.svgBg = svgBg;
    this.tvMatch = tvMatch;
  }

  @NonNull
  public static ActivityFactMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding for this layout id, which is why the cast to this type
    // holds.
    return (ActivityFactMatchBinding)ViewDataBinding.<ActivityFactMatchBinding>inflateInternal(inflater, R.layout.activity_fact_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has default layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given view must come from activity_fact_match.
   */
  public static ActivityFactMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactMatchBinding)bind(component, view, R.layout.activity_fact_match);
  }
}
