/*
 * Gives typed access to the report and cancel texts of dialog_report_select, and creates bindings
 * by inflating that layout or by wrapping a view already inflated from it. The convenience
 * factories pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id, and DialogReportSelectBindingImpl
 * supplies the two views to the protected constructor.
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

public abstract class DialogReportSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvReport;

  /**
   * Stores tvCancel and tvReport as passed, in name order.
   */
  protected DialogReportSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @NonNull
  public static DialogReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument component overload below, which inflates with no parent and no
   * attaching.
   */
  @NonNull
  public static DialogReportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReportSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal call already returns the binding type, so no cast is needed
    // here.
    return ViewDataBinding.<DialogReportSelectBinding>inflateInternal(inflater, R.layout.dialog_report_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReportSelectBinding>inflateInternal(inflater, R.layout.dialog_report_select, null, false, component);
  }

  @Deprecated
  public static DialogReportSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing dialog_report_select view tree rather than inflating one.
    return (DialogReportSelectBinding)bind(component, view, R.layout.dialog_report_select);
  }
}
