/*
 * Exposes the guide layout's three FrameLayout containers, a click image and two SVGAImageView
 * animation views, together with static factories for R.layout.guide_view. Inflation goes through
 * ViewDataBinding.inflateInternal, and rebinding an existing root goes through the library's bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads
 * that accept one. The constructor only stores views that GuideViewBindingImpl has already
 * located.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.guide_view.
 */
public abstract class GuideViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clClick;

  @NonNull
  public final FrameLayout clHorizontal;

  @NonNull
  public final FrameLayout clVertical;

  @NonNull
  public final ImageView imgClick;

  @NonNull
  public final SVGAImageView svgHorizontal;

  @NonNull
  public final SVGAImageView svgVertical;

  /**
   * Arguments arrive in alphabetical field order, and GuideViewBindingImpl supplies them from
   * slots 5, 3, 1, 6, 4 and 2.
   */
  protected GuideViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout clClick, FrameLayout clHorizontal, FrameLayout clVertical, ImageView imgClick, SVGAImageView svgHorizontal, SVGAImageView svgVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClick = clClick;
    this.clHorizontal = clHorizontal;
    this.clVertical = clVertical;
    this.imgClick = imgClick;
    this.svgHorizontal = svgHorizontal;
    this.svgVertical = svgVertical;
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GuideViewBinding)ViewDataBinding.<GuideViewBinding>inflateInternal(inflater, R.layout.guide_view, root, attachToRoot, component);
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not converted to
    // LayoutParams and the tree is not attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GuideViewBinding bind(@NonNull View view) {
    // Expects the root of a guide_view inflation; the library picks the binding class from that
    // root's layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideViewBinding)bind(component, view, R.layout.guide_view);
  }
}
