/*
 * Wraps the single title TextView of R.layout.header_nation_item and offers static factories for
 * it. The inflate overloads end in inflateInternal, inherited from ViewDataBinding, and the bind
 * overloads pass an existing root to the library. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that take one.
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
 * Typed view holder for R.layout.header_nation_item.
 */
public abstract class HeaderNationItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * HeaderNationItemBindingImpl passes slot 1 of its array as tvTitle and 0 observable local
   * fields.
   */
  protected HeaderNationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderNationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderNationItemBinding)inflateInternal(inflater, R.layout.header_nation_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is unattached and has no LayoutParams
    // from a container.
    return (HeaderNationItemBinding)inflateInternal(inflater, R.layout.header_nation_item, null, false, component);
  }

  public static HeaderNationItemBinding bind(@NonNull View view) {
    // The view must be the root inflated from header_nation_item for the library to build this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderNationItemBinding)bind(component, view, R.layout.header_nation_item);
  }
}
