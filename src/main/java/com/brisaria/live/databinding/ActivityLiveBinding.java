/*
 * Declares the views of the live screen, which are video surfaces, a progress bar and a gift
 * animation, plus three nested bindings for included layouts. Overloads without a component supply
 * DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.activity_live to ViewDataBinding. The subclass builds the included bindings along with
 * the plain views and passes them all to the protected constructor. Because the include fields are
 * bindings rather than views, callers reach an included layout's own views through them.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.activity_live.
 */
public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView giftDynamic;

  /**
   * Binding object of an included layout, not a View; its own root and views are reached through
   * it.
   */
  @NonNull
  public final IncludeVideoCallingBinding includeCalling;

  @NonNull
  public final IncludeLiveConnectedBinding includeConnected;

  @NonNull
  public final IncludeVideoPassiveCallingBinding includePassiveCalling;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * A TextureView and a SurfaceView are both held, so callers can render video into either.
   */
  @NonNull
  public final TextureView textureFull;

  @NonNull
  public final SurfaceView videoView;

  /**
   * The subclass passes the included bindings in the same order it later invalidates and executes
   * them.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView giftDynamic,
      IncludeVideoCallingBinding includeCalling,
      IncludeLiveConnectedBinding includeConnected,
      IncludeVideoPassiveCallingBinding includePassiveCalling,
      ProgressBar loadingProgress,
      TextureView textureFull,
      SurfaceView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftDynamic = giftDynamic;
    this.includeCalling = includeCalling;
    this.includeConnected = includeConnected;
    this.includePassiveCalling = includePassiveCalling;
    this.loadingProgress = loadingProgress;
    this.textureFull = textureFull;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding for this layout id, including the nested ones.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root to the window.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    // The view must come from activity_live, or the deprecated overload's cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
