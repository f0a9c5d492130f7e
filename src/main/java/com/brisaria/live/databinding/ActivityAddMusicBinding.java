/*
 * Typed access to the add-music layout: each public field is a view with an id, set once by the
 * subclass constructor and final afterwards. The static inflate and bind methods are the entry
 * points; overloads without a component pass DataBindingUtil's default one, and all of them end in
 * ViewDataBinding's inflateInternal or bind, which build the binding for this layout and are cast
 * to this type.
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
 * Typed view holder for R.layout.activity_add_music.
 */
public abstract class ActivityAddMusicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clScanning;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgLoading;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvSearch;


  /**
   * The views arrive in alphabetical field order, clScanning first and tvSearch last, rather than
   * in layout order; the subclass picks each one from its slot.
   */
  protected ActivityAddMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout clScanning, android.widget.ImageView imgBack, androidx.recyclerview.widget.RecyclerView recycler, com.opensource.svgaplayer.SVGAImageView svgLoading, android.widget.TextView tvCancel, android.widget.TextView tvContinue, android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScanning = clScanning;
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.svgLoading = svgLoading;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddMusicBinding)inflateInternal(inflater, R.layout.activity_add_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return (ActivityAddMusicBinding)inflateInternal(inflater, R.layout.activity_add_music, null, false, component);
  }

  public static ActivityAddMusicBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_add_music layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddMusicBinding)bind(component, view, R.layout.activity_add_music);
  }
}
