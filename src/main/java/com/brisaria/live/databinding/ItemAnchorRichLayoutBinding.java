/*
 * Holds typed references to the ten named views of item_anchor_rich_layout and provides static
 * bind and inflate entry points for that layout. Every entry point ends in ViewDataBinding's bind
 * or inflateInternal with R.layout.item_anchor_rich_layout. Data binding then constructs the
 * concrete subclass, whose constructor fills the final view fields exactly once. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The deprecated overloads are
 * only needed when supplying a component explicitly.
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
import com.brisaria.live.widget.CircleImageView;
import com.brisaria.live.widget.PileLayout;

public abstract class ItemAnchorRichLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imgHi;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final PileLayout lineItem;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  /**
   * Declared as a plain View despite the tv prefix, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View tvState;

  /**
   * Called only by subclasses, which pass views already found in the inflated tree. The fields are
   * final, so pointing at a different view tree means creating a new binding.
   */
  protected ItemAnchorRichLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView imgHi, CircleImageView imgIcon, ImageView imgLocation,
      PileLayout lineItem, LinearLayout llState, TextView tvAge, TextView tvName, TextView tvNation,
      View tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.imgHi = imgHi;
    this.imgIcon = imgIcon;
    this.imgLocation = imgLocation;
    this.lineItem = lineItem;
    this.llState = llState;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvState = tvState;
  }

  /**
   * The view must belong to item_anchor_rich_layout, because the layout id passed down the chain
   * is fixed.
   */
  public static ItemAnchorRichLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the caller adds the root
   * itself, as a list adapter does.
   */
  @NonNull
  public static ItemAnchorRichLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorRichLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnchorRichLayoutBinding)bind(component, view, R.layout.item_anchor_rich_layout);
  }

  @Deprecated
  @NonNull
  public static ItemAnchorRichLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemAnchorRichLayoutBinding)inflateInternal(inflater, R.layout.item_anchor_rich_layout, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root gets no parent layout parameters and is not attached anywhere.
   */
  @NonNull
  public static ItemAnchorRichLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorRichLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAnchorRichLayoutBinding)inflateInternal(inflater, R.layout.item_anchor_rich_layout, null, false, component);
  }
}
