/*
 * Holds the tv_tag text view of item_details_tag_linear and provides static factories that inflate
 * that layout or bind an existing view inflated from it. Each overload without a component
 * argument inserts the library's default component and calls a deprecated overload. The deprecated
 * overloads pass R.layout.item_details_tag_linear to the library.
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

/**
 * Holds the views of R.layout.item_details_tag_linear.
 */
public abstract class ItemDetailsTagLinearBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * The base class records the root and the local field count before the view field is set.
   */
  protected ItemDetailsTagLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public static ItemDetailsTagLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsTagLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsTagLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsTagLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the library returns for this view and layout id. The cast only holds if the view
    // came from this layout.
    return (ItemDetailsTagLinearBinding)bind(component, view, R.layout.item_details_tag_linear);
  }

  @Deprecated
  @NonNull
  public static ItemDetailsTagLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDetailsTagLinearBinding)ViewDataBinding.<ItemDetailsTagLinearBinding>inflateInternal(inflater, R.layout.item_details_tag_linear, root, attachToRoot, component);
  }
}
