/*
 * Holds typed references to the six named views of item_anchor_task_default and provides static
 * bind and inflate factories for that layout. Each factory passes
 * R.layout.item_anchor_task_default to ViewDataBinding's bind or inflateInternal, then casts the
 * result to this type. The short overloads forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so both paths share one implementation per operation.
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

public abstract class ItemAnchorTaskDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRewards;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvContentTop;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSubContent;

  /**
   * Typed as a bare View, so no text or image methods are available through this field.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores the views handed in by the subclass; the fields are final, so they stay bound to this
   * one inflated tree.
   */
  protected ItemAnchorTaskDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRewards, TextView tvCoins, TextView tvContentTop, TextView tvReward,
      TextView tvSubContent, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRewards = imgRewards;
    this.tvCoins = tvCoins;
    this.tvContentTop = tvContentTop;
    this.tvReward = tvReward;
    this.tvSubContent = tvSubContent;
    this.vLine = vLine;
  }

  /**
   * Works only on a root view inflated from item_anchor_task_default, since that layout id is
   * fixed in the call below.
   */
  public static ItemAnchorTaskDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the root is added to parent during inflation; otherwise parent
   * only provides layout parameters.
   */
  @NonNull
  public static ItemAnchorTaskDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorTaskDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnchorTaskDefaultBinding)bind(component, view, R.layout.item_anchor_task_default);
  }

  @Deprecated
  @NonNull
  public static ItemAnchorTaskDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemAnchorTaskDefaultBinding)inflateInternal(inflater, R.layout.item_anchor_task_default, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ItemAnchorTaskDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorTaskDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAnchorTaskDefaultBinding)inflateInternal(inflater, R.layout.item_anchor_task_default, null, false, component);
  }
}
