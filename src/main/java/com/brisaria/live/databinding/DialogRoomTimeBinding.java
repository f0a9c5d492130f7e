/*
 * Exposes the list, balance value text and confirm text of dialog_room_time as final typed fields,
 * and builds bindings by inflating the layout or by wrapping a view from it. The plain helpers
 * feed DataBindingUtil's default component into the deprecated overloads, which reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_room_time.
 * DialogRoomTimeBindingImpl then provides the views to the protected constructor.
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
 * Room time prices, the balance and the confirm button.
 */
public abstract class DialogRoomTimeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvBalanceValue;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Stores the views as passed; here the parameter order and the subclass's slot order agree.
   */
  protected DialogRoomTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.widget.TextView tvBalanceValue,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvBalanceValue = tvBalanceValue;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The component may be null when no default has been set; attachToRoot true adds the new view to
   * root.
   */
  @NonNull
  public static DialogRoomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent through the component overload, leaving the caller to attach the
   * view.
   */
  @NonNull
  public static DialogRoomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated dialog_room_time view and creates no views.
   */
  public static DialogRoomTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomTimeBinding>inflateInternal(inflater, R.layout.dialog_room_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRoomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomTimeBinding>inflateInternal(inflater, R.layout.dialog_room_time, null, false, component);
  }

  @Deprecated
  public static DialogRoomTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomTimeBinding)bind(component, view, R.layout.dialog_room_time);
  }
}
