/*
 * Holds the content, cancel and confirm texts of dialog_room_time_confirm as typed fields, and
 * makes bindings by inflating that layout or by binding to a view inflated from it. The plain
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with the layout id. DialogRoomTimeConfirmBindingImpl
 * passes the views into the protected constructor.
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

public abstract class DialogRoomTimeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Assigns each view once, in name order tvCancel, tvConfirm, tvContent.
   */
  protected DialogRoomTimeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  /**
   * root lends its layout parameters; the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogRoomTimeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to passing a null parent and false for attaching.
   */
  @NonNull
  public static DialogRoomTimeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomTimeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomTimeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomTimeConfirmBinding>inflateInternal(inflater, R.layout.dialog_room_time_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRoomTimeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomTimeConfirmBinding>inflateInternal(inflater, R.layout.dialog_room_time_confirm, null, false, component);
  }

  @Deprecated
  public static DialogRoomTimeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding over an existing tree for this layout id; no inflation takes place.
    return (DialogRoomTimeConfirmBinding)bind(component, view, R.layout.dialog_room_time_confirm);
  }
}
