/*
 * Gives typed access to the views of the header_like layout: two RecyclerViews, three TextViews, a
 * FrameLayout and a plain View. It also provides static factories for R.layout.header_like.
 * Inflation goes through ViewDataBinding.inflateInternal, and rebinding goes through the library's
 * bind. Overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads that take one.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;

/**
 * Holds the views of R.layout.header_like; every field is set once in the constructor.
 */
public abstract class HeaderLikeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clVisitor;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RecyclerView visitorHeaderRecycler;

  @NonNull
  public final TextView visitorTvNumber;

  @NonNull
  public final TextView visitorTvTotalCount;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View visitorVBg;

  /**
   * Takes seven positional view parameters. HeaderLikeBindingImpl passes them from slots 3, 2, 1,
   * 5, 6, 4 and 7, so their order must match there.
   */
  protected HeaderLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout clVisitor
      , RecyclerView headerRecycler
      , TextView tvNumber
      , RecyclerView visitorHeaderRecycler
      , TextView visitorTvNumber
      , TextView visitorTvTotalCount
      , View visitorVBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVisitor = clVisitor;
    this.headerRecycler = headerRecycler;
    this.tvNumber = tvNumber;
    this.visitorHeaderRecycler = visitorHeaderRecycler;
    this.visitorTvNumber = visitorTvNumber;
    this.visitorTvTotalCount = visitorTvTotalCount;
    this.visitorVBg = visitorVBg;
  }

  @NonNull
  public static HeaderLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLikeBinding>inflateInternal(inflater, R.layout.header_like, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null, the layout root gets no LayoutParams from a parent, and the caller must add
    // the returned root to a container.
    return ViewDataBinding.<HeaderLikeBinding>inflateInternal(inflater, R.layout.header_like, null, false, component);
  }

  public static HeaderLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderLikeBinding)bind(component, view, R.layout.header_like);
  }
}
