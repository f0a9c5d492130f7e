/*
 * Exposes the refresh image, its LinearLayout container and the recycler of include_im_recommend,
 * together with static inflate and bind entry points. Each convenience overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. The deprecated
 * overloads pass R.layout.include_im_recommend to ViewDataBinding, which returns
 * IncludeImRecommendBindingImpl.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;

/**
 * Holds the views of R.layout.include_im_recommend; every field is set once in the constructor.
 */
public abstract class IncludeImRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow the field-name order imgRefresh, llRefresh, recyclerView. In the layout's id
   * map, ll_refresh is numbered before img_refresh, so the subclass swaps the first two slots.
   */
  protected IncludeImRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgRefresh
      , LinearLayout llRefresh
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRefresh = imgRefresh;
    this.llRefresh = llRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeImRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout parameters. With a null root
    // nothing is attached whatever the flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeImRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This path and the two-argument deprecated inflate both name the layout; the public overloads
    // reach one of them.
    return ViewDataBinding.<IncludeImRecommendBinding>inflateInternal(inflater, R.layout.include_im_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeImRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument deprecated form, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeImRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must add the returned root to a hierarchy.
    return ViewDataBinding.<IncludeImRecommendBinding>inflateInternal(inflater, R.layout.include_im_recommend, null, false, component);
  }

  public static IncludeImRecommendBinding bind(@NonNull View view) {
    // Creates no views: the view must be the root of an already inflated include_im_recommend
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeImRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the static bind returns for this layout id.
    return (IncludeImRecommendBinding)bind(component, view, R.layout.include_im_recommend);
  }
}
