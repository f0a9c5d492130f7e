/*
 * Holds typed references to the name field, back image, continue text and title of
 * R.layout.first_name_activity. An instance comes from inflate, which builds a new view tree, or
 * from bind, which wraps an existing tree from the same layout. Overloads without a component use
 * DataBindingUtil's default and delegate to a deprecated overload that calls the library.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.first_name_activity.
 */
public abstract class FirstNameActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContinueBtn and tvTitle are both TextViews, so the caller must pass them in this order.
   */
  protected FirstNameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ImageView imgBack, TextView tvContinueBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.imgBack = imgBack;
    this.tvContinueBtn = tvContinueBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FirstNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false contributes only layout params; with attachToRoot
    // true, the tree is also added to root.
    return (FirstNameActivityBinding)ViewDataBinding.<FirstNameActivityBinding>inflateInternal(inflater, R.layout.first_name_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FirstNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FirstNameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstNameActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.first_name_activity.
    return (FirstNameActivityBinding)bind(component, view, R.layout.first_name_activity);
  }
}
