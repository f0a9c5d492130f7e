/*
 * Holds final typed references to the eight views of the anchor dialog item and static factories
 * that either inflate R.layout.item_anchor_dialog or bind an already inflated root. The parentless
 * inflate path goes through its own two-argument overload instead of the four-argument one, but
 * both call inflateInternal; DataBindingUtil's default component is used whenever none is given.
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
 * Typed view holder for R.layout.item_anchor_dialog.
 */
public abstract class ItemAnchorDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBg;

  @NonNull
  public final android.widget.ImageView imgClick;

  @NonNull
  public final android.widget.ImageView imgGoBg;

  @NonNull
  public final android.widget.ImageView imgLocation;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNation;

  /**
   * videoView is declared only as View, so any subclass-specific call needs a cast.
   */
  @NonNull
  public final android.view.View videoView;


  /**
   * Assigns each view as passed; the parameter order fixes which slot the subclass puts where.
   */
  protected ItemAnchorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBg, android.widget.ImageView imgClick, android.widget.ImageView imgGoBg, android.widget.ImageView imgLocation, android.widget.ProgressBar progressBar, android.widget.TextView tvName, android.widget.TextView tvNation, android.view.View videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgClick = imgClick;
    this.imgGoBg = imgGoBg;
    this.imgLocation = imgLocation;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.videoView = videoView;
  }

  @NonNull
  public static ItemAnchorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the other forms, with an explicit cast instead of a type argument;
    // attaches to root only when attachToRoot is true.
    return (ItemAnchorDialogBinding)inflateInternal(inflater, R.layout.item_anchor_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnchorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated form, which fixes parent to null and attachToRoot
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes give no layout params until the view is
    // added to a container.
    return (ItemAnchorDialogBinding)inflateInternal(inflater, R.layout.item_anchor_dialog, null, false, component);
  }

  public static ItemAnchorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that view is this layout's root before the cast.
    return (ItemAnchorDialogBinding)bind(component, view, R.layout.item_anchor_dialog);
  }
}
