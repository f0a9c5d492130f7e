/*
 * Gives typed access to five views of the announcement_activity layout, including a swipe refresh
 * container and an empty-state text, with static factories. The one- and three-argument inflate
 * forms reach the deprecated four-argument one, which calls inflateInternal with
 * R.layout.announcement_activity. The one-argument form passes a null parent and attachToRoot
 * false. bind forwards with DataBindingUtil's default component to the deprecated form, which
 * calls the inherited bind with the same id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.announcement_activity.
 */
public abstract class AnnouncementActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvEmpty and tvTitle share a type, so swapping those two arguments would compile and wire the
   * wrong views.
   */
  protected AnnouncementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recycler, SwipeRefreshLayout refresh, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  public static AnnouncementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an announcement_activity tree.
    return (AnnouncementActivityBinding)bind(component, view, R.layout.announcement_activity);
  }

  @Deprecated
  @NonNull
  public static AnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return (AnnouncementActivityBinding)ViewDataBinding.<AnnouncementActivityBinding>inflateInternal(inflater, R.layout.announcement_activity, root, attachToRoot, component);
  }
}
