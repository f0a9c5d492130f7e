/*
 * Declares typed handles for the share dialog's tab bar, send button and pager, along with its
 * static factories. The inflate overloads that take no component pick DataBindingUtil's default,
 * and every inflate call ends in inflateInternal with share_select_users_dialog. The bind
 * overloads wrap an existing view, and the subclass supplies the three views through the protected
 * constructor.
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
 * Typed view holder for R.layout.share_select_users_dialog.
 */
public abstract class ShareSelectUsersDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvSend;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;


  /**
   * The order is tab bar, send button, pager, which is alphabetical by field name rather than the
   * order of the views in the layout.
   */
  protected ShareSelectUsersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.CommonTabLayout tabLayout, android.widget.TextView tvSend, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvSend = tvSend;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ShareSelectUsersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareSelectUsersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShareSelectUsersDialogBinding)inflateInternal(inflater, R.layout.share_select_users_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareSelectUsersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false, so the result
    // is a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareSelectUsersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached root suits a dialog that installs its own content view.
    return (ShareSelectUsersDialogBinding)inflateInternal(inflater, R.layout.share_select_users_dialog, null, false, component);
  }

  public static ShareSelectUsersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSelectUsersDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that came from share_select_users_dialog.
    return (ShareSelectUsersDialogBinding)bind(component, view, R.layout.share_select_users_dialog);
  }
}
