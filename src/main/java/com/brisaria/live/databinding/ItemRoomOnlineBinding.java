/*
 * Exposes the single CircleImageView of the item_room_online resource. Two factories hand the
 * default component and R.layout.item_room_online to the library, one inflating the layout and the
 * other wrapping an existing root.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brisaria.live.widget.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public abstract class ItemRoomOnlineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  protected ItemRoomOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView imgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
  }

  @NonNull
  public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library inflates the layout and chooses the concrete binding from this layout id.
    return ViewDataBinding.<ItemRoomOnlineBinding>inflateInternal(inflater, R.layout.item_room_online, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomOnlineBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_room_online inflation.
    return (ItemRoomOnlineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_room_online);
  }
}
