/*
 * Holds typed references to the views of the "me" fragment layout. The concrete binding passes
 * each view to the long constructor, which stores it in a public final field, so callers reach the
 * views directly without any lookups. The static inflate and bind helpers create that concrete
 * binding through the data binding runtime. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads that take a component. Those overloads pass
 * one fixed layout id, which ties every instance back to this layout.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.widget.CircleImageView;
import com.brisaria.live.widget.NoScrollViewPager;
import com.brisaria.live.widget.ReboundScrollView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout consVip;

  @NonNull
  public final ConstraintLayout constHeaderIcon;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final ImageView imgAddEmail;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgAudioGo;

  @NonNull
  public final ImageView imgBeautySetting;

  @NonNull
  public final ImageView imgBeautySettingGo;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgCoinGo;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgEdt;

  @NonNull
  public final ImageView imgFree;

  @NonNull
  public final ImageView imgFreeGo;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final ImageView imgGameGo;

  /**
   * Typed as the project's CircleImageView rather than ImageView, so callers reach its own methods
   * without a cast.
   */
  @NonNull
  public final CircleImageView imgHeaderIcon;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgHelpGo;

  @NonNull
  public final ImageView imgKingIcon;

  @NonNull
  public final ImageView imgLucky;

  @NonNull
  public final ImageView imgLuckyGo;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final ImageView imgNotifyAddEmail;

  @NonNull
  public final ImageView imgNotifyGo;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgOrderGo;

  @NonNull
  public final ImageView imgPhotoIcon;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgPriceGo;

  @NonNull
  public final ImageView imgRecordIcon;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSignin;

  @NonNull
  public final ImageView imgSigninGo;

  @NonNull
  public final ImageView imgSvgVoice;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView imgVideoStatus;

  @NonNull
  public final ImageView imgVipGo;

  @NonNull
  public final ImageView imgVipIcon;

  @NonNull
  public final ImageView imgWalletGo;

  @NonNull
  public final ConstraintLayout layoutVipItem;

  @NonNull
  public final LinearLayout llRecordItem;

  @NonNull
  public final ConstraintLayout llVoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAddEmail;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlBeautySetting;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final ConstraintLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlFree;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlIconLineBg;

  @NonNull
  public final RelativeLayout rlLucky;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSignin;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final RelativeLayout rlll;

  /**
   * Held as ReboundScrollView, so that widget's own methods are available directly.
   */
  @NonNull
  public final ReboundScrollView scrollView;

  /**
   * An SVGAImageView from the svgaplayer library, which plays SVGA animations; callers drive
   * playback on this reference.
   */
  @NonNull
  public final SVGAImageView svgVoice;

  @NonNull
  public final ImageView taskLevelIv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvBeautySettingName;

  @NonNull
  public final TextView tvCoinCont;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDiamondCont;

  @NonNull
  public final TextView tvDiamondName;

  @NonNull
  public final TextView tvFreeName;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGemsCont;

  /**
   * Declared as a RelativeLayout even though the neighbouring tv fields are TextViews, so only
   * container methods are available here without a cast.
   */
  @NonNull
  public final RelativeLayout tvHelp;

  @NonNull
  public final TextView tvHelp1;

  @NonNull
  public final TextView tvLuckyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotifyAddEmail;

  @NonNull
  public final TextView tvNotifyName;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvPriceCont;

  @NonNull
  public final TextView tvPriceMin;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSigninName;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipType;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast; viewLine1 below is the
   * same.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine1;

  /**
   * Held as the project's NoScrollViewPager, so its own methods can be called directly.
   */
  @NonNull
  public final NoScrollViewPager viewpagerBanner;

  /**
   * Parameters come in the same order as the fields, so the concrete binding must pass the views
   * in this order. A swap between two parameters of the same type, such as two ImageViews, would
   * compile but wire the wrong view.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout consVip, ConstraintLayout constHeaderIcon, LinearLayout dotLayout,
      ImageView imgAddEmail, ImageView imgAudio, ImageView imgAudioGo, ImageView imgBeautySetting,
      ImageView imgBeautySettingGo, ImageView imgCoin, ImageView imgCoinGo, ImageView imgDiamond,
      ImageView imgDot, ImageView imgEdt, ImageView imgFree, ImageView imgFreeGo, ImageView imgGame,
      ImageView imgGameGo, CircleImageView imgHeaderIcon, ImageView imgHelp, ImageView imgHelpGo,
      ImageView imgKingIcon, ImageView imgLucky, ImageView imgLuckyGo, ImageView imgNotify,
      ImageView imgNotifyAddEmail, ImageView imgNotifyGo, ImageView imgOrder, ImageView imgOrderGo,
      ImageView imgPhotoIcon, ImageView imgPrice, ImageView imgPriceGo, ImageView imgRecordIcon,
      ImageView imgSetting, ImageView imgSignin, ImageView imgSigninGo, ImageView imgSvgVoice,
      ImageView imgVideo, ImageView imgVideoStatus, ImageView imgVipGo, ImageView imgVipIcon,
      ImageView imgWalletGo, ConstraintLayout layoutVipItem, LinearLayout llRecordItem,
      ConstraintLayout llVoice, ProgressBar progressBar, RelativeLayout rlAddEmail,
      RelativeLayout rlAudio, RelativeLayout rlBeautySetting, RelativeLayout rlCoin,
      ConstraintLayout rlDiamond, RelativeLayout rlFree, RelativeLayout rlGame,
      RelativeLayout rlIcon, RelativeLayout rlIconLineBg, RelativeLayout rlLucky,
      RelativeLayout rlNotify, RelativeLayout rlOrder, RelativeLayout rlPrice,
      RelativeLayout rlSignin, RelativeLayout rlVip, RelativeLayout rlVoice, RelativeLayout rlll,
      ReboundScrollView scrollView, SVGAImageView svgVoice, ImageView taskLevelIv, TextView tvAge,
      TextView tvAudioName, TextView tvBeautySettingName, TextView tvCoinCont, TextView tvCoinName,
      TextView tvDiamondCont, TextView tvDiamondName, TextView tvFreeName, TextView tvGameName,
      TextView tvGemsCont, RelativeLayout tvHelp, TextView tvHelp1, TextView tvLuckyName,
      TextView tvName, TextView tvNotifyAddEmail, TextView tvNotifyName, TextView tvOrderName,
      TextView tvPriceCont, TextView tvPriceMin, TextView tvPriceName, TextView tvReward,
      TextView tvSigninName, TextView tvVipName, TextView tvVipType, TextView tvVoiceTime,
      RelativeLayout videoLayout, View view, View viewLine1, NoScrollViewPager viewpagerBanner) {
    // The base class gets the component, the root and the count of observable local fields before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only copy references. The views belong to the inflated hierarchy, so they
    // stay valid as long as the caller keeps that hierarchy.
    this.consVip = consVip;
    this.constHeaderIcon = constHeaderIcon;
    this.dotLayout = dotLayout;
    this.imgAddEmail = imgAddEmail;
    this.imgAudio = imgAudio;
    this.imgAudioGo = imgAudioGo;
    this.imgBeautySetting = imgBeautySetting;
    this.imgBeautySettingGo = imgBeautySettingGo;
    this.imgCoin = imgCoin;
    this.imgCoinGo = imgCoinGo;
    this.imgDiamond = imgDiamond;
    this.imgDot = imgDot;
    this.imgEdt = imgEdt;
    this.imgFree = imgFree;
    this.imgFreeGo = imgFreeGo;
    this.imgGame = imgGame;
    this.imgGameGo = imgGameGo;
    this.imgHeaderIcon = imgHeaderIcon;
    this.imgHelp = imgHelp;
    this.imgHelpGo = imgHelpGo;
    this.imgKingIcon = imgKingIcon;
    this.imgLucky = imgLucky;
    this.imgLuckyGo = imgLuckyGo;
    this.imgNotify = imgNotify;
    this.imgNotifyAddEmail = imgNotifyAddEmail;
    this.imgNotifyGo = imgNotifyGo;
    this.imgOrder = imgOrder;
    this.imgOrderGo = imgOrderGo;
    this.imgPhotoIcon = imgPhotoIcon;
    this.imgPrice = imgPrice;
    this.imgPriceGo = imgPriceGo;
    this.imgRecordIcon = imgRecordIcon;
    this.imgSetting = imgSetting;
    this.imgSignin = imgSignin;
    this.imgSigninGo = imgSigninGo;
    this.imgSvgVoice = imgSvgVoice;
    this.imgVideo = imgVideo;
    this.imgVideoStatus = imgVideoStatus;
    this.imgVipGo = imgVipGo;
    this.imgVipIcon = imgVipIcon;
    this.imgWalletGo = imgWalletGo;
    this.layoutVipItem = layoutVipItem;
    this.llRecordItem = llRecordItem;
    this.llVoice = llVoice;
    this.progressBar = progressBar;
    this.rlAddEmail = rlAddEmail;
    this.rlAudio = rlAudio;
    this.rlBeautySetting = rlBeautySetting;
    this.rlCoin = rlCoin;
    this.rlDiamond = rlDiamond;
    this.rlFree = rlFree;
    this.rlGame = rlGame;
    this.rlIcon = rlIcon;
    this.rlIconLineBg = rlIconLineBg;
    this.rlLucky = rlLucky;
    this.rlNotify = rlNotify;
    this.rlOrder = rlOrder;
    this.rlPrice = rlPrice;
    this.rlSignin = rlSignin;
    this.rlVip = rlVip;
    this.rlVoice = rlVoice;
    this.rlll = rlll;
    this.scrollView = scrollView;
    this.svgVoice = svgVoice;
    this.taskLevelIv = taskLevelIv;
    this.tvAge = tvAge;
    this.tvAudioName = tvAudioName;
    this.tvBeautySettingName = tvBeautySettingName;
    this.tvCoinCont = tvCoinCont;
    this.tvCoinName = tvCoinName;
    this.tvDiamondCont = tvDiamondCont;
    this.tvDiamondName = tvDiamondName;
    this.tvFreeName = tvFreeName;
    this.tvGameName = tvGameName;
    this.tvGemsCont = tvGemsCont;
    this.tvHelp = tvHelp;
    this.tvHelp1 = tvHelp1;
    this.tvLuckyName = tvLuckyName;
    this.tvName = tvName;
    this.tvNotifyAddEmail = tvNotifyAddEmail;
    this.tvNotifyName = tvNotifyName;
    this.tvOrderName = tvOrderName;
    this.tvPriceCont = tvPriceCont;
    this.tvPriceMin = tvPriceMin;
    this.tvPriceName = tvPriceName;
    this.tvReward = tvReward;
    this.tvSigninName = tvSigninName;
    this.tvVipName = tvVipName;
    this.tvVipType = tvVipType;
    this.tvVoiceTime = tvVoiceTime;
    this.videoLayout = videoLayout;
    this.view = view;
    this.viewLine1 = viewLine1;
    this.viewpagerBanner = viewpagerBanner;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only resolves
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root's layout_ attributes stay unresolved until
    // the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding the runtime builds for
    // it. The cast holds because that id is this layout.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, 2131558618, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the view detached; adding it to a parent is left to the caller.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, 2131558618, null, false, component);
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view against the same layout id before returning a binding, and the
    // cast assumes that id maps to this type.
    return (FragmentMeBinding)bind(component, view, 2131558618);
  }
}
