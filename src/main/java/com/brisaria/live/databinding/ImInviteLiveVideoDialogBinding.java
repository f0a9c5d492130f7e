/*
 * Exposes the avatar, close, accept and name views of im_invite_live_video_dialog as final fields,
 * and provides static factories to inflate the layout or attach to an inflated root. Short
 * overloads fill in DataBindingUtil's default component and forward. The overloads that take a
 * component reach ViewDataBinding with this layout's id.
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
 * Binding of the live-video invite: the anchor's avatar and name, accept and close.
 */
public abstract class ImInviteLiveVideoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views in alphabetical field order. A subclass must map each view to its parameter by
   * id, not by slot number.
   */
  protected ImInviteLiveVideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAvatar, ImageView ivClose, TextView tvAccept, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.ivClose = ivClose;
    this.tvAccept = tvAccept;
    this.tvName = tvName;
  }

  @NonNull
  public static ImInviteLiveVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImInviteLiveVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImInviteLiveVideoDialogBinding bind(@NonNull View view) {
    // Expects the root of im_invite_live_video_dialog and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImInviteLiveVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false supplies only layout params; with true, the root
    // is also added to it.
    return ViewDataBinding.<ImInviteLiveVideoDialogBinding>inflateInternal(inflater, R.layout.im_invite_live_video_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImInviteLiveVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place the root itself.
    return ViewDataBinding.<ImInviteLiveVideoDialogBinding>inflateInternal(inflater, R.layout.im_invite_live_video_dialog, null, false, component);
  }

  @Deprecated
  public static ImInviteLiveVideoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to the existing root by this layout id and casts the result.
    return (ImInviteLiveVideoDialogBinding)bind(component, view, R.layout.im_invite_live_video_dialog);
  }
}
