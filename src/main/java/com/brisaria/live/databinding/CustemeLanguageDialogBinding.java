/*
 * Base type for the language dialog's binding, with typed title, cancel and OK views and static
 * factories. The public overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass R.layout.custeme_language_dialog to
 * ViewDataBinding, and that layout id ties the factory to the matching subclass.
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
 * Holds the views of R.layout.custeme_language_dialog; every field is set once in the constructor.
 */
public abstract class CustemeLanguageDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  protected CustemeLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvCancel
      , TextView tvOk
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustemeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustemeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustemeLanguageDialogBinding>inflateInternal(inflater, R.layout.custeme_language_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustemeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds binding.getRoot() to a window or
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustemeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustemeLanguageDialogBinding>inflateInternal(inflater, R.layout.custeme_language_dialog, null, false, component);
  }

  public static CustemeLanguageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustemeLanguageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result to this type; the view should be the root of this layout.
    return (CustemeLanguageDialogBinding)bind(component, view, R.layout.custeme_language_dialog);
  }
}
