/*
 * Gives typed access to the views of the activity_audio_room layout and the usual inflate and bind
 * entry points for R.layout.activity_audio_room. Besides plain views it exposes two nested
 * bindings, includeCall and includeMusic, for layouts included in this one; the views inside those
 * layouts are reached through those objects, not as fields of this class. The constructor stores
 * all 32 references once. The static methods pass DataBindingUtil.getDefaultComponent() down to
 * inflateInternal or ViewDataBinding.bind, so callers never need a component of their own.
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
 * The voice room: header, owner seat, 8-seat grid, online strip, message list, input bar and the gift, emoji and music panels.
 */
public abstract class ActivityAudioRoomBinding extends ViewDataBinding {
  /**
   * Six fields are SVGAImageView views from an outside animation-player library: bigGift and the
   * five svg* fields. This class only holds them, so loading and starting an animation is up to
   * callers.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView bigGift;

  /**
   * blockView is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View blockView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUser;

  @NonNull
  public final android.widget.LinearLayout commonGift;

  /**
   * emojiPanel, giftPanel, inputView and msgList are widgets from the com.cloud.im package rather
   * than framework views, so their behavior is defined there.
   */
  @NonNull
  public final com.cloud.im.ui.widget.IMLiveEmojiPanel emojiPanel;

  @NonNull
  public final com.cloud.im.ui.widget.IMLiveGiftPanel giftPanel;

  @NonNull
  public final android.widget.LinearLayout globalGift;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.ImageView imgEdit;

  @NonNull
  public final android.widget.ImageView imgHeader;

  @NonNull
  public final android.widget.ImageView imgLike;

  @NonNull
  public final android.widget.ImageView imgLocation;

  @NonNull
  public final android.widget.ImageView imgMaster;

  @NonNull
  public final android.widget.ImageView imgTotalBg;

  /**
   * includeCall and includeMusic hold bindings, not views. The subclass in this document takes
   * them from slots 2 and 1 and keeps their rebinds in step with this binding, so use their own
   * fields to reach views inside those layouts.
   */
  @NonNull
  public final com.brisaria.live.databinding.PopupRoomCallBinding includeCall;

  @NonNull
  public final com.brisaria.live.databinding.IncludeNativeMusicBinding includeMusic;

  @NonNull
  public final com.cloud.im.ui.widget.liveinput.IMLiveInputView inputView;

  @NonNull
  public final com.cloud.im.ui.widget.IMLiveMessageList msgList;

  /**
   * rvOnline and rvSeat show nothing until a caller gives each of them an adapter and a layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOnline;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSeat;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgEmoji;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgEmojiSmall;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgLike;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgSoundMonitor;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgSoundMonitorSmall;

  @NonNull
  public final android.widget.TextView tvContributions;

  @NonNull
  public final android.widget.TextView tvGift;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTopic;

  @NonNull
  public final android.widget.TextView tvTotalCount;

  /**
   * Many parameters share a type: seven are ImageViews and six are TextViews. Passing two of them
   * in swapped order still compiles but leaves fields pointing at the wrong views, so a subclass
   * must keep the exact order.
   */
  protected ActivityAudioRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.opensource.svgaplayer.SVGAImageView bigGift,
      android.view.View blockView,
      androidx.constraintlayout.widget.ConstraintLayout clTime,
      androidx.constraintlayout.widget.ConstraintLayout clUser,
      android.widget.LinearLayout commonGift,
      com.cloud.im.ui.widget.IMLiveEmojiPanel emojiPanel,
      com.cloud.im.ui.widget.IMLiveGiftPanel giftPanel,
      android.widget.LinearLayout globalGift,
      android.widget.ImageView imgClose,
      android.widget.ImageView imgEdit,
      android.widget.ImageView imgHeader,
      android.widget.ImageView imgLike,
      android.widget.ImageView imgLocation,
      android.widget.ImageView imgMaster,
      android.widget.ImageView imgTotalBg,
      com.brisaria.live.databinding.PopupRoomCallBinding includeCall,
      com.brisaria.live.databinding.IncludeNativeMusicBinding includeMusic,
      com.cloud.im.ui.widget.liveinput.IMLiveInputView inputView,
      com.cloud.im.ui.widget.IMLiveMessageList msgList,
      androidx.recyclerview.widget.RecyclerView rvOnline,
      androidx.recyclerview.widget.RecyclerView rvSeat,
      com.opensource.svgaplayer.SVGAImageView svgEmoji,
      com.opensource.svgaplayer.SVGAImageView svgEmojiSmall,
      com.opensource.svgaplayer.SVGAImageView svgLike,
      com.opensource.svgaplayer.SVGAImageView svgSoundMonitor,
      com.opensource.svgaplayer.SVGAImageView svgSoundMonitorSmall,
      android.widget.TextView tvContributions,
      android.widget.TextView tvGift,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.widget.TextView tvTopic,
      android.widget.TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigGift = bigGift;
    this.blockView = blockView;
    this.clTime = clTime;
    this.clUser = clUser;
    this.commonGift = commonGift;
    this.emojiPanel = emojiPanel;
    this.giftPanel = giftPanel;
    this.globalGift = globalGift;
    this.imgClose = imgClose;
    this.imgEdit = imgEdit;
    this.imgHeader = imgHeader;
    this.imgLike = imgLike;
    this.imgLocation = imgLocation;
    this.imgMaster = imgMaster;
    this.imgTotalBg = imgTotalBg;
    this.includeCall = includeCall;
    this.includeMusic = includeMusic;
    this.inputView = inputView;
    this.msgList = msgList;
    this.rvOnline = rvOnline;
    this.rvSeat = rvSeat;
    this.svgEmoji = svgEmoji;
    this.svgEmojiSmall = svgEmojiSmall;
    this.svgLike = svgLike;
    this.svgSoundMonitor = svgSoundMonitor;
    this.svgSoundMonitorSmall = svgSoundMonitorSmall;
    this.tvContributions = tvContributions;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static ActivityAudioRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has no effect and the top view gets no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached, so the caller attaches binding.getRoot() itself, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAudioRoomBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_audio_room tree rooted at view, without inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use the same layout id; the two-argument overload fixes
    // root to null and attachToRoot to false.
    return ViewDataBinding.<ActivityAudioRoomBinding>inflateInternal(inflater, R.layout.activity_audio_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioRoomBinding>inflateInternal(inflater, R.layout.activity_audio_room, null, false, component);
  }

  @Deprecated
  public static ActivityAudioRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityAudioRoomBinding)bind(component, view, R.layout.activity_audio_room);
  }
}
