/*
 * Gives typed access to the four views of the activity_follow_me layout and offers static ways to
 * get an instance, either by inflating that layout or by attaching to a view already inflated from
 * it. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the overload that takes one. That overload passes R.layout.activity_follow_me to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisaria.live.R;

public abstract class ActivityFollowMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  protected ActivityFollowMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView imgBack, RecyclerView recycleView,
      SwipeRefreshLayout refresh) {
    // The local field count tells the base class how many observable objects this binding listens
    // to; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.imgBack = imgBack;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  public static ActivityFollowMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class gets the layout id so it can choose the binding for that layout, and its
    // result is cast to this type.
    return (ActivityFollowMeBinding)bind(component, view, R.layout.activity_follow_me);
  }

  @Deprecated
  @NonNull
  public static ActivityFollowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the given parent or only takes its
    // layout parameters from it.
    return (ActivityFollowMeBinding)ViewDataBinding.<ActivityFollowMeBinding>inflateInternal(inflater, R.layout.activity_follow_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is outside any hierarchy until the
    // caller adds it.
    return (ActivityFollowMeBinding)ViewDataBinding.<ActivityFollowMeBinding>inflateInternal(inflater, R.layout.activity_follow_me, null, false, component);
  }
}
