/*
 * Holds typed references to the title, content, stay and leave texts of dialog_pay_keep. Static
 * factories either inflate that layout or bind to a view already inflated from it. They converge
 * on ViewDataBinding's inflateInternal or bind with R.layout.dialog_pay_keep, and
 * DialogPayKeepBindingImpl passes the found views to the protected constructor.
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
 * Holds the views of R.layout.dialog_pay_keep.
 */
public abstract class DialogPayKeepBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvStay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored as passed, in name order tvContent, tvLeave, tvStay, tvTitle.
   */
  protected DialogPayKeepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvLeave, TextView tvStay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeave = tvLeave;
    this.tvStay = tvStay;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplies the default component, which may be null; root gives layout parameters and becomes
   * the parent only when attachToRoot is true.
   */
  @NonNull
  public static DialogPayKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPayKeepBinding)ViewDataBinding.<DialogPayKeepBinding>inflateInternal(inflater, R.layout.dialog_pay_keep, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from dialog_pay_keep without creating new views.
   */
  public static DialogPayKeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayKeepBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayKeepBinding)bind(component, view, R.layout.dialog_pay_keep);
  }
}
