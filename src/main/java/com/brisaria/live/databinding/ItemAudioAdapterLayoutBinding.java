/*
 * Holds typed references to the ten named views of item_audio_adapter_layout, including a
 * CircleImageView and an IMSVGAImageView, and provides static bind and inflate factories for that
 * layout. Each factory hands R.layout.item_audio_adapter_layout to ViewDataBinding's bind or
 * inflateInternal, and the concrete subclass fills the final fields. Short overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cloud.im.ui.widget.IMSVGAImageView;
import com.brisaria.live.R;
import com.brisaria.live.widget.CircleImageView;

public abstract class ItemAudioAdapterLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the root, not the root itself; the root is a CardView held by the
   * subclass.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final CircleImageView imgHeaderIcon;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final IMSVGAImageView imgSvg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvType;

  /**
   * Only subclasses call this, passing views already located in the tree. Each field is assigned
   * once here.
   */
  protected ItemAudioAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView, ImageView imgGameIcon,
      CircleImageView imgHeaderIcon, ImageView imgHeart, ImageView imgIcon, ImageView imgLocation,
      IMSVGAImageView imgSvg, TextView tvName, TextView tvPeopleNum, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imgGameIcon = imgGameIcon;
    this.imgHeaderIcon = imgHeaderIcon;
    this.imgHeart = imgHeart;
    this.imgIcon = imgIcon;
    this.imgLocation = imgLocation;
    this.imgSvg = imgSvg;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
    this.tvType = tvType;
  }

  /**
   * Binds an existing view of this layout; a view from any other layout does not match the fixed
   * layout id used below.
   */
  public static ItemAudioAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only contributes layout parameters, which suits adapters
   * that attach item views themselves.
   */
  @NonNull
  public static ItemAudioAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioAdapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAudioAdapterLayoutBinding)bind(component, view, R.layout.item_audio_adapter_layout);
  }

  @Deprecated
  @NonNull
  public static ItemAudioAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemAudioAdapterLayoutBinding)inflateInternal(inflater, R.layout.item_audio_adapter_layout, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root carries no parent layout parameters.
   */
  @NonNull
  public static ItemAudioAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAudioAdapterLayoutBinding)inflateInternal(inflater, R.layout.item_audio_adapter_layout, null, false, component);
  }
}
