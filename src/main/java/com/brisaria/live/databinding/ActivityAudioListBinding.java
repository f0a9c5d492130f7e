/*
 * Gives typed access to the views of the activity_audio_list layout and offers the ways to create
 * that access. Each public final field holds one view, handed in once through the constructor,
 * which a subclass fills from the layout's view tree. The static inflate methods build a new tree
 * from R.layout.activity_audio_list, while bind wraps a tree that already exists. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a
 * component, so every path ends in inflateInternal or ViewDataBinding.bind with the same layout
 * id.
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
 * The voice-room list: a tab per topic, country filter and create-room button.
 */
public abstract class ActivityAudioListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.ImageView imgCountyFill;

  @NonNull
  public final android.widget.ImageView imgCreatHome;

  @NonNull
  public final android.widget.ImageView imgLocation;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llRefresh;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvRefresh;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass in this document passes 0,
   * since it observes no fields.
   */
  protected ActivityAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTop,
      android.widget.ImageView closeIv,
      android.widget.ImageView imgCountyFill,
      android.widget.ImageView imgCreatHome,
      android.widget.ImageView imgLocation,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout llRefresh,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      android.widget.TextView tvRefresh,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.closeIv = closeIv;
    this.imgCountyFill = imgCountyFill;
    this.imgCreatHome = imgCreatHome;
    this.imgLocation = imgLocation;
    this.llContent = llContent;
    this.llRefresh = llRefresh;
    this.tabLayout = tabLayout;
    this.tvRefresh = tvRefresh;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has no effect and the top view gets no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and the caller must add
    // binding.getRoot() to the screen itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAudioListBinding bind(@NonNull View view) {
    // bind does not inflate: view must already be the top view of an activity_audio_list tree, and
    // the returned binding refers to that tree's views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate routes end here or in the two-argument overload below; that overload
    // fixes root to null and attachToRoot to false.
    return ViewDataBinding.<ActivityAudioListBinding>inflateInternal(inflater, R.layout.activity_audio_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioListBinding>inflateInternal(inflater, R.layout.activity_audio_list, null, false, component);
  }

  @Deprecated
  public static ActivityAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding for the given
    // layout id.
    return (ActivityAudioListBinding)bind(component, view, R.layout.activity_audio_list);
  }
}
