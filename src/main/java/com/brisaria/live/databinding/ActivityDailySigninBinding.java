/*
 * Declares the typed view fields of the daily check-in layout and the static factories that
 * produce a binding for it. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload hands
 * R.layout.activity_daily_signin to ViewDataBinding, which inflates or attaches the views. The
 * concrete subclass supplies the already-cast views through the protected constructor, and the
 * fields stay fixed after that.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Binding of the daily check-in screen: the days, the check-in button and back.
 */
public abstract class ActivityDailySigninBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given. _localFieldCount goes to ViewDataBinding unchanged and
   * sizes its tracking of observable fields.
   */
  protected ActivityDailySigninBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recycler, TextView tvCheckIn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvCheckIn = tvCheckIn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDailySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument component overload, which inflates with no parent and
    // attachToRoot false. The caller must place the returned root view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the activity_daily_signin layout, because the deprecated overload
   * checks it against that layout id.
   */
  public static ActivityDailySigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailySigninBinding>inflateInternal(inflater, R.layout.activity_daily_signin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDailySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailySigninBinding>inflateInternal(inflater, R.layout.activity_daily_signin, null, false, component);
  }

  @Deprecated
  public static ActivityDailySigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout's id.
    return (ActivityDailySigninBinding)bind(component, view, R.layout.activity_daily_signin);
  }
}
