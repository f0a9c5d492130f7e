/*
 * Holds the twenty-eight named views of include_live_connected as final fields and offers static
 * inflate and bind entry points for that layout. The fields mix platform widgets, androidx
 * CardView and ConstraintLayout, an SVGA animation view and a chat message list from the IM widget
 * package. Constructor parameters, fields and the subclass's id map all use the same alphabetical
 * order. This lets IncludeLiveConnectedBindingImpl pass its slots 1 to 28 straight through.
 * Convenience overloads add DataBindingUtil's default component and forward to deprecated ones
 * that carry the layout id.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;
import com.cloud.im.ui.widget.IMChatMessageList;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.include_live_connected.
 */
public abstract class IncludeLiveConnectedBinding extends ViewDataBinding {
  /**
   * The btn-prefixed fields mix TextView and ImageView. Only btnGift, btnQuickMsg, btnRequestGift,
   * btnSendGift and btnVip accept setText.
   */
  @NonNull
  public final TextView btnGift;

  @NonNull
  public final ImageView btnKickOut;

  @NonNull
  public final ImageView btnLiveFloat;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final TextView btnQuickMsg;

  @NonNull
  public final TextView btnRequestGift;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final TextView btnVip;

  /**
   * A CardView, so corner radius and elevation come from CardView's own attributes and setters
   * rather than a background drawable.
   */
  @NonNull
  public final CardView cardSmall;

  @NonNull
  public final ConstraintLayout clDefCard;

  @NonNull
  public final ConstraintLayout clLiveTime;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ImageView imgDecline;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgSwitchCamera;

  /**
   * IMChatMessageList comes from the IM widget package, so the view declared under msg_list in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final IMChatMessageList msgList;

  @NonNull
  public final ProgressBar progress;

  /**
   * SVGAImageView from the SVGA player library plays SVGA animations. Both svg fields share this
   * type.
   */
  @NonNull
  public final SVGAImageView svgLiveTime;

  @NonNull
  public final SVGAImageView svgRechargeFree;

  /**
   * A TextureView draws what is rendered into its SurfaceTexture, so rendering into it waits until
   * its surface is available.
   */
  @NonNull
  public final TextureView textureSmall;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvLiveRechargeTime;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveWaitingUser;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecharge;

  /**
   * The twenty-eight views come in the same order as the fields. Each slot number in the
   * subclass's map equals the parameter's position, for example btnGift is 1, msgList is 17 and
   * tvRecharge is 28.
   */
  protected IncludeLiveConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGift,
      ImageView btnKickOut,
      ImageView btnLiveFloat,
      ImageView btnMessage,
      TextView btnQuickMsg,
      TextView btnRequestGift,
      TextView btnSendGift,
      TextView btnVip,
      CardView cardSmall,
      ConstraintLayout clDefCard,
      ConstraintLayout clLiveTime,
      ConstraintLayout clRecharge,
      ImageView imgDecline,
      ImageView imgHeader,
      ImageView imgLocation,
      ImageView imgSwitchCamera,
      IMChatMessageList msgList,
      ProgressBar progress,
      SVGAImageView svgLiveTime,
      SVGAImageView svgRechargeFree,
      TextureView textureSmall,
      TextView tvAllTime,
      TextView tvLiveRechargeTime,
      TextView tvLiveTime,
      TextView tvLiveWaitingUser,
      TextView tvLocation,
      TextView tvName,
      TextView tvRecharge) {
    // Calls ViewDataBinding first, as Java requires, before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGift = btnGift;
    this.btnKickOut = btnKickOut;
    this.btnLiveFloat = btnLiveFloat;
    this.btnMessage = btnMessage;
    this.btnQuickMsg = btnQuickMsg;
    this.btnRequestGift = btnRequestGift;
    this.btnSendGift = btnSendGift;
    this.btnVip = btnVip;
    this.cardSmall = cardSmall;
    this.clDefCard = clDefCard;
    this.clLiveTime = clLiveTime;
    this.clRecharge = clRecharge;
    this.imgDecline = imgDecline;
    this.imgHeader = imgHeader;
    this.imgLocation = imgLocation;
    this.imgSwitchCamera = imgSwitchCamera;
    this.msgList = msgList;
    this.progress = progress;
    this.svgLiveTime = svgLiveTime;
    this.svgRechargeFree = svgRechargeFree;
    this.textureSmall = textureSmall;
    this.tvAllTime = tvAllTime;
    this.tvLiveRechargeTime = tvLiveRechargeTime;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveWaitingUser = tvLiveWaitingUser;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static IncludeLiveConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // LayoutInflater rules apply: with attachToRoot false, a non-null root only supplies layout
    // parameters. With a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLiveConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so this is the only inflation call that names
    // include_live_connected.
    return ViewDataBinding.<IncludeLiveConnectedBinding>inflateInternal(inflater, R.layout.include_live_connected, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLiveConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the four-argument form with a null parent and attachToRoot false, leaving the caller
    // to attach the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeLiveConnectedBinding bind(@NonNull View view) {
    // Creates no views: the view must be the root of an already inflated include_live_connected
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the static bind returns for this layout id.
    return (IncludeLiveConnectedBinding)bind(component, view, R.layout.include_live_connected);
  }
}
