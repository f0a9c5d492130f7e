/*
 * Exposes the three TextViews of R.layout.dialog_task_lelvel and offers inflate and bind entry
 * points. Each shortcut overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload that takes the component explicitly. That overload calls inflateInternal or
 * ViewDataBinding.bind with the layout id.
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
 * Binding of the host level dialog: title, the level text and OK.
 */
public abstract class DialogTaskLelvelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive as content, OK, then title. All three share one type, so a swapped argument
   * from a caller would still compile.
   */
  protected DialogTaskLelvelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTaskLelvelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTaskLelvelBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTaskLelvelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskLelvelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the one-argument path, a non-null root lets the inflater apply that container's
    // layout params.
    return ViewDataBinding.<DialogTaskLelvelBinding>inflateInternal(inflater, R.layout.dialog_task_lelvel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTaskLelvelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskLelvelBinding>inflateInternal(inflater, R.layout.dialog_task_lelvel, null, false, component);
  }

  @Deprecated
  public static DialogTaskLelvelBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than creating one, and the cast
    // assumes that layout.
    return (DialogTaskLelvelBinding)bind(component, view, R.layout.dialog_task_lelvel);
  }
}
