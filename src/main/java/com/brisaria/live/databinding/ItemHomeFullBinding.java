/*
 * Declares typed handles to the child views of a second list-item layout: the views of the default
 * item plus a dot container and an RtlViewPager. There are also static factories that inflate or
 * bind that layout. The concrete subclass finds and casts the views and passes them into the
 * protected constructor, and each view is then kept in a public final field. The simpler overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which call the
 * ViewDataBinding helpers. Rebinding is handled entirely in the subclass.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.booking.rtlviewpager.RtlViewPager;
import com.cloud.im.ui.widget.IMSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemHomeFullBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBoost;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout dotContainer;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgHi;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgSvgVoice;

  @NonNull
  public final IMSVGAImageView imgVideo;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ConstraintLayout llVoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IMSVGAImageView svgBoost;

  @NonNull
  public final SVGAImageView svgHi;

  @NonNull
  public final SVGAImageView svgLike;

  @NonNull
  public final SVGAImageView svgVoice;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final ImageView videoCall;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Only subclasses call this. The argument order must match the parameter list exactly. Many
   * parameters share a type, for example eight ImageView or IMSVGAImageView handles, so a swap
   * still compiles but leaves a field bound to the wrong view.
   */
  protected ItemHomeFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBoost, ConstraintLayout clParent, LinearLayout dotContainer,
      ImageView imgCountry, ImageView imgHi, ImageView imgLike, ImageView imgSvgVoice,
      IMSVGAImageView imgVideo, ImageView imgVoice, ConstraintLayout llVoice,
      ProgressBar progressBar, IMSVGAImageView svgBoost, SVGAImageView svgHi,
      SVGAImageView svgLike, SVGAImageView svgVoice, TextView tvLocation, TextView tvName,
      TextView tvState, TextView tvVoiceTime, ImageView videoCall, ConstraintLayout videoLayout,
      VideoView videoView, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoost = clBoost;
    this.clParent = clParent;
    this.dotContainer = dotContainer;
    this.imgCountry = imgCountry;
    this.imgHi = imgHi;
    this.imgLike = imgLike;
    this.imgSvgVoice = imgSvgVoice;
    this.imgVideo = imgVideo;
    this.imgVoice = imgVoice;
    this.llVoice = llVoice;
    this.progressBar = progressBar;
    this.svgBoost = svgBoost;
    this.svgHi = svgHi;
    this.svgLike = svgLike;
    this.svgVoice = svgVoice;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvVoiceTime = tvVoiceTime;
    this.videoCall = videoCall;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * Builds a binding for an already inflated view, using the default component through the
   * two-argument overload.
   */
  public static ItemHomeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflation path. It keeps LayoutInflater's root and attachToRoot meaning and fills in the
   * default component.
   */
  @NonNull
  public static ItemHomeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFullBinding bind(@NonNull View view, @Nullable Object component) {
    // This integer constant also appears in both inflateInternal calls of this class. It must stay
    // identical in all three places, or bind and inflate would disagree.
    return (ItemHomeFullBinding)bind(component, view, 2131558791);
  }

  @Deprecated
  @NonNull
  public static ItemHomeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeFullBinding)inflateInternal(inflater, 2131558791, root, attachToRoot, component);
  }

  /**
   * Returns a detached view tree, because the delegated overload passes no parent.
   */
  @NonNull
  public static ItemHomeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller is responsible for adding the returned
    // root to a parent.
    return (ItemHomeFullBinding)inflateInternal(inflater, 2131558791, null, false, component);
  }
}
