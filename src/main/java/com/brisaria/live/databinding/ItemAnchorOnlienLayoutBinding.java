/*
 * Holds final typed references to the nine views of the online anchor item and static factories
 * that inflate R.layout.item_anchor_onlien_layout or bind an already inflated root. Inflate
 * overloads end in inflateInternal and bind overloads in the library's layout-checked bind, using
 * DataBindingUtil's default component when the caller passes none. Views come only through the
 * constructor, so each field is set once.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Typed view holder for R.layout.item_anchor_onlien_layout.
 */
public abstract class ItemAnchorOnlienLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgHi;

  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.widget.ImageView imgLocation;

  @NonNull
  public final android.widget.ImageView imgVideo;

  @NonNull
  public final android.widget.ImageView imgVoice;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNation;

  /**
   * Typed as a plain View, so TextView methods on tvState need a cast.
   */
  @NonNull
  public final android.view.View tvState;


  /**
   * Stores the views in parameter order; the subclass must match each slot to its position.
   */
  protected ItemAnchorOnlienLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgHi, android.widget.ImageView imgIcon, android.widget.ImageView imgLocation, android.widget.ImageView imgVideo, android.widget.ImageView imgVoice, android.widget.TextView tvAge, android.widget.TextView tvName, android.widget.TextView tvNation, android.view.View tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHi = imgHi;
    this.imgIcon = imgIcon;
    this.imgLocation = imgLocation;
    this.imgVideo = imgVideo;
    this.imgVoice = imgVoice;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemAnchorOnlienLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorOnlienLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns the
    // binding tied to the new root view.
    return (ItemAnchorOnlienLayoutBinding)inflateInternal(inflater, R.layout.item_anchor_onlien_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnchorOnlienLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorOnlienLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAnchorOnlienLayoutBinding)inflateInternal(inflater, R.layout.item_anchor_onlien_layout, null, false, component);
  }

  public static ItemAnchorOnlienLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorOnlienLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library confirm view is this layout's root before the cast.
    return (ItemAnchorOnlienLayoutBinding)bind(component, view, R.layout.item_anchor_onlien_layout);
  }
}
