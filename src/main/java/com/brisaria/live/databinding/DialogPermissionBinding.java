/*
 * Exposes the close icon, the cameraLayout, floatingLayout, micLayout and storageLayout texts, and
 * the ok text of dialog_permission as final typed fields. Bindings are built by inflating that
 * layout or by wrapping a view from it. Every static factory funnels into ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_permission, and DialogPermissionBindingImpl
 * supplies the views through the protected constructor.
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
 * Holds the views of R.layout.dialog_permission.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraLayout;

  @NonNull
  public final TextView floatingLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView micLayout;

  @NonNull
  public final TextView storageLayout;

  @NonNull
  public final TextView tvOk;

  /**
   * Although named as layouts, four of the views are TextViews; all six are stored unchanged, in
   * name order.
   */
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cameraLayout, TextView floatingLayout, ImageView ivClose, TextView micLayout, TextView storageLayout, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayout = cameraLayout;
    this.floatingLayout = floatingLayout;
    this.ivClose = ivClose;
    this.micLayout = micLayout;
    this.storageLayout = storageLayout;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of both non-deprecated inflate overloads, which pass the default component; the cast
   * matches the type inflateInternal returns.
   */
  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermissionBinding)ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  /**
   * Null parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing tree instead of inflating; the layout id fixes which layout the view must
   * come from.
   */
  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
