/*
 * Exposes the avatar view of item_see_header, a CircleImageView. The public inflate and bind
 * overloads each pass DataBindingUtil's default component to a deprecated overload that takes the
 * component explicitly. That overload calls into ViewDataBinding, which creates or finds
 * ItemSeeHeaderBindingImpl.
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
import com.brisaria.live.widget.CircleImageView;

/**
 * Holds the views of R.layout.item_see_header; every field is set once in the constructor.
 */
public abstract class ItemSeeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHead;

  /**
   * The subclass passes the CircleImageView it found at slot 1 of the mapped array.
   */
  protected ItemSeeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CircleImageView imgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
  }

  @NonNull
  public static ItemSeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through to inflateInternal unchanged.
    return ViewDataBinding.<ItemSeeHeaderBinding>inflateInternal(inflater, R.layout.item_see_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere and layout parameters
    // declared on the XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the caller to add the returned root view
    // to a parent.
    return ViewDataBinding.<ItemSeeHeaderBinding>inflateInternal(inflater, R.layout.item_see_header, null, false, component);
  }

  public static ItemSeeHeaderBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_see_header. The result is cast to this binding
    // type.
    return (ItemSeeHeaderBinding)bind(component, view, R.layout.item_see_header);
  }
}
