/*
 * Holds typed references to the title, the pull-to-refresh container, its list and the empty hint
 * of the gift records screen, plus static factories. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.gift_records_activity, and binding goes through
 * the library's bind. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * into deprecated overloads that take one.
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
 * The room's gift records, newest first.
 */
public abstract class GiftRecordsActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Constructor arguments are positional. GiftRecordsActivityBindingImpl passes slot 3 as recycler
   * and slot 1 as tvTitle, so the parameter order here and the slot order there must stay aligned.
   */
  protected GiftRecordsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GiftRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GiftRecordsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftRecordsActivityBinding>inflateInternal(inflater, R.layout.gift_records_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GiftRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false. The result is not
    // attached anywhere, and its root has no parent LayoutParams until the caller adds it.
    return ViewDataBinding.<GiftRecordsActivityBinding>inflateInternal(inflater, R.layout.gift_records_activity, null, false, component);
  }

  @Deprecated
  public static GiftRecordsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftRecordsActivityBinding)bind(component, view, R.layout.gift_records_activity);
  }
}
