/*
 * Gives typed access to four views of the activity_boost layout: a back image and three TextViews.
 * The constructor stores them once. inflate and bind pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads, which either inflate R.layout.activity_boost or wrap an existing
 * tree of it.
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
 * Holds the views of R.layout.activity_boost.
 */
public abstract class ActivityBoostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvBoost, tvContent and tvTitle share a type, so a subclass that passes them in the wrong order
   * still compiles but sets the wrong views on the fields.
   */
  protected ActivityBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView tvBoost, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvBoost = tvBoost;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * bind does not inflate: view must already be the root of an activity_boost tree.
   */
  public static ActivityBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes straight to the four-argument overload with no parent and no attach, so the returned
    // tree is detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoostBinding)bind(component, view, R.layout.activity_boost);
  }

  @Deprecated
  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case attachToRoot has no effect.
    return (ActivityBoostBinding)ViewDataBinding.<ActivityBoostBinding>inflateInternal(inflater, R.layout.activity_boost, root, attachToRoot, component);
  }
}
