/*
 * Holds six views of popup_room_call as final typed fields: accept, cancel, header and location
 * images, plus name and content text. Callers get an instance either through an inflate overload
 * or through bind on a view already inflated from that layout. Every inflate overload ends in
 * inflateInternal with R.layout.popup_room_call. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent before delegating.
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
 * The incoming-call panel over the voice room.
 */
public abstract class PopupRoomCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAccept;

  @NonNull
  public final android.widget.ImageView imgCancel;

  @NonNull
  public final android.widget.ImageView imgHeader;

  @NonNull
  public final android.widget.ImageView imgLocation;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Receives views that the implementation has already located. The parameter order here decides
   * which slot the implementation must pass for each field.
   */
  protected PopupRoomCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgAccept,
      android.widget.ImageView imgCancel,
      android.widget.ImageView imgHeader,
      android.widget.ImageView imgLocation,
      android.widget.TextView tvContent,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAccept = imgAccept;
    this.imgCancel = imgCancel;
    this.imgHeader = imgHeader;
    this.imgLocation = imgLocation;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static PopupRoomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupRoomCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupRoomCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRoomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets the return type of inflateInternal, so no cast is written.
    return ViewDataBinding.<PopupRoomCallBinding>inflateInternal(inflater, R.layout.popup_room_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupRoomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout's own top-level layout params are not applied until
    // a parent is found.
    return ViewDataBinding.<PopupRoomCallBinding>inflateInternal(inflater, R.layout.popup_room_call, null, false, component);
  }

  @Deprecated
  public static PopupRoomCallBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the result is cast. The view must come from
    // popup_room_call for the layout id to match.
    return (PopupRoomCallBinding)bind(component, view, R.layout.popup_room_call);
  }
}
