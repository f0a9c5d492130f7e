/*
 * Gives typed access to three views of the home_new_location layout, a FrameLayout, an ImageView
 * and a TextView, and offers static factories that either inflate that layout or attach to a view
 * that is already inflated. The short overloads fill in DataBindingUtil's default component and
 * forward to the overloads that take a component, and those hand the work to ViewDataBinding with
 * this layout's id.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.home_new_location.
 */
public abstract class HomeNewLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views they have already located. The fields are final, so a binding keeps
   * the views it was built with for its whole life.
   */
  protected HomeNewLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, ImageView imgBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Expects view to be the root of home_new_location and uses the default component.
   */
  public static HomeNewLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id is passed along so that the cast to this type holds.
    return (HomeNewLocationBinding)bind(component, view, R.layout.home_new_location);
  }

  @Deprecated
  @NonNull
  public static HomeNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type, so the outer cast adds nothing.
    return (HomeNewLocationBinding)ViewDataBinding.<HomeNewLocationBinding>inflateInternal(inflater, R.layout.home_new_location, root, attachToRoot, component);
  }
}
