/*
 * Gives callers typed, final handles to the fourteen views of the incoming-call layout and static
 * factories that either inflate R.layout.include_video_passive_calling or wrap an already inflated
 * root of it. The three-argument and one-argument inflate forms both end in the deprecated
 * four-argument form with DataBindingUtil's default component, and both bind forms end in the
 * layout-checked library bind. Fields are final and set only by the constructor a subclass calls.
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
import com.brisaria.live.widget.RippleView;

/**
 * Holds the views of R.layout.include_video_passive_calling.
 */
public abstract class IncludeVideoPassiveCallingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgHang;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final RippleView ripple;

  @NonNull
  public final RippleView rippleAccept;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCalling;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvFreeGuide;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Each view parameter is stored as given; the order here fixes which slot a subclass must pass
   * in each position.
   */
  protected IncludeVideoPassiveCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAccept,
      ImageView imgHang,
      ImageView imgIcon,
      ImageView imgLocation,
      ImageView imgTriangle,
      RippleView ripple,
      RippleView rippleAccept,
      TextView tvAccept,
      TextView tvCalling,
      TextView tvDecline,
      TextView tvFreeGuide,
      TextView tvLocation,
      TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAccept = imgAccept;
    this.imgHang = imgHang;
    this.imgIcon = imgIcon;
    this.imgLocation = imgLocation;
    this.imgTriangle = imgTriangle;
    this.ripple = ripple;
    this.rippleAccept = rippleAccept;
    this.tvAccept = tvAccept;
    this.tvCalling = tvCalling;
    this.tvDecline = tvDecline;
    this.tvFreeGuide = tvFreeGuide;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static IncludeVideoPassiveCallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVideoPassiveCallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding set on the new root.
    return ViewDataBinding.<IncludeVideoPassiveCallingBinding>inflateInternal(inflater, R.layout.include_video_passive_calling, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVideoPassiveCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false: the view comes back detached, and its root layout_
    // attributes yield no layout params until it is added somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeVideoPassiveCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoPassiveCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library reject a view that is not the root of this layout
    // before the cast.
    return (IncludeVideoPassiveCallingBinding)bind(component, view, R.layout.include_video_passive_calling);
  }
}
