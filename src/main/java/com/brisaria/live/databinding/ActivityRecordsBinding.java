/*
 * Exposes the back image, a MultiStateView, a RecyclerView and a SwipeRefreshLayout from the
 * records layout, plus static factories. The three-argument inflate and the component-taking
 * four-argument inflate feed inflateInternal with R.layout.activity_records and the caller's
 * parent and attach flag. The one-argument inflate goes through the two-argument overload, which
 * passes a null parent and attachToRoot false. bind forwards to the inherited bind with the same
 * layout id, and forms without a component supply DataBindingUtil's default.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisaria.live.R;
import com.brisaria.live.base.recyclerview.view.MultiStateView;

/**
 * Holds the views of R.layout.activity_records; every field is set once in the constructor.
 */
public abstract class ActivityRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MultiStateView multiView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Parameters follow field name order, which differs from the slot order the subclass reads. The
   * subclass must pass each view in the matching position, because the constructor assigns them
   * blindly.
   */
  protected ActivityRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgBack
      , MultiStateView multiView
      , RecyclerView recycleView
      , SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.multiView = multiView;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityRecordsBinding>inflateInternal(inflater, R.layout.activity_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and carries default
    // layout parameters.
    return ViewDataBinding.<ActivityRecordsBinding>inflateInternal(inflater, R.layout.activity_records, null, false, component);
  }

  public static ActivityRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an activity_records tree; the layout id tells the binder
    // which class to build.
    return (ActivityRecordsBinding)bind(component, view, R.layout.activity_records);
  }
}
