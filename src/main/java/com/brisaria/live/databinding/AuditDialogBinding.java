/*
 * Holds final references to a dialog's close icon and four text views and creates them from
 * R.layout.audit_dialog. Each overload without a component argument looks up DataBindingUtil's
 * default component and forwards to a deprecated twin. Inflation goes through
 * ViewDataBinding.inflateInternal, and wrapping an existing view goes through
 * ViewDataBinding.bind.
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
 * Binding of the host audit notice: title, content, OK and cancel texts and a close icon.
 */
public abstract class AuditDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views in this field-name order, which differs from their slot order
   * in its id table. Assignments here are the only place the fields are set.
   */
  protected AuditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvCancel, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, a non-null root only provides layout parameters. With true, the
   * dialog view is added to root.
   */
  @NonNull
  public static AuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument component overload, which passes a null parent and false, so the
   * returned root is left detached.
   */
  @NonNull
  public static AuditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from this layout. The default component is null unless one was
   * registered with DataBindingUtil.
   */
  public static AuditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuditDialogBinding>inflateInternal(inflater, R.layout.audit_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuditDialogBinding>inflateInternal(inflater, R.layout.audit_dialog, null, false, component);
  }

  @Deprecated
  public static AuditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuditDialogBinding)bind(component, view, R.layout.audit_dialog);
  }
}
