/*
 * Exposes the three views of the daily-audio fragment layout as public final fields and offers
 * static factories that either inflate that layout or wrap a root view that is already inflated.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_audio_daily, and both bind
 * overloads end in the library's bind with the same id, so DataBindingUtil picks the concrete
 * subclass that fills the fields. Callers then reach multiView, recycler and refresh directly
 * instead of looking views up by id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for R.layout.fragment_audio_daily.
 */
public abstract class FragmentAudioDailyBinding extends ViewDataBinding {
  @NonNull
  public final com.brisaria.live.base.recyclerview.view.MultiStateView multiView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;


  /**
   * Each field is set once here from views the subclass has already located. _localFieldCount goes
   * to the base class, which sizes its observer slots from it.
   */
  protected FragmentAudioDailyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brisaria.live.base.recyclerview.view.MultiStateView multiView, androidx.recyclerview.widget.RecyclerView recycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiView = multiView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentAudioDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAudioDailyBinding)inflateInternal(inflater, R.layout.fragment_audio_daily, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, through the two-argument
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAudioDailyBinding)inflateInternal(inflater, R.layout.fragment_audio_daily, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_audio_daily layout. The returned object is
   * cast to this abstract type.
   */
  public static FragmentAudioDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioDailyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioDailyBinding)bind(component, view, R.layout.fragment_audio_daily);
  }
}
