/*
 * Exposes the views of the home fragment layout as public final fields: a ConstraintLayout top
 * bar, a FrameLayout content area, six image views, a MultiStateView and an SVGA view. Two fields,
 * includeDefault and includeFull, hold binding objects for included layouts rather than views, so
 * the views inside them are reached through those nested objects. The static factories all end in
 * inflateInternal or the library bind with R.layout.fragment_home, letting DataBindingUtil return
 * the subclass that fills the fields.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;
import com.brisaria.live.base.recyclerview.view.MultiStateView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView imgBoost;

  @NonNull
  public final ImageView imgCountyFill;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * Typed as a binding, not a view, so callers go through includeDefault's own fields for the
   * views inside it.
   */
  @NonNull
  public final IncludeHomeDefaultBinding includeDefault;

  @NonNull
  public final IncludeFullDefaultBinding includeFull;

  @NonNull
  public final MultiStateView multiView;

  @NonNull
  public final SVGAImageView svgVip;

  /**
   * Arguments are stored in declaration order. Six ImageView parameters sit side by side, so a
   * subclass that swaps two of them compiles but binds the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, FrameLayout contentView, ImageView imgBoost, ImageView imgCountyFill, ImageView imgLike, ImageView imgLocation, ImageView imgLocationIcon, ImageView imgSwitch, IncludeHomeDefaultBinding includeDefault, IncludeFullDefaultBinding includeFull, MultiStateView multiView, SVGAImageView svgVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.contentView = contentView;
    this.imgBoost = imgBoost;
    this.imgCountyFill = imgCountyFill;
    this.imgLike = imgLike;
    this.imgLocation = imgLocation;
    this.imgLocationIcon = imgLocationIcon;
    this.imgSwitch = imgSwitch;
    this.includeDefault = includeDefault;
    this.includeFull = includeFull;
    this.multiView = multiView;
    this.svgVip = svgVip;
  }

  /**
   * Uses whatever component was set as the default, which is null when none was set.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false straight to the four-argument overload.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_home ties the inflated tree to the subclass that DataBindingUtil selects
    // for it.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
}
