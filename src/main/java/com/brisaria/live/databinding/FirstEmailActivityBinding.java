/*
 * Holds typed references to the email field, back image, submit view and title of
 * R.layout.first_email_activity. bind wraps a view already inflated from that layout, while
 * inflate creates a fresh tree. Each overload without a component passes DataBindingUtil's default
 * one to a deprecated overload that does the work.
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
 * Holds the views of R.layout.first_email_activity.
 */
public abstract class FirstEmailActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order email, back, submit, title. Submit and title are both TextViews, so
   * swapping them would compile silently.
   */
  protected FirstEmailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, ImageView imgBack, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.imgBack = imgBack;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  public static FirstEmailActivityBinding bind(@NonNull View view) {
    // Returns a binding over an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the tree stays detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstEmailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FirstEmailActivityBinding)bind(component, view, R.layout.first_email_activity);
  }

  @Deprecated
  @NonNull
  public static FirstEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false applies its layout params without adding the view to
    // it.
    return (FirstEmailActivityBinding)ViewDataBinding.<FirstEmailActivityBinding>inflateInternal(inflater, R.layout.first_email_activity, root, attachToRoot, component);
  }
}
