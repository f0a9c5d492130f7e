/*
 * Declares typed handles for the sixteen views of the settings screen, along with static factories
 * that inflate setting_activity or bind an existing view of it. Calls without a component use
 * DataBindingUtil's default; the one-argument inflate goes through the two-argument overload to
 * inflateInternal with a null parent. The concrete subclass supplies all sixteen views through the
 * protected constructor, which is the only place the fields are set.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Holds the views of R.layout.setting_activity; every field is set once in the constructor.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView costDeleteAccount;

  @NonNull
  public final TextView costFeedback;

  @NonNull
  public final TextView costKefu;

  @NonNull
  public final TextView costLanguage;

  @NonNull
  public final TextView costLog;

  /**
   * This is the only LinearLayout among the fields, so TextView methods such as setText cannot be
   * called on it; every other field except imgBack is a TextView.
   */
  @NonNull
  public final LinearLayout costNotice;

  @NonNull
  public final TextView costPrivacyPolicy;

  @NonNull
  public final TextView costQucilkReply;

  @NonNull
  public final TextView costService;

  @NonNull
  public final TextView costSubscriptions;

  /**
   * imgBack is the only ImageView field in this binding.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView messageNotify;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogOutBtn;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameters are in alphabetical order of field name, and fourteen of them share the
   * TextView type. The compiler therefore cannot catch two swapped arguments, and both fields
   * would silently hold the wrong views.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView costDeleteAccount
      , TextView costFeedback
      , TextView costKefu
      , TextView costLanguage
      , TextView costLog
      , LinearLayout costNotice
      , TextView costPrivacyPolicy
      , TextView costQucilkReply
      , TextView costService
      , TextView costSubscriptions
      , ImageView imgBack
      , TextView messageNotify
      , TextView tvLanguage
      , TextView tvLogOutBtn
      , TextView tvUserId
      , TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costDeleteAccount = costDeleteAccount;
    this.costFeedback = costFeedback;
    this.costKefu = costKefu;
    this.costLanguage = costLanguage;
    this.costLog = costLog;
    this.costNotice = costNotice;
    this.costPrivacyPolicy = costPrivacyPolicy;
    this.costQucilkReply = costQucilkReply;
    this.costService = costService;
    this.costSubscriptions = costSubscriptions;
    this.imgBack = imgBack;
    this.messageNotify = messageNotify;
    this.tvLanguage = tvLanguage;
    this.tvLogOutBtn = tvLogOutBtn;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal gives the return type directly, which is why
    // no cast appears here, unlike in bind.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses the same layout id as the four-argument overload; the only difference is that there is
    // no parent to attach to.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from setting_activity.
    return (SettingActivityBinding)bind(component, view, R.layout.setting_activity);
  }
}
