/*
 * Gives typed access to four views of a dialog layout: a close ImageView, a FlycoTabLayout, a
 * background View and a NoScrollViewPager. The static inflate overloads create that layout through
 * ViewDataBinding with one fixed layout id, and the bind overloads wrap a root that is already
 * inflated. Both use the default binding component when none is passed. The protected constructor
 * only stores the views that the subclass looked up.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.widget.NoScrollViewPager;
import com.brisaria.live.widget.flyco.FlycoTabLayout;

public abstract class QuickMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FlycoTabLayout tabLayout;

  @NonNull
  public final View vBg;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * The subclass supplies the views in exactly this order. vBg is typed as a plain View, so any
   * view class in the layout fits it.
   */
  protected QuickMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FlycoTabLayout tabLayout, View vBg, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tabLayout = tabLayout;
    this.vBg = vBg;
    this.viewpager = viewpager;
  }

  @NonNull
  public static QuickMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's meaning for attachToRoot: when it is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickMessageDialogBinding>inflateInternal(inflater, 2131558935, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuickMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // window or parent.
    return ViewDataBinding.<QuickMessageDialogBinding>inflateInternal(inflater, 2131558935, null, false, component);
  }

  public static QuickMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses a binding already stored on view. The cast is valid only when view is a root of
    // this layout id.
    return (QuickMessageDialogBinding)bind(component, view, 2131558935);
  }
}
