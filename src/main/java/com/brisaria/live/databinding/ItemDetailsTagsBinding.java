/*
 * Holds the icon, recycler and title views of item_details_tags and offers static factories that
 * inflate that layout or wrap a view already inflated from it. Overloads that take no component
 * use the library's default component and forward to the deprecated overloads. The deprecated
 * overloads pass R.layout.item_details_tags to the library. The recycler is only exposed here, and
 * its adapter and layout manager are set elsewhere.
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
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.item_details_tags.
 */
public abstract class ItemDetailsTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class records the root and the field count first. The three views are then stored in
   * parameter order.
   */
  protected ItemDetailsTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RecyclerView recycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  public static ItemDetailsTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated tree is detached and its root layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsTagsBinding)bind(component, view, R.layout.item_details_tags);
  }

  @Deprecated
  @NonNull
  public static ItemDetailsTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDetailsTagsBinding)ViewDataBinding.<ItemDetailsTagsBinding>inflateInternal(inflater, R.layout.item_details_tags, root, attachToRoot, component);
  }
}
