/*
 * Holds typed references to the eight views of one dialog layout (two LinearLayouts, two
 * ImageViews and four TextViews) and offers static factories that either inflate that layout or
 * wrap an already inflated view. Every inflate and bind overload ends in ViewDataBinding with the
 * same fixed layout id, and fills in the default binding component when the caller passes none.
 * The concrete subclass looks the views up and passes them to the protected constructor, which
 * only stores them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PublicCheckDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCheckText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the binding watches, and the subclass passes 0.
   * The views arrive already found, so this parameter order must match the order in which the
   * subclass casts its array slots.
   */
  protected PublicCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkLayout, LinearLayout contentLayout, ImageView ivCheck, ImageView ivClose,
      TextView tvCheckText, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = checkLayout;
    this.contentLayout = contentLayout;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.tvCheckText = tvCheckText;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PublicCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublicCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. As with LayoutInflater, when attachToRoot is
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<PublicCheckDialogBinding>inflateInternal(inflater, 2131558934, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PublicCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and has no parent layout parameters, so
    // the caller must add it somewhere.
    return ViewDataBinding.<PublicCheckDialogBinding>inflateInternal(inflater, 2131558934, null, false, component);
  }

  public static PublicCheckDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicCheckDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on view if there is one, and otherwise builds a new one.
    // The cast holds only when view is the root of this same layout id.
    return (PublicCheckDialogBinding)bind(component, view, 2131558934);
  }
}
