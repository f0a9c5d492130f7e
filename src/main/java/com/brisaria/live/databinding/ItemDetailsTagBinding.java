/*
 * Holds the tv_tag text view of item_details_tag and offers static factories to get a binding. A
 * binding comes either from inflating R.layout.item_details_tag or from wrapping a view already
 * built from it. The overloads without a component supply the library's default and delegate to
 * the deprecated overloads, which do the inflation or binding.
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
 * Holds the views of R.layout.item_details_tag.
 */
public abstract class ItemDetailsTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Protected, so only a subclass supplies the view. The base class stores the root first.
   */
  protected ItemDetailsTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public static ItemDetailsTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the tree unattached, so the caller must add it to
    // a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsTagBinding)bind(component, view, R.layout.item_details_tag);
  }

  @Deprecated
  @NonNull
  public static ItemDetailsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDetailsTagBinding)ViewDataBinding.<ItemDetailsTagBinding>inflateInternal(inflater, R.layout.item_details_tag, root, attachToRoot, component);
  }
}
