/*
 * Exposes the single TextView of the item_quick_message resource. Its two factories give the
 * library the default component and R.layout.item_quick_message, one to inflate the layout and one
 * to wrap an existing root.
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

public abstract class ItemQuickMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ItemQuickMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library inflates the layout and returns whichever concrete binding it maps to this
    // layout id.
    return ViewDataBinding.<ItemQuickMessageBinding>inflateInternal(inflater, R.layout.item_quick_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuickMessageBinding bind(@NonNull View view) {
    // The view must be the root of an item_quick_message inflation.
    return (ItemQuickMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_quick_message);
  }
}
