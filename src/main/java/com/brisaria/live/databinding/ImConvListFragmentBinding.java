/*
 * Holds eleven views of im_conv_list_fragment together with the child binding of an included
 * recommendation layout, and provides static factories. Among the views are a conversation list, a
 * NestedScrollView, notify and quick-call areas, and two plain Views. The short factories add
 * DataBindingUtil's default component and forward. The inflate overloads that take a component
 * call ViewDataBinding.inflateInternal with this layout id, while bind works on a root view that
 * already exists.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;
import com.cloud.im.ui.widget.IMConversationList;

/**
 * Holds the views of R.layout.im_conv_list_fragment; every field is set once in the constructor.
 */
public abstract class ImConvListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout consGoVideoBtn;

  @NonNull
  public final IMConversationList convList;

  @NonNull
  public final ImageView imgGoBg;

  /**
   * This is not a view but the binding of the included layout. Its views are reached through it,
   * and its root is part of this tree.
   */
  @NonNull
  public final IncludeImRecommendBinding includeRecommend;

  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final RelativeLayout rlQuickCall;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View touchBlockView4Notify;

  @NonNull
  public final View touchBlockView4Recommend;

  @NonNull
  public final TextView tvMoneyStart;

  /**
   * Takes the included binding already constructed, alongside the views. A subclass must pass it
   * non-null, since the field is marked non-null and is used directly.
   */
  protected ImConvListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView close
      , LinearLayout consGoVideoBtn
      , IMConversationList convList
      , ImageView imgGoBg
      , IncludeImRecommendBinding includeRecommend
      , LinearLayout notifyLayout
      , ImageView rank
      , RelativeLayout rlQuickCall
      , NestedScrollView scrollView
      , View touchBlockView4Notify
      , View touchBlockView4Recommend
      , TextView tvMoneyStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.consGoVideoBtn = consGoVideoBtn;
    this.convList = convList;
    this.imgGoBg = imgGoBg;
    this.includeRecommend = includeRecommend;
    this.notifyLayout = notifyLayout;
    this.rank = rank;
    this.rlQuickCall = rlQuickCall;
    this.scrollView = scrollView;
    this.touchBlockView4Notify = touchBlockView4Notify;
    this.touchBlockView4Recommend = touchBlockView4Recommend;
    this.tvMoneyStart = tvMoneyStart;
  }

  @NonNull
  public static ImConvListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImConvListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so unlike bind below it needs no cast.
    return ViewDataBinding.<ImConvListFragmentBinding>inflateInternal(inflater, R.layout.im_conv_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImConvListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImConvListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ImConvListFragmentBinding>inflateInternal(inflater, R.layout.im_conv_list_fragment, null, false, component);
  }

  public static ImConvListFragmentBinding bind(@NonNull View view) {
    // The view must be the root of im_conv_list_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImConvListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the returned binding is of this type, then casts it.
    return (ImConvListFragmentBinding)bind(component, view, R.layout.im_conv_list_fragment);
  }
}
