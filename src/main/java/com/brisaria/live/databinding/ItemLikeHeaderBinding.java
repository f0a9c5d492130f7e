/*
 * Exposes the three views of the item_like_header resource, a CircleImageView and two TextViews.
 * Its factories inflate that layout or wrap an existing root. The factories that take no component
 * add DataBindingUtil's default component and call their counterparts that take one. Both inflate
 * paths end in ViewDataBinding.inflateInternal with R.layout.item_like_header.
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

import com.brisaria.live.R;
import com.brisaria.live.widget.CircleImageView;

/**
 * Holds the views of R.layout.item_like_header; every field is set once in the constructor.
 */
public abstract class ItemLikeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow alphabetical field order, so tvCount comes before tvName. This differs from
   * the slot numbers that the subclass assigns to those views.
   */
  protected ItemLikeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CircleImageView imgHead
      , TextView tvCount
      , TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLikeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in the binding type, so no cast is needed here, unlike the bind
    // path.
    return ViewDataBinding.<ItemLikeHeaderBinding>inflateInternal(inflater, R.layout.item_like_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload fixes the parent to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is returned detached, and a caller that adds it to a parent later
    // must supply layout params there.
    return ViewDataBinding.<ItemLikeHeaderBinding>inflateInternal(inflater, R.layout.item_like_header, null, false, component);
  }

  public static ItemLikeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_like_header, and the layout id lets the library build the
    // matching concrete binding.
    return (ItemLikeHeaderBinding)bind(component, view, R.layout.item_like_header);
  }
}
