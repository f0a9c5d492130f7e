/*
 * Gives typed access to the message_off screen's six views: a back image, three Switch toggles, a
 * LinearLayout and a plain View. It also builds the binding for R.layout.message_off_activity. The
 * inflate overloads that take a component call inflateInternal, and those without one add
 * DataBindingUtil's default. The bind overloads work on a view already inflated from the layout,
 * and each view is stored once in the protected constructor.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Holds the views of R.layout.message_off_activity; every field is set once in the constructor.
 */
public abstract class MessageOffActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout messageAuto;

  /**
   * Three fields share the Switch type, so the constructor's argument order is the only thing that
   * keeps switchBtn, switchBtnAuto and switchBtnVibrate on the right views.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final Switch switchBtnAuto;

  @NonNull
  public final Switch switchBtnVibrate;

  @NonNull
  public final View view2;

  protected MessageOffActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgBack
      , LinearLayout messageAuto
      , Switch switchBtn
      , Switch switchBtnAuto
      , Switch switchBtnVibrate
      , View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.messageAuto = messageAuto;
    this.switchBtn = switchBtn;
    this.switchBtnAuto = switchBtnAuto;
    this.switchBtnVibrate = switchBtnVibrate;
    this.view2 = view2;
  }

  @NonNull
  public static MessageOffActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false takes only layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageOffActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageOffActivityBinding>inflateInternal(inflater, R.layout.message_off_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageOffActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageOffActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater builds no layout parameters from the root's layout
    // attributes.
    return ViewDataBinding.<MessageOffActivityBinding>inflateInternal(inflater, R.layout.message_off_activity, null, false, component);
  }

  public static MessageOffActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageOffActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build; the cast narrows the parent's return type.
    return (MessageOffActivityBinding)bind(component, view, R.layout.message_off_activity);
  }
}
