/*
 * Exposes the location fragment's recycler, swipe-refresh container and title text as typed fields
 * that the constructor sets once. Its static inflate and bind helpers build the concrete binding
 * through the data binding runtime. The short overloads supply DataBindingUtil's default component
 * and forward to the deprecated overloads that take a component explicitly. All of these overloads
 * use the same layout id, so they all yield a binding of this type.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvTitle;

  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout refresh, TextView tvTitle) {
    // The base class receives the component, the root and the number of observable local fields,
    // which the concrete binding decides.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding the runtime creates for
    // it. The cast to this type holds because that id belongs to this layout.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, 2131558617, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's layout_ attributes are not
    // resolved against a parent. The caller must add the view to a parent itself.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, 2131558617, null, false, component);
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by checking it against the same layout id used by inflate.
    return (FragmentLocationBinding)bind(component, view, 2131558617);
  }
}
