/*
 * Gives typed access to the views of the activity_create_room layout: a name field, two
 * RecyclerViews and three TextViews. The constructor stores each reference once. The static
 * methods pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which either
 * inflate R.layout.activity_create_room with inflateInternal or wrap an existing tree through
 * ViewDataBinding.bind.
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
 * Create or edit a voice room: name, topic and time price.
 */
public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  /**
   * rvPrice and rvTopic show nothing until a caller gives each of them an adapter and a layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPrice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopic;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * rvPrice and rvTopic share a type, as do the three TextViews, so a subclass must pass them in
   * matching order; a swap compiles but sets the wrong views on the fields.
   */
  protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName,
      androidx.recyclerview.widget.RecyclerView rvPrice,
      androidx.recyclerview.widget.RecyclerView rvTopic,
      android.widget.TextView tvBalance,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.rvPrice = rvPrice;
    this.rvTopic = rvTopic;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has no effect and the top view gets no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached, because the two-argument overload below sets root to null and
    // attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_create_room tree rooted at view, without inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
