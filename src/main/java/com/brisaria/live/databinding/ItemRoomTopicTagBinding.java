/*
 * Exposes the single text view of the item_room_topic_tag layout. It can be inflated fresh or
 * bound to an existing tree, and both paths use the default binding component.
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

public abstract class ItemRoomTopicTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTopic;

  /**
   * The single view arrives already cast by the subclass, and the local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemRoomTopicTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ItemRoomTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tag view is added to root or only measured against it.
    return ViewDataBinding.<ItemRoomTopicTagBinding>inflateInternal(inflater, R.layout.item_room_topic_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomTopicTagBinding bind(@NonNull View view) {
    // Expects the root view of item_room_topic_tag and casts the found binding to this type.
    return (ItemRoomTopicTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_room_topic_tag);
  }
}
