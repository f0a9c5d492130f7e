/*
 * Declares typed handles for a small recommendation item: a container, a status image, a country
 * image, a circular avatar and a name text. There are also static factories that inflate or bind
 * its layout. The concrete subclass supplies the views through the protected constructor. The
 * simpler overloads add DataBindingUtil's default component and delegate to the deprecated ones.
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

import com.brisaria.live.widget.CircleImageView;

public abstract class ItemImRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imStatus;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this. contentView is passed separately from _root, although the concrete
   * subclass hands in the root itself for it.
   */
  protected ItemImRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, ImageView imStatus, ImageView imgCountry,
      CircleImageView imgIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imStatus = imStatus;
    this.imgCountry = imgCountry;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  /**
   * Binds an existing view through the default-component overload.
   */
  public static ItemImRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflation path, with LayoutInflater's usual root and attachToRoot meaning.
   */
  @NonNull
  public static ItemImRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The same constant is used by both inflateInternal calls below. All three must stay equal for
    // bind and inflate to agree.
    return (ItemImRecommendBinding)bind(component, view, 2131558792);
  }

  @Deprecated
  @NonNull
  public static ItemImRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImRecommendBinding)inflateInternal(inflater, 2131558792, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree for the caller to attach.
    return (ItemImRecommendBinding)inflateInternal(inflater, 2131558792, null, false, component);
  }
}
