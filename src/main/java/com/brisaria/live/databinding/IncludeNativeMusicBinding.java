/*
 * Holds the nine views of include_native_music as final fields set once by the constructor: six
 * ImageViews, a SeekBar, a TextView and a plain View. It also provides the static inflate and bind
 * entry points. The three non-deprecated overloads add DataBindingUtil's default component and
 * forward to deprecated ones. Those give R.layout.include_native_music to ViewDataBinding, either
 * to inflate a new tree or to bind an existing one.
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
 * The voice room's music panel.
 */
public abstract class IncludeNativeMusicBinding extends ViewDataBinding {
  /**
   * The six ImageView fields, imgBefore to imgStatus, share one type, so nothing at compile time
   * prevents passing one in another's place.
   */
  @NonNull
  public final android.widget.ImageView imgBefore;

  @NonNull
  public final android.widget.ImageView imgList;

  @NonNull
  public final android.widget.ImageView imgLoop;

  @NonNull
  public final android.widget.ImageView imgNext;

  @NonNull
  public final android.widget.ImageView imgStart;

  @NonNull
  public final android.widget.ImageView imgStatus;

  /**
   * A SeekBar holds its position as an int between its minimum and getMax. Listeners set through
   * setOnSeekBarChangeListener can tell user drags from programmatic changes by the fromUser flag.
   */
  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.TextView tvMusicName;

  /**
   * Typed as a plain View, so without a cast only View methods such as setOnClickListener and
   * setVisibility are available.
   */
  @NonNull
  public final android.view.View vClick;

  /**
   * Parameters keep the field order imgBefore through vClick, and the concrete binding must pass
   * its mapped views in this order.
   */
  protected IncludeNativeMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBefore,
      android.widget.ImageView imgList,
      android.widget.ImageView imgLoop,
      android.widget.ImageView imgNext,
      android.widget.ImageView imgStart,
      android.widget.ImageView imgStatus,
      android.widget.SeekBar seekBar,
      android.widget.TextView tvMusicName,
      android.view.View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBefore = imgBefore;
    this.imgList = imgList;
    this.imgLoop = imgLoop;
    this.imgNext = imgNext;
    this.imgStart = imgStart;
    this.imgStatus = imgStatus;
    this.seekBar = seekBar;
    this.tvMusicName = tvMusicName;
    this.vClick = vClick;
  }

  @NonNull
  public static IncludeNativeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with a null root
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNativeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated form, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeNativeMusicBinding bind(@NonNull View view) {
    // Creates no views: the view must be the root of an already inflated include_native_music
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNativeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the two-argument deprecated inflate are the two places that name the layout for
    // inflation.
    return ViewDataBinding.<IncludeNativeMusicBinding>inflateInternal(inflater, R.layout.include_native_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeNativeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is unattached, so the caller adds it to a hierarchy.
    return ViewDataBinding.<IncludeNativeMusicBinding>inflateInternal(inflater, R.layout.include_native_music, null, false, component);
  }

  @Deprecated
  public static IncludeNativeMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the static bind returns for this layout id.
    return (IncludeNativeMusicBinding)bind(component, view, R.layout.include_native_music);
  }
}
