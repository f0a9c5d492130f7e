/*
 * Gives typed access to the report form: a description EditText, a RadioGroup with three
 * RadioButtons, a submit TextView and a back image. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins. Those
 * twins call inflateInternal or the inherited bind with R.layout.activity_report_details. The
 * seven fields are final and assigned only in the protected constructor.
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

/**
 * Field order follows the constructor's parameter order, which a subclass must match when passing
 * views.
 */
public abstract class ActivityReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etDescription;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.RadioButton rbAbuse;

  @NonNull
  public final android.widget.RadioButton rbOther;

  @NonNull
  public final android.widget.RadioButton rbSpam;

  @NonNull
  public final android.widget.RadioGroup rgType;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Arguments are assigned in declaration order. Swapping two of the three RadioButton arguments
   * would still compile and silently wire the wrong buttons.
   */
  protected ActivityReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etDescription,
      android.widget.ImageView imgBack,
      android.widget.RadioButton rbAbuse,
      android.widget.RadioButton rbOther,
      android.widget.RadioButton rbSpam,
      android.widget.RadioGroup rgType,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.imgBack = imgBack;
    this.rbAbuse = rbAbuse;
    this.rbOther = rbOther;
    this.rbSpam = rbSpam;
    this.rgType = rgType;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false applies the root's layout parameters without adding
    // the form to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and attachToRoot false,
    // so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_report_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_report_details, null, false, component);
  }

  @Deprecated
  public static ActivityReportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_report_details tree.
    return (ActivityReportDetailsBinding)bind(component, view, R.layout.activity_report_details);
  }
}
