/*
 * Holds final references to the audio fragment's FrameLayout container and its two text views, and
 * provides static ways to obtain them. Overloads without a component argument look up
 * DataBindingUtil's default component and delegate to deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.audio_fragment, so each path names the
 * layout once.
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
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.audio_fragment.
 */
public abstract class AudioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast by the subclass and are stored once. Because the fields are
   * final, a binding always refers to the views it was built with.
   */
  protected AudioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds views that already exist rather than inflating. The default component is null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  public static AudioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false creates a detached tree that the caller must place itself.
   */
  @NonNull
  public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioFragmentBinding)bind(component, view, R.layout.audio_fragment);
  }

  @Deprecated
  @NonNull
  public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AudioFragmentBinding)ViewDataBinding.<AudioFragmentBinding>inflateInternal(inflater, R.layout.audio_fragment, root, attachToRoot, component);
  }
}
