/*
 * Gives typed access to the two named views of item_anchor_task_title, tvContent and vBg, and
 * provides static bind and inflate factories for that layout. Each factory passes
 * R.layout.item_anchor_task_title to ViewDataBinding and casts the returned binding to this type.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public abstract class ItemAnchorTaskTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * A plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vBg;

  /**
   * The subclass passes in the views it has already located; they are assigned once and never
   * replaced.
   */
  protected ItemAnchorTaskTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.vBg = vBg;
  }

  /**
   * Expects the root of an item_anchor_task_title view tree, because the layout id is fixed
   * further down.
   */
  public static ItemAnchorTaskTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent decides whether the new root is added to parent or parent is used only for
   * layout parameters.
   */
  @NonNull
  public static ItemAnchorTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorTaskTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnchorTaskTitleBinding)bind(component, view, R.layout.item_anchor_task_title);
  }

  @Deprecated
  @NonNull
  public static ItemAnchorTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemAnchorTaskTitleBinding)inflateInternal(inflater, R.layout.item_anchor_task_title, parent, attachToParent, component);
  }

  /**
   * No parent, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemAnchorTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAnchorTaskTitleBinding)inflateInternal(inflater, R.layout.item_anchor_task_title, null, false, component);
  }
}
