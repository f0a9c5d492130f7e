/*
 * Gives typed access to five views of the activity_boost_cancel layout: a back image and four
 * TextViews, among them tvCancelBoost and tvKeep. The constructor stores them once. inflate and
 * bind pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which either
 * inflate R.layout.activity_boost_cancel or wrap an existing tree of it.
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
 * Holds the views of R.layout.activity_boost_cancel.
 */
public abstract class ActivityBoostCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvCancelBoost;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four parameters share the TextView type, so swapping two of them in a subclass still compiles
   * yet points fields at the wrong views.
   */
  protected ActivityBoostCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView tvCancelBoost, TextView tvContent, TextView tvKeep, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvCancelBoost = tvCancelBoost;
    this.tvContent = tvContent;
    this.tvKeep = tvKeep;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an activity_boost_cancel tree rooted at view without inflating it again.
   */
  public static ActivityBoostCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoostCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoostCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the four-argument overload with no parent and no attach, so the caller must add the
    // returned root to the screen.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoostCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoostCancelBinding)bind(component, view, R.layout.activity_boost_cancel);
  }

  @Deprecated
  @NonNull
  public static ActivityBoostCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect; the cast narrows the result of
    // inflateInternal.
    return (ActivityBoostCancelBinding)ViewDataBinding.<ActivityBoostCancelBinding>inflateInternal(inflater, R.layout.activity_boost_cancel, root, attachToRoot, component);
  }
}
