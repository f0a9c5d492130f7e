/*
 * Exposes the message fragment layout's three text headers and its ViewPager as public final
 * fields. Each static factory ends in inflateInternal or the library bind with
 * R.layout.fragment_message, and DataBindingUtil supplies the concrete subclass that fills the
 * fields. The overloads without a component use the default one.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Binding of the message tab: the chat, like and friend headers and the pager under them.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order is chat, friend, like, pager, which differs from the slot order the
   * subclass uses. The three TextView arguments share a type, so they must be matched by name, not
   * by position.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChat, TextView tvFriend, TextView tvLike, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChat = tvChat;
    this.tvFriend = tvFriend;
    this.tvLike = tvLike;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal already gives FragmentMessageBinding, so no cast is
    // needed here, unlike in bind.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
