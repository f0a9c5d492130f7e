/*
 * Exposes the three views of the item_room_online_user layout as final fields. An instance comes
 * either from inflating the layout fresh or from binding a tree that was already inflated. Both
 * paths use ViewDataBinding helpers with the default binding component, and
 * ItemRoomOnlineUserBindingImpl looks up the views and fills the fields.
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

public abstract class ItemRoomOnlineUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnSeat;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is how many observable
   * fields the binding tracks.
   */
  protected ItemRoomOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHeader, TextView tvName, TextView tvOnSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.tvName = tvName;
    this.tvOnSeat = tvOnSeat;
  }

  @NonNull
  public static ItemRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRoomOnlineUserBinding>inflateInternal(inflater, R.layout.item_room_online_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomOnlineUserBinding bind(@NonNull View view) {
    // The view is expected to be the root of item_room_online_user, and the cast narrows the
    // result to this layout's binding type.
    return (ItemRoomOnlineUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_room_online_user);
  }
}
