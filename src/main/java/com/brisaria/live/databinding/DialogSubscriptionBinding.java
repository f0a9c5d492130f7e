/*
 * Gives typed access to the eleven named views of the subscription dialog layout, and creates the
 * binding either by inflating R.layout.dialog_subscription or by wrapping a view already inflated
 * from it. Each shortcut overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls inflateInternal or ViewDataBinding.bind with the layout id. The
 * view fields are final and assigned only through the protected constructor, so a binding always
 * refers to the same views.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.brisaria.live.R;
import com.brisaria.live.widget.tab.PayTabLayout;

/**
 * Holds the views of R.layout.dialog_subscription.
 */
public abstract class DialogSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContinue;

  @NonNull
  public final LinearLayout dotContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ViewPager payViewPager;

  @NonNull
  public final PayTabLayout tabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvViewBonus;

  @NonNull
  public final View viewGuide;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives each view already found in the inflated tree and stores it. Parameters of the same
   * type, such as the two ViewPagers or the three TextViews, can be swapped by a caller without a
   * compile error, so the caller must keep this order.
   */
  protected DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContinue, LinearLayout dotContainer, ImageView imgClose, ImageView imgOrder, ViewPager payViewPager, PayTabLayout tabLayout, TextView tvContent, TextView tvHelp, TextView tvViewBonus, View viewGuide, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContinue = clContinue;
    this.dotContainer = dotContainer;
    this.imgClose = imgClose;
    this.imgOrder = imgOrder;
    this.payViewPager = payViewPager;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
    this.tvHelp = tvHelp;
    this.tvViewBonus = tvViewBonus;
    this.viewGuide = viewGuide;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated tree is not added to it.
    return (DialogSubscriptionBinding)ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating, and the cast assumes that view came from
    // R.layout.dialog_subscription.
    return (DialogSubscriptionBinding)bind(component, view, R.layout.dialog_subscription);
  }
}
