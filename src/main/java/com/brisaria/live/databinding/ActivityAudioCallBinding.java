/*
 * Typed access to the audio-call layout, which is built from three included layouts: calling,
 * connected and passive-calling. Each is exposed as its own binding rather than as loose views.
 * The subclass fills the three fields, and the inflate and bind methods hand off to
 * ViewDataBinding with DataBindingUtil's default component unless one is passed.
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
 * Holds the views of R.layout.activity_audio_call.
 */
public abstract class ActivityAudioCallBinding extends ViewDataBinding {
  /**
   * Included layouts are typed as their own bindings, so callers reach the panel's views through
   * this binding's fields.
   */
  @NonNull
  public final IncludeVideoCallingBinding includeCalling;

  @NonNull
  public final IncludeVoiceConnectedBinding includeConnected;

  @NonNull
  public final IncludeVideoPassiveCallingBinding includePassiveCalling;

  protected ActivityAudioCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeVideoCallingBinding includeCalling,
      IncludeVoiceConnectedBinding includeConnected,
      IncludeVideoPassiveCallingBinding includePassiveCalling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCalling = includeCalling;
    this.includeConnected = includeConnected;
    this.includePassiveCalling = includePassiveCalling;
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal infers this type from the return, so no cast is written.
    return ViewDataBinding.<ActivityAudioCallBinding>inflateInternal(inflater, R.layout.activity_audio_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent, no attaching and the default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAudioCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, whose tag tells bind which layout it holds.
    return (ActivityAudioCallBinding)bind(component, view, R.layout.activity_audio_call);
  }
}
