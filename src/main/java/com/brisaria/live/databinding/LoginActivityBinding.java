/*
 * Gives typed access to the login screen's six views, among them a SurfaceView, a plain View and
 * several text and image buttons, and builds the binding for R.layout.login_activity. The
 * four-argument inflate does the work through inflateInternal. The shorter inflate forms route to
 * it with DataBindingUtil's default component, and the bind forms attach to a tree that already
 * exists. The protected constructor stores each view once.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.login_activity.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoogleBtn;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View imgViewBg;

  @NonNull
  public final SurfaceView svStart;

  @NonNull
  public final TextView tvDeviceBtn;

  @NonNull
  public final TextView tvFacebookBtn;

  @NonNull
  public final TextView tvMoreBtn;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgGoogleBtn, View imgViewBg, SurfaceView svStart, TextView tvDeviceBtn, TextView tvFacebookBtn, TextView tvMoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoogleBtn = imgGoogleBtn;
    this.imgViewBg = imgViewBg;
    this.svStart = svStart;
    this.tvDeviceBtn = tvDeviceBtn;
    this.tvFacebookBtn = tvFacebookBtn;
    this.tvMoreBtn = tvMoreBtn;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoginActivityBinding)ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and the caller must add
    // it to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build; the cast narrows the parent's return type.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
