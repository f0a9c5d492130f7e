/*
 * Gives typed access to the thirteen views of the heart-beat fragment layout: three
 * HeartbeatCardView cards, four image views, a LinearLayout, an SVGA animation view, a
 * TextureView, a TigerView and two text views. The static inflate and bind overloads resolve to
 * inflateInternal or the library bind with R.layout.fragment_heart_beat, and DataBindingUtil
 * returns the subclass that fills these fields. There is no two-argument inflate taking a
 * component, so the single-argument inflate calls the four-argument one directly with a null
 * parent.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;
import com.brisaria.live.widget.HeartbeatCardView;
import com.brisaria.live.widget.tiger.TigerView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.fragment_heart_beat.
 */
public abstract class FragmentHeartBeatBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so a holder of the binding can keep
   * these references for as long as it keeps the binding.
   */
  @NonNull
  public final HeartbeatCardView heartCard1;

  @NonNull
  public final HeartbeatCardView heartCard2;

  @NonNull
  public final HeartbeatCardView heartCard3;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgVideo1;

  @NonNull
  public final ImageView imgVideo2;

  @NonNull
  public final ImageView imgVideo3;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final SVGAImageView svgLive;

  @NonNull
  public final TextureView textureFull;

  @NonNull
  public final TigerView tiger;

  @NonNull
  public final TextView tvGirls;

  @NonNull
  public final TextView tvStart;

  /**
   * Arguments are stored in the same order as the fields. A subclass must pass them in exactly
   * this order, because the three cards and the image views share types and a swap would still
   * compile.
   */
  protected FragmentHeartBeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeartbeatCardView heartCard1, HeartbeatCardView heartCard2, HeartbeatCardView heartCard3, ImageView imgHead, ImageView imgVideo1, ImageView imgVideo2, ImageView imgVideo3, LinearLayout llLive, SVGAImageView svgLive, TextureView textureFull, TigerView tiger, TextView tvGirls, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartCard1 = heartCard1;
    this.heartCard2 = heartCard2;
    this.heartCard3 = heartCard3;
    this.imgHead = imgHead;
    this.imgVideo1 = imgVideo1;
    this.imgVideo2 = imgVideo2;
    this.imgVideo3 = imgVideo3;
    this.llLive = llLive;
    this.svgLive = svgLive;
    this.textureFull = textureFull;
    this.tiger = tiger;
    this.tvGirls = tvGirls;
    this.tvStart = tvStart;
  }

  public static FragmentHeartBeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartBeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartBeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if DataBindingUtil resolves the view to a FragmentHeartBeatBinding
    // subclass for this layout id.
    return (FragmentHeartBeatBinding)bind(component, view, R.layout.fragment_heart_beat);
  }

  @Deprecated
  @NonNull
  public static FragmentHeartBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal already yields FragmentHeartBeatBinding, so
    // the outer cast adds nothing.
    return (FragmentHeartBeatBinding)ViewDataBinding.<FragmentHeartBeatBinding>inflateInternal(inflater, R.layout.fragment_heart_beat, root, attachToRoot, component);
  }
}
