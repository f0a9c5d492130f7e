/*
 * Wraps popup_room_seat with six final text view fields: invite, lock, mic, profile, remove and
 * unlock. Instances come from an inflate overload or from bind on an already inflated view. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent to its deprecated twin,
 * and those twins call inflateInternal or bind with R.layout.popup_room_seat.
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
 * Abstract: the library's implementation class supplies the views through the protected
 * constructor.
 */
public abstract class PopupRoomSeatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final android.widget.TextView tvLock;

  @NonNull
  public final android.widget.TextView tvMic;

  @NonNull
  public final android.widget.TextView tvProfile;

  @NonNull
  public final android.widget.TextView tvRemove;

  @NonNull
  public final android.widget.TextView tvUnlock;

  /**
   * Takes the six views in alphabetical field order. The implementation must match this order, not
   * its own slot order.
   */
  protected PopupRoomSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvInvite,
      android.widget.TextView tvLock,
      android.widget.TextView tvMic,
      android.widget.TextView tvProfile,
      android.widget.TextView tvRemove,
      android.widget.TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInvite = tvInvite;
    this.tvLock = tvLock;
    this.tvMic = tvMic;
    this.tvProfile = tvProfile;
    this.tvRemove = tvRemove;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static PopupRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout params and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which uses no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupRoomSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so no cast is needed here.
    return ViewDataBinding.<PopupRoomSeatBinding>inflateInternal(inflater, R.layout.popup_room_seat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params on the layout's top element are ignored at inflation.
    return ViewDataBinding.<PopupRoomSeatBinding>inflateInternal(inflater, R.layout.popup_room_seat, null, false, component);
  }

  @Deprecated
  public static PopupRoomSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view must be the root of popup_room_seat, because this layout id chooses the
    // binding built for it.
    return (PopupRoomSeatBinding)bind(component, view, R.layout.popup_room_seat);
  }
}
