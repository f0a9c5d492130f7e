/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout of im_like_list_fragment, and
 * offers static factories to get an instance. The short overloads add the default component and
 * forward. The overloads that take a component either inflate the layout through
 * ViewDataBinding.inflateInternal or bind to a root view that already exists.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisaria.live.R;

/**
 * Holds the views of R.layout.im_like_list_fragment; every field is set once in the constructor.
 */
public abstract class ImLikeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Both views are stored in final fields marked non-null, so the layout must provide both.
   */
  protected ImLikeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recycleView
      , SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  @NonNull
  public static ImLikeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLikeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the root.
    return ViewDataBinding.<ImLikeListFragmentBinding>inflateInternal(inflater, R.layout.im_like_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImLikeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLikeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, and the caller must add it to a container.
    return ViewDataBinding.<ImLikeListFragmentBinding>inflateInternal(inflater, R.layout.im_like_list_fragment, null, false, component);
  }

  public static ImLikeListFragmentBinding bind(@NonNull View view) {
    // The view must be the root of im_like_list_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImLikeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it to this type.
    return (ImLikeListFragmentBinding)bind(component, view, R.layout.im_like_list_fragment);
  }
}
