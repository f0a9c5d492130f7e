/*
 * Exposes the seven views of the keep_close_dialog layout: two images and five text views. The
 * short inflate and bind overloads supply DataBindingUtil's default component and forward to
 * deprecated overloads that accept an explicit Object component. Those overloads call
 * ViewDataBinding's inflateInternal or bind. KeepCloseDialogBindingImpl resolves the actual views
 * and passes them through the protected constructor.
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

public abstract class KeepCloseDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgHeader;

  @NonNull
  public final android.widget.ImageView imgLocation;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOk;

  /**
   * Parameters follow alphabetical field order (imgHeader, imgLocation, tvCancel, tvContent,
   * tvDuration, tvName, tvOk), which differs from the layout order the subclass maps.
   */
  protected KeepCloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgHeader,
      android.widget.ImageView imgLocation,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContent,
      android.widget.TextView tvDuration,
      android.widget.TextView tvName,
      android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.imgLocation = imgLocation;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @NonNull
  public static KeepCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeepCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static KeepCloseDialogBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already inflated dialog root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeepCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates keep_close_dialog and creates its binding. attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.<KeepCloseDialogBinding>inflateInternal(inflater, R.layout.keep_close_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KeepCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters on the XML root are ignored, and the caller must add the
    // returned view to a window or container.
    return ViewDataBinding.<KeepCloseDialogBinding>inflateInternal(inflater, R.layout.keep_close_dialog, null, false, component);
  }

  @Deprecated
  public static KeepCloseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of keep_close_dialog. The cast narrows the result to this binding
    // type.
    return (KeepCloseDialogBinding)bind(component, view, R.layout.keep_close_dialog);
  }
}
