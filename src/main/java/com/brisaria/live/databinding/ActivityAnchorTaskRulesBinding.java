/*
 * Typed access to the anchor-task rules layout, whose only field is the back image, the one view
 * with an id. The static inflate and bind methods hand off to ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed, and cast the result to this type.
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
 * Typed view holder for R.layout.activity_anchor_task_rules.
 */
public abstract class ActivityAnchorTaskRulesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;


  /**
   * The subclass passes a local field count of 0, since nothing in this layout is observed.
   */
  protected ActivityAnchorTaskRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
  }

  @NonNull
  public static ActivityAnchorTaskRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorTaskRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAnchorTaskRulesBinding)inflateInternal(inflater, R.layout.activity_anchor_task_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorTaskRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorTaskRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is not attached and gets no layout parameters from a container;
    // the caller attaches it, for instance through setContentView.
    return (ActivityAnchorTaskRulesBinding)inflateInternal(inflater, R.layout.activity_anchor_task_rules, null, false, component);
  }

  public static ActivityAnchorTaskRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorTaskRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnchorTaskRulesBinding)bind(component, view, R.layout.activity_anchor_task_rules);
  }
}
