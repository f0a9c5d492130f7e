/*
 * Exposes the connected voice-call layout's six views as final typed fields and offers static ways
 * to get a binding, by inflating R.layout.include_voice_connected or by binding its existing root.
 * Inflate calls funnel into inflateInternal and bind calls into the layout-checked library bind,
 * with DataBindingUtil's default component filled in when the caller gives none.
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
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.include_voice_connected.
 */
public abstract class IncludeVoiceConnectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHangUp;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the views; finding and casting them is the subclass's job.
   */
  protected IncludeVoiceConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHangUp,
      ImageView imgIcon,
      ImageView imgMic,
      ImageView imgSpeaker,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHangUp = imgHangUp;
    this.imgIcon = imgIcon;
    this.imgMic = imgMic;
    this.imgSpeaker = imgSpeaker;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static IncludeVoiceConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVoiceConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVoiceConnectedBinding>inflateInternal(inflater, R.layout.include_voice_connected, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVoiceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root and only then does it
    // get layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeVoiceConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVoiceConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks view against this layout id before the result is cast.
    return (IncludeVoiceConnectedBinding)bind(component, view, R.layout.include_voice_connected);
  }
}
