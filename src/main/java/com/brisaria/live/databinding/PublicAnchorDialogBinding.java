/*
 * Exposes three views of public_anchor_dialog as final typed fields: a close ImageView, a
 * RecyclerView and an SVGAImageView named title. The inflate overloads end in inflateInternal with
 * R.layout.public_anchor_dialog, and bind wraps an existing view of that layout. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent to their deprecated twins.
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

/**
 * Typed view holder for R.layout.public_anchor_dialog.
 */
public abstract class PublicAnchorDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * An SVGAImageView rather than a TextView, so it shows an SVGA animation and holds no text.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView title;


  /**
   * Parameter order is imgClose, recycler, title. The implementation has to pass its slots in this
   * order.
   */
  protected PublicAnchorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgClose, androidx.recyclerview.widget.RecyclerView recycler, com.opensource.svgaplayer.SVGAImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static PublicAnchorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicAnchorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal without a type argument, so the result is cast.
    return (PublicAnchorDialogBinding)inflateInternal(inflater, R.layout.public_anchor_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PublicAnchorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the view is
    // returned outside any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicAnchorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top element's layout params are not applied at inflation.
    return (PublicAnchorDialogBinding)inflateInternal(inflater, R.layout.public_anchor_dialog, null, false, component);
  }

  public static PublicAnchorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicAnchorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of public_anchor_dialog, since that layout id decides the binding
    // built for it.
    return (PublicAnchorDialogBinding)bind(component, view, R.layout.public_anchor_dialog);
  }
}
