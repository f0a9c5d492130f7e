/*
 * Exposes the avatar, selection mark and name views of item_select_users. The binding is created
 * by inflating the layout or by wrapping an existing tree, each time with the default binding
 * component. The concrete views are supplied by ItemSelectUsersBindingImpl.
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

public abstract class ItemSelectUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments arrive in alphabetical field order: imgHeader, imgSelect, tvName.
   */
  protected ItemSelectUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHeader, ImageView imgSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_select_users. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSelectUsersBinding>inflateInternal(inflater, R.layout.item_select_users, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectUsersBinding bind(@NonNull View view) {
    // Wraps an existing item_select_users root and narrows the result with a cast.
    return (ItemSelectUsersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_users);
  }
}
