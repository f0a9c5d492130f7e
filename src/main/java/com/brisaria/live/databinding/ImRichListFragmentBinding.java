/*
 * Exposes the conversation list of the rich-list fragment layout, along with static ways to get a
 * binding for it. The inflate overloads create the view tree, and the bind overloads attach to a
 * tree already inflated. Each non-deprecated overload fills in DataBindingUtil's default component
 * and forwards to a deprecated one. Only the deprecated ones pass R.layout.im_rich_list_fragment
 * on to ViewDataBinding.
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
import com.cloud.im.ui.widget.IMConversationList;

/**
 * Holds the views of R.layout.im_rich_list_fragment; every field is set once in the constructor.
 */
public abstract class ImRichListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IMConversationList convList;

  /**
   * The _localFieldCount value goes straight to ViewDataBinding; ImRichListFragmentBindingImpl
   * passes 0.
   */
  protected ImRichListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IMConversationList convList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convList = convList;
  }

  @NonNull
  public static ImRichListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply. With attachToRoot false, a non-null root only supplies
    // layout parameters and the returned tree is not added to it. With a null root, attachToRoot
    // has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImRichListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The layout id decides which layout is inflated and
    // therefore which binding comes back.
    return ViewDataBinding.<ImRichListFragmentBinding>inflateInternal(inflater, R.layout.im_rich_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImRichListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImRichListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching means the caller must add the returned root to a hierarchy
    // itself, and its layout parameters come from no parent.
    return ViewDataBinding.<ImRichListFragmentBinding>inflateInternal(inflater, R.layout.im_rich_list_fragment, null, false, component);
  }

  public static ImRichListFragmentBinding bind(@NonNull View view) {
    // Creates no views. The view must already be the root of this layout as inflated through data
    // binding, because DataBindingUtil reads the layout from the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImRichListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the static bind returns for im_rich_list_fragment.
    return (ImRichListFragmentBinding)bind(component, view, R.layout.im_rich_list_fragment);
  }
}
