/*
 * Exposes eight views of the item_god_girl_live_layout resource as final fields, including one
 * SVGAImageView from the svgaplayer library. Its static factories inflate the layout or wrap an
 * existing root view. Every factory ends in one of the two overloads that take a component, and
 * those hand R.layout.item_god_girl_live_layout to the data binding library. The library then
 * returns the concrete binding it maps to that id. A subclass assigns the fields once through the
 * protected constructor.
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
 * Holds the views of R.layout.item_god_girl_live_layout.
 */
public abstract class ItemGodGirlLiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLiveGo;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final SVGAImageView imgSvg;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvTag;

  /**
   * Takes the views in alphabetical field order, so imgSvg comes fourth, between imgLocation and
   * tvCoins. Any subclass must pass its casts in exactly this sequence.
   */
  protected ItemGodGirlLiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgLiveGo, ImageView imgLocation, SVGAImageView imgSvg, TextView tvCoins, TextView tvName, TextView tvNation, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgLiveGo = imgLiveGo;
    this.imgLocation = imgLocation;
    this.imgSvg = imgSvg;
    this.tvCoins = tvCoins;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvTag = tvTag;
  }

  /**
   * Delegates with the library's default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static ItemGodGirlLiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGodGirlLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGodGirlLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot give a detached root whose own layout params are not
    // applied until a caller adds it to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGodGirlLiveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_god_girl_live_layout inflation, and the layout id
    // selects the concrete binding class.
    return (ItemGodGirlLiveLayoutBinding)bind(component, view, R.layout.item_god_girl_live_layout);
  }

  @Deprecated
  @NonNull
  public static ItemGodGirlLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGodGirlLiveLayoutBinding)ViewDataBinding.<ItemGodGirlLiveLayoutBinding>inflateInternal(inflater, R.layout.item_god_girl_live_layout, root, attachToRoot, component);
  }
}
