/*
 * Declares typed handles to the child views of one list-item layout, plus static factories that
 * build a binding from a LayoutInflater or an existing view. Each public final field holds a view
 * that was located once when the binding was created, so callers can reach it without further
 * lookups. The concrete subclass fills these fields through the protected constructor. The simpler
 * bind and inflate overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call the ViewDataBinding helpers. Nothing in this class schedules or
 * runs a binding pass.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cloud.im.ui.widget.IMSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemHomeDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBoost;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgHi;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final IMSVGAImageView imgVideo;

  @NonNull
  public final ImageView imgVideoIcon;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView imgVoiceCall;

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

  /**
   * Only subclasses call this, passing views they have already found and cast. The parameters must
   * be passed in declaration order. Several share a type, such as the ImageView and SVGAImageView
   * groups, so a swapped argument still compiles but leaves a field pointing at the wrong view.
   */
  protected ItemHomeDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBoost, ConstraintLayout clParent, ImageView imgCountry, ImageView imgHi,
      ImageView imgIcon, ImageView imgLike, IMSVGAImageView imgVideo, ImageView imgVideoIcon,
      ImageView imgVoice, ImageView imgVoiceCall, ConstraintLayout llVoice, ProgressBar progressBar,
      IMSVGAImageView svgBoost, SVGAImageView svgHi, SVGAImageView svgLike, SVGAImageView svgVoice,
      TextView tvLocation, TextView tvName, TextView tvState, TextView tvVoiceTime,
      ImageView videoCall, ConstraintLayout videoLayout, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoost = clBoost;
    this.clParent = clParent;
    this.imgCountry = imgCountry;
    this.imgHi = imgHi;
    this.imgIcon = imgIcon;
    this.imgLike = imgLike;
    this.imgVideo = imgVideo;
    this.imgVideoIcon = imgVideoIcon;
    this.imgVoice = imgVoice;
    this.imgVoiceCall = imgVoiceCall;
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
  }

  /**
   * Wraps a view that is already inflated. It resolves the default component and defers to the
   * two-argument overload, so creating the binding happens in one place.
   */
  public static ItemHomeDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Preferred inflation entry. root and attachToRoot keep their LayoutInflater meaning, and the
   * default component is filled in before delegating.
   */
  @NonNull
  public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The same integer constant is passed by both inflateInternal calls below. If one copy changed
    // alone, bind and inflate would no longer agree with each other.
    return (ItemHomeDefaultBinding)bind(component, view, 2131558790);
  }

  @Deprecated
  @NonNull
  public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeDefaultBinding)inflateInternal(inflater, 2131558790, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned views are detached and carry no parent layout params
   * until the caller adds them somewhere.
   */
  @NonNull
  public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false is what gives the one-argument inflate its
    // detached result.
    return (ItemHomeDefaultBinding)inflateInternal(inflater, 2131558790, null, false, component);
  }
}
