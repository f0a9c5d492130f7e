/*
 * Exposes twelve views of the item_location resource as final fields. They include a nested
 * ConstraintLayout, a LinearLayout and two SVGAImageViews. Its static factories inflate the layout
 * or wrap an existing root. Each factory routes through one of the overloads that take a
 * component, and those pass R.layout.item_location to the data binding library, which chooses the
 * concrete binding. A subclass sets the fields once through the protected constructor.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.item_location.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the root rather than the root itself: the subclass fills it from
   * slot 1, while the root sits in slot 0.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imgBoost;

  @NonNull
  public final ImageView imgHi;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final SVGAImageView svgHi;

  @NonNull
  public final SVGAImageView svgVoice;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Arguments follow alphabetical field order, so contentView comes first and tvVoiceTime last. A
   * subclass must keep that order, because several of the parameters share a type and swapping
   * them would compile silently.
   */
  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, ImageView imgBoost, ImageView imgHi, ImageView imgIcon, ImageView imgVoice, LinearLayout llVoice, SVGAImageView svgHi, SVGAImageView svgVoice, TextView tvAge, TextView tvLocation, TextView tvName, TextView tvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imgBoost = imgBoost;
    this.imgHi = imgHi;
    this.imgIcon = imgIcon;
    this.imgVoice = imgVoice;
    this.llVoice = llVoice;
    this.svgHi = svgHi;
    this.svgVoice = svgVoice;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvVoiceTime = tvVoiceTime;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was registered.
   */
  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_location inflation, and the layout id selects the
    // concrete binding.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }

  @Deprecated
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of binding class both happen in the library, which looks them up by
    // R.layout.item_location.
    return (ItemLocationBinding)ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }
}
