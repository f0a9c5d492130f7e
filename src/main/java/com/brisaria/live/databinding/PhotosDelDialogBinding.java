/*
 * Exposes the cancel and delete text views of photos_del_dialog as final typed fields. Static
 * factories either inflate the layout or wrap an already inflated view. Every factory ends in
 * inflateInternal or bind with R.layout.photos_del_dialog, and uses the default component unless
 * one is passed in.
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

/**
 * Holds the views of R.layout.photos_del_dialog.
 */
public abstract class PhotosDelDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Called by the implementation class with views it has already found in the tree. Both fields
   * are final, so they stay fixed for the life of the binding.
   */
  protected PhotosDelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static PhotosDelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotosDelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to build. With attachToRoot true the new view is added to
    // root. With a null root, the layout params written on the layout's top element are not
    // applied.
    return (PhotosDelDialogBinding)ViewDataBinding.<PhotosDelDialogBinding>inflateInternal(inflater, R.layout.photos_del_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosDelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the returned root is not in
    // any view hierarchy yet.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PhotosDelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosDelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a photos_del_dialog layout, because the layout id decides which
    // binding is built for it.
    return (PhotosDelDialogBinding)bind(component, view, R.layout.photos_del_dialog);
  }
}
