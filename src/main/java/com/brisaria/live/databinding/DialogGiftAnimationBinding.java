/*
 * Base type for the gift animation dialog's binding, exposing one ImageView. Static factories
 * inflate R.layout.dialog_gift_animation or bind an existing view. Overloads without a component
 * fall back to DataBindingUtil's default component and end in ViewDataBinding's inflateInternal or
 * bind.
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
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.dialog_gift_animation.
 */
public abstract class DialogGiftAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGift;

  /**
   * Stores the view after the parent constructor has recorded the component, root and field count.
   */
  protected DialogGiftAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGift = imgGift;
  }

  @NonNull
  public static DialogGiftAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftAnimationBinding>inflateInternal(inflater, R.layout.dialog_gift_animation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller places getRoot() itself and no container supplies its
   * layout params.
   */
  @NonNull
  public static DialogGiftAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGiftAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the result is cast from the general binding type.
   */
  @Deprecated
  public static DialogGiftAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiftAnimationBinding)bind(component, view, R.layout.dialog_gift_animation);
  }
}
