/*
 * Holds typed final references to the twenty-three views of the activity_home layout. These
 * include ConstraintLayouts, Lottie animation views, plain ImageViews and Views, a LinearLayout,
 * and the app's own LimitedTimeView and NoScrollViewPager. Static bind and inflate methods produce
 * an instance. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards, so every path ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_home. Callers then read the fields directly.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisaria.live.R;
import com.brisaria.live.widget.LimitedTimeView;
import com.brisaria.live.widget.NoScrollViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clLiveGirl;

  @NonNull
  public final ConstraintLayout clMe;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final LottieAnimationView imgAnchorTask;

  @NonNull
  public final LottieAnimationView imgAudio;

  @NonNull
  public final LottieAnimationView imgHeartBeat;

  @NonNull
  public final LottieAnimationView imgHome;

  @NonNull
  public final LottieAnimationView imgLiveGirl;

  @NonNull
  public final LottieAnimationView imgLocation;

  @NonNull
  public final LottieAnimationView imgMe;

  @NonNull
  public final LottieAnimationView imgMessage;

  @NonNull
  public final ImageView imgRemind;

  @NonNull
  public final ImageView imgRemindMe;

  @NonNull
  public final LottieAnimationView imgSquare;

  @NonNull
  public final LottieAnimationView imgSquareN;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LimitedTimeView limitedTime;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final View touchBlockView;

  @NonNull
  public final View vBlack;

  @NonNull
  public final View vWhite;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Arguments are assigned strictly by position, and many share a type: ten are
   * LottieAnimationView and four are ConstraintLayout. Passing imgHome where imgHeartBeat is
   * expected would compile yet wire the wrong view, so a caller must keep this exact order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudio, ConstraintLayout clLiveGirl, ConstraintLayout clMe,
      ConstraintLayout clMessage, LottieAnimationView imgAnchorTask, LottieAnimationView imgAudio,
      LottieAnimationView imgHeartBeat, LottieAnimationView imgHome,
      LottieAnimationView imgLiveGirl, LottieAnimationView imgLocation, LottieAnimationView imgMe,
      LottieAnimationView imgMessage, ImageView imgRemind, ImageView imgRemindMe,
      LottieAnimationView imgSquare, LottieAnimationView imgSquareN, ImageView imgStar,
      LimitedTimeView limitedTime, LinearLayout navigation, View touchBlockView, View vBlack,
      View vWhite, NoScrollViewPager viewPager) {
    // _localFieldCount is the number of observable objects the base class should track; the
    // subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudio = clAudio;
    this.clLiveGirl = clLiveGirl;
    this.clMe = clMe;
    this.clMessage = clMessage;
    this.imgAnchorTask = imgAnchorTask;
    this.imgAudio = imgAudio;
    this.imgHeartBeat = imgHeartBeat;
    this.imgHome = imgHome;
    this.imgLiveGirl = imgLiveGirl;
    this.imgLocation = imgLocation;
    this.imgMe = imgMe;
    this.imgMessage = imgMessage;
    this.imgRemind = imgRemind;
    this.imgRemindMe = imgRemindMe;
    this.imgSquare = imgSquare;
    this.imgSquareN = imgSquareN;
    this.imgStar = imgStar;
    this.limitedTime = limitedTime;
    this.navigation = navigation;
    this.touchBlockView = touchBlockView;
    this.vBlack = vBlack;
    this.vWhite = vWhite;
    this.viewPager = viewPager;
  }

  /**
   * Attaches to an existing view tree instead of inflating, going through the two-argument
   * overload with the default component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class receives the layout id to pick the matching binding, and the result is cast
    // to ActivityHomeBinding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with a parent; attachToRoot decides whether the new root is added to that parent or
    // only sized by it.
    return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and takes no layout parameters from a
    // container.
    return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }
}
