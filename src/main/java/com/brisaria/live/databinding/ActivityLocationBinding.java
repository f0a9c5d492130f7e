/*
 * Declares the typed views of the location layout, which are a head image, an SVGA animation view
 * and two text views. It also provides the static factories for the binding. Overloads without a
 * component add DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.activity_location to ViewDataBinding. The subclass resolves each view and passes it
 * into the protected constructor, after which the fields stay fixed.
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
 * Holds the views of R.layout.activity_location.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  /**
   * Animation view from the SVGA player library, typed so callers can drive playback without
   * casting.
   */
  @NonNull
  public final SVGAImageView svgLocation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocation;

  /**
   * Views arrive already cast, in the same order as the subclass's slots 1 to 4.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, SVGAImageView svgLocation, TextView tvCancel, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.svgLocation = svgLocation;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
  }

  /**
   * The view must come from activity_location.
   */
  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must add the root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding for this layout id, which is why the cast holds.
    return (ActivityLocationBinding)ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }
}
