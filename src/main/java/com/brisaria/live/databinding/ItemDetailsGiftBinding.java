/*
 * Holds the image and text views of the item_details_gift layout and gives static ways to obtain a
 * binding. A binding comes from inflating that layout or from wrapping a view already inflated
 * from it. Calls without a component use the library's default one and forward to the deprecated
 * overloads, which pass R.layout.item_details_gift to the library.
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
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.item_details_gift.
 */
public abstract class ItemDetailsGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvCont;

  /**
   * The base class takes the root and the field count first. The two views are then stored and
   * never reassigned.
   */
  protected ItemDetailsGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGift, TextView tvCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGift = imgGift;
    this.tvCont = tvCont;
  }

  public static ItemDetailsGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the result is detached and its root's
    // layout attributes are not resolved against a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsGiftBinding)bind(component, view, R.layout.item_details_gift);
  }

  @Deprecated
  @NonNull
  public static ItemDetailsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDetailsGiftBinding)ViewDataBinding.<ItemDetailsGiftBinding>inflateInternal(inflater, R.layout.item_details_gift, root, attachToRoot, component);
  }
}
