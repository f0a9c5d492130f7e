/*
 * Exposes the image and three text views of the video reward dialog layout, with static inflate
 * and bind entry points that return this binding. Each convenience overload adds DataBindingUtil's
 * default component and forwards to a deprecated overload. Those deprecated overloads pass
 * R.layout.im_video_reward_dialog to ViewDataBinding, which produces
 * ImVideoRewardDialogBindingImpl.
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
 * Holds the views of R.layout.im_video_reward_dialog; every field is set once in the constructor.
 */
public abstract class ImVideoRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field-name order (imgReward, tvContent, tvOk, tvTitle), not the view
   * order of the layout. ImVideoRewardDialogBindingImpl reorders its slots to match.
   */
  protected ImVideoRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgReward
      , TextView tvContent
      , TextView tvOk
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReward = imgReward;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ImVideoRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the inflated view is returned unattached.
    // When root is non-null and attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImVideoRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single inflate path that all the inflate overloads reach, either directly or
    // through the two-argument deprecated form with a null parent.
    return ViewDataBinding.<ImVideoRewardDialogBinding>inflateInternal(inflater, R.layout.im_video_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ImVideoRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImVideoRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<ImVideoRewardDialogBinding>inflateInternal(inflater, R.layout.im_video_reward_dialog, null, false, component);
  }

  public static ImVideoRewardDialogBinding bind(@NonNull View view) {
    // Creates no views: the view must be the root of an already inflated im_video_reward_dialog
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImVideoRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the static bind returns for this layout id.
    return (ImVideoRewardDialogBinding)bind(component, view, R.layout.im_video_reward_dialog);
  }
}
