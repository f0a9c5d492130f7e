/*
 * Base type for the country dialog's binding, holding the parent ConstraintLayout, the
 * RecyclerView and the OK TextView as final fields set in the constructor. Callers get an instance
 * through the static inflate or bind methods. Those without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which build the binding with ViewDataBinding
 * and R.layout.dialog_country.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Binding of the full-screen country picker: the list, the OK button and the dimmed background.
 */
public abstract class DialogCountryBinding extends ViewDataBinding {
  /**
   * A container inside the root, not the root itself; getRoot() returns the outer view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvOk;

  /**
   * Views arrive already cast by the subclass; _localFieldCount is the count of observable fields
   * it watches.
   */
  protected DialogCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParent, RecyclerView recycler, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.recycler = recycler;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, null, false, component);
  }

  /**
   * The cast from the general ViewDataBinding result holds when the view was inflated from
   * dialog_country.
   */
  @Deprecated
  public static DialogCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCountryBinding)bind(component, view, R.layout.dialog_country);
  }
}
