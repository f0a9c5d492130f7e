/*
 * Exposes the nine image and text views of the item_god_girl_layout resource as final fields. Its
 * static factories either inflate that layout or wrap a view already inflated from it. Every
 * factory passes through one of the two overloads that take a component, and those call the data
 * binding library with R.layout.item_god_girl_layout. The library then picks the concrete binding
 * it maps to that layout id. A subclass fills the fields once through the protected constructor,
 * after locating the views itself.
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

/**
 * Holds the views of R.layout.item_god_girl_layout.
 */
public abstract class ItemGodGirlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHi;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView imgVideoIcon;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  /**
   * Views arrive in the same alphabetical order as the fields are declared, and _localFieldCount
   * goes to ViewDataBinding unchanged. A subclass must pass arguments in this order, because two
   * views of the same class in swapped positions would compile and still land in the wrong fields.
   */
  protected ItemGodGirlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHi, ImageView imgIcon, ImageView imgLocation, ImageView imgVideo, ImageView imgVideoIcon, ImageView imgVoice, TextView tvAge, TextView tvName, TextView tvNation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHi = imgHi;
    this.imgIcon = imgIcon;
    this.imgLocation = imgLocation;
    this.imgVideo = imgVideo;
    this.imgVideoIcon = imgVideoIcon;
    this.imgVoice = imgVoice;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvNation = tvNation;
  }

  /**
   * Uses the library's default component, which stays null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  public static ItemGodGirlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGodGirlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGodGirlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the returned root is detached and its own
    // layout params are not applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGodGirlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_god_girl_layout inflation, and the layout id tells the
    // library which concrete binding to build for it.
    return (ItemGodGirlLayoutBinding)bind(component, view, R.layout.item_god_girl_layout);
  }

  @Deprecated
  @NonNull
  public static ItemGodGirlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGodGirlLayoutBinding)ViewDataBinding.<ItemGodGirlLayoutBinding>inflateInternal(inflater, R.layout.item_god_girl_layout, root, attachToRoot, component);
  }
}
