/*
 * Holds the single tv_tag text view of item_details_socre and gives static factories that inflate
 * that layout or wrap a view already inflated from it. Overloads without a component pass the
 * library's default component to the deprecated ones. Those overloads hand
 * R.layout.item_details_socre to the library.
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
 * Holds the views of R.layout.item_details_socre.
 */
public abstract class ItemDetailsSocreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Stores the view after the base class has recorded the root and the local field count.
   */
  protected ItemDetailsSocreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public static ItemDetailsSocreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsSocreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsSocreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsSocreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves the view to a binding of this type for this layout id.
    // The component may be null, as the annotation allows.
    return (ItemDetailsSocreBinding)bind(component, view, R.layout.item_details_socre);
  }

  @Deprecated
  @NonNull
  public static ItemDetailsSocreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDetailsSocreBinding)ViewDataBinding.<ItemDetailsSocreBinding>inflateInternal(inflater, R.layout.item_details_socre, root, attachToRoot, component);
  }
}
