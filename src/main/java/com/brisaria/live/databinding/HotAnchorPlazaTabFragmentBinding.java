/*
 * Gives typed access to a SlidingTabLayout and a ViewPager from hot_anchor_plaza_tab_fragment, and
 * supplies static factories that produce an instance. Short overloads fill in the default
 * component. The overloads that take a component either inflate the layout through ViewDataBinding
 * or attach to an existing root view.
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
 * Typed view holder for R.layout.hot_anchor_plaza_tab_fragment.
 */
public abstract class HotAnchorPlazaTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;


  /**
   * Stores both views in final fields marked non-null, so the layout must contain both ids.
   */
  protected HotAnchorPlazaTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HotAnchorPlazaTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotAnchorPlazaTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return (HotAnchorPlazaTabFragmentBinding)inflateInternal(inflater, R.layout.hot_anchor_plaza_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HotAnchorPlazaTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotAnchorPlazaTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must place it in a container.
    return (HotAnchorPlazaTabFragmentBinding)inflateInternal(inflater, R.layout.hot_anchor_plaza_tab_fragment, null, false, component);
  }

  public static HotAnchorPlazaTabFragmentBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotAnchorPlazaTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (HotAnchorPlazaTabFragmentBinding)bind(component, view, R.layout.hot_anchor_plaza_tab_fragment);
  }
}
