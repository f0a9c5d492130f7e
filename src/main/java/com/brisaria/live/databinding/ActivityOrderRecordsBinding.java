/*
 * Gives typed access to four views of the order records layout and the static ways to create that
 * binding. Every inflate overload ends in inflateInternal with R.layout.activity_order_records,
 * and every bind overload ends in the inherited bind with the same id, so the layout id appears in
 * only those two calls. Overloads without a component argument fill in DataBindingUtil's default
 * component. The fields are final and are set only by the protected constructor, which a subclass
 * calls after locating each view in the inflated tree.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.activity_order_records.
 */
public abstract class ActivityOrderRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; tvEmpty and tvTitle share a type, so only
   * argument position decides which field gets which view.
   */
  protected ActivityOrderRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RecyclerView recyclerView, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root's layout parameters apply but the new
    // tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderRecordsBinding)ViewDataBinding.<ActivityOrderRecordsBinding>inflateInternal(inflater, R.layout.activity_order_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a tree that is not yet attached to any view
    // group.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_order_records tree, since the layout id tells the
    // binder which binding class to build.
    return (ActivityOrderRecordsBinding)bind(component, view, R.layout.activity_order_records);
  }
}
