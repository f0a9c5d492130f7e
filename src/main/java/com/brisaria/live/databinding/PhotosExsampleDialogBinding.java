/*
 * Gives typed access to the views of photos_exsample_dialog: a close image, an example image, and
 * title, content and ok text. The inflate methods build the layout through inflateInternal, and
 * bind wraps an existing view. The shorter overloads only fill in the default component and, in
 * the one-argument inflate, a null parent with no attach.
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
 * Holds the views of R.layout.photos_exsample_dialog.
 */
public abstract class PhotosExsampleDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgExample;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order. The implementation therefore has to hand over views by
   * field, not in the order their ids appear in its table.
   */
  protected PhotosExsampleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, ImageView imgExample, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgExample = imgExample;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PhotosExsampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotosExsampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the view
    // comes back unattached.
    return (PhotosExsampleDialogBinding)ViewDataBinding.<PhotosExsampleDialogBinding>inflateInternal(inflater, R.layout.photos_exsample_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosExsampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the three-argument overload and calls the component overload directly, with no parent
    // and no attach.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PhotosExsampleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosExsampleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a photos_exsample_dialog layout, since that layout id picks
    // the binding built for it.
    return (PhotosExsampleDialogBinding)bind(component, view, R.layout.photos_exsample_dialog);
  }
}
