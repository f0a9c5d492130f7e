/*
 * Holds the chat, status and head image views and the content text view of item_follow, and gives
 * static factories that inflate R.layout.item_follow or wrap a view already inflated from it.
 * Factories without a component supply the library's default component and hand off to deprecated
 * overloads that take one. Unlike the sibling bindings, the single-argument inflate goes through a
 * two-argument overload rather than the four-argument one, though both reach inflateInternal.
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
 * Holds the views of R.layout.item_follow; every field is set once in the constructor.
 */
public abstract class ItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imChat;

  @NonNull
  public final ImageView imStatus;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters run imChat, imStatus, imgHead, tvContent. A subclass must pass its mapped views in
   * exactly this order.
   */
  protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imChat
      , ImageView imStatus
      , ImageView imgHead
      , TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imChat = imChat;
    this.imStatus = imStatus;
    this.imgHead = imgHead;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the result is a detached tree whose root layout
    // attributes are not resolved against a parent.
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
  }

  public static ItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the library returns for this view and R.layout.item_follow, so the view must have
    // come from that layout.
    return (ItemFollowBinding)bind(component, view, R.layout.item_follow);
  }
}
