/*
 * Declares the typed tab bar and pager of the room contribution dialog layout, along with its
 * static factories. The one-argument inflate goes through the two-argument overload with the
 * default component, and both component overloads call inflateInternal with
 * room_contribtion_dialog. The bind overloads wrap a view that already exists, and the subclass
 * delivers both views through the protected constructor.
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
 * Typed view holder for R.layout.room_contribtion_dialog.
 */
public abstract class RoomContribtionDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;


  /**
   * The tab bar and the pager are stored side by side; any linking of tab selection to page
   * changes happens outside this class.
   */
  protected RoomContribtionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.CommonTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static RoomContribtionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomContribtionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoomContribtionDialogBinding)inflateInternal(inflater, R.layout.room_contribtion_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RoomContribtionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload rather than the four-argument one, but both routes
    // reach inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomContribtionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make the result a detached root, suited to a dialog
    // that sets its own content view.
    return (RoomContribtionDialogBinding)inflateInternal(inflater, R.layout.room_contribtion_dialog, null, false, component);
  }

  public static RoomContribtionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomContribtionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that came from room_contribtion_dialog can be cast here.
    return (RoomContribtionDialogBinding)bind(component, view, R.layout.room_contribtion_dialog);
  }
}
