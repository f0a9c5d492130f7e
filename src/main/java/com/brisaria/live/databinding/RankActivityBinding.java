/*
 * Exposes five views of a screen layout: a back ImageView, two RelativeLayouts, a material
 * TabLayout and an androidx ViewPager. Static inflate overloads build that layout through
 * ViewDataBinding under one fixed layout id, and bind overloads attach a binding to a view that is
 * already inflated. The default binding component is used whenever none is given. The protected
 * constructor only stores the views that the subclass finds.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class RankActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views come in field order from the subclass. rlContent is the layout's own root, so unlike the
   * other fields it is also the binding's root view.
   */
  protected RankActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout rl, RelativeLayout rlContent, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rl = rl;
    this.rlContent = rlContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, and false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankActivityBinding>inflateInternal(inflater, 2131558937, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent, which the caller must attach itself.
    return ViewDataBinding.<RankActivityBinding>inflateInternal(inflater, 2131558937, null, false, component);
  }

  public static RankActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing binding on view if one is stored. The cast only holds for a root of this
    // layout id.
    return (RankActivityBinding)bind(component, view, 2131558937);
  }
}
