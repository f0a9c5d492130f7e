/*
 * Maps layout ids to ViewDataBinding objects for the androidx data binding runtime, and maps tag
 * strings back to layout ids. getDataBinder turns the incoming layout id into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view carries a tag and picks one of
 * five helper methods by (localId - 1) / 50. The chosen helper builds the binding class whose
 * expected tag string equals the view's tag, or throws. getLayoutId goes the other way, from tag
 * to layout id, through the lazily loaded LayoutTagLookup map, and convertBrIdToString reads the
 * one-entry BrIdNames table. Every table is filled once in a static initializer, and nothing here
 * writes to it afterward.
 */
package com.brisaria.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.databinding.ActivityAddMusicBindingImpl;
import com.brisaria.live.databinding.ActivityAnchorTaskBindingImpl;
import com.brisaria.live.databinding.ActivityAnchorTaskRulesBindingImpl;
import com.brisaria.live.databinding.ActivityAudioCallBindingImpl;
import com.brisaria.live.databinding.ActivityAudioListBindingImpl;
import com.brisaria.live.databinding.ActivityAudioRoomBindingImpl;
import com.brisaria.live.databinding.ActivityBoostBindingImpl;
import com.brisaria.live.databinding.ActivityBoostCancelBindingImpl;
import com.brisaria.live.databinding.ActivityCreateRoomBindingImpl;
import com.brisaria.live.databinding.ActivityDailySigninBindingImpl;
import com.brisaria.live.databinding.ActivityDetailsBindingImpl;
import com.brisaria.live.databinding.ActivityFactMatchBindingImpl;
import com.brisaria.live.databinding.ActivityFollowMeBindingImpl;
import com.brisaria.live.databinding.ActivityHomeBindingImpl;
import com.brisaria.live.databinding.ActivityLimitedGemsBindingImpl;
import com.brisaria.live.databinding.ActivityLiveBindingImpl;
import com.brisaria.live.databinding.ActivityLivePricingBindingImpl;
import com.brisaria.live.databinding.ActivityLocationBindingImpl;
import com.brisaria.live.databinding.ActivityOrderRecordsBindingImpl;
import com.brisaria.live.databinding.ActivityRecordsBindingImpl;
import com.brisaria.live.databinding.ActivityReportDetailsBindingImpl;
import com.brisaria.live.databinding.ActivitySeeMeBindingImpl;
import com.brisaria.live.databinding.ActivityWalletBindingImpl;
import com.brisaria.live.databinding.ActivityWebviewBindingImpl;
import com.brisaria.live.databinding.AdapterItemSigninBindingImpl;
import com.brisaria.live.databinding.AddQuickReplyActivtyBindingImpl;
import com.brisaria.live.databinding.AddQuickReplyItemBindingImpl;
import com.brisaria.live.databinding.AnchorPlazaFragmentBindingImpl;
import com.brisaria.live.databinding.AnchorVoiceHeadItemBindingImpl;
import com.brisaria.live.databinding.AnnouncementActivityBindingImpl;
import com.brisaria.live.databinding.AnnouncementItemBindingImpl;
import com.brisaria.live.databinding.AudioFragmentBindingImpl;
import com.brisaria.live.databinding.AuditDialogBindingImpl;
import com.brisaria.live.databinding.BannerHomeFullBindingImpl;
import com.brisaria.live.databinding.CoinDateActivityBindingImpl;
import com.brisaria.live.databinding.CoinListItemBindingImpl;
import com.brisaria.live.databinding.CustemeBannedDialogBindingImpl;
import com.brisaria.live.databinding.CustemeDeleteAccountDialogBindingImpl;
import com.brisaria.live.databinding.CustemeDialogBindingImpl;
import com.brisaria.live.databinding.CustemeLanguageDialogBindingImpl;
import com.brisaria.live.databinding.DialogCommonLoadingBindingImpl;
import com.brisaria.live.databinding.DialogCountryBindingImpl;
import com.brisaria.live.databinding.DialogGiftAnimationBindingImpl;
import com.brisaria.live.databinding.DialogGiftBindingImpl;
import com.brisaria.live.databinding.DialogMusicSelectBindingImpl;
import com.brisaria.live.databinding.DialogNineLuckyPanelBindingImpl;
import com.brisaria.live.databinding.DialogOnlineUserBindingImpl;
import com.brisaria.live.databinding.DialogPayBindingImpl;
import com.brisaria.live.databinding.DialogPayKeepBindingImpl;
import com.brisaria.live.databinding.DialogPermissionBindingImpl;
import com.brisaria.live.databinding.DialogReportSelectBindingImpl;
import com.brisaria.live.databinding.DialogRoomTimeBindingImpl;
import com.brisaria.live.databinding.DialogRoomTimeConfirmBindingImpl;
import com.brisaria.live.databinding.DialogSetDownConfirmBindingImpl;
import com.brisaria.live.databinding.DialogSubscriptionBindingImpl;
import com.brisaria.live.databinding.DialogTaskLelvelBindingImpl;
import com.brisaria.live.databinding.DialogUserDetailsBindingImpl;
import com.brisaria.live.databinding.EditorQuickReplyActivityBindingImpl;
import com.brisaria.live.databinding.FirstEmailActivityBindingImpl;
import com.brisaria.live.databinding.FirstNameActivityBindingImpl;
import com.brisaria.live.databinding.FragmentAnchorTaskBindingImpl;
import com.brisaria.live.databinding.FragmentAudioDailyBindingImpl;
import com.brisaria.live.databinding.FragmentHeartBeatBindingImpl;
import com.brisaria.live.databinding.FragmentHomeBindingImpl;
import com.brisaria.live.databinding.FragmentLocationBindingImpl;
import com.brisaria.live.databinding.FragmentMeBindingImpl;
import com.brisaria.live.databinding.FragmentMessageBindingImpl;
import com.brisaria.live.databinding.FragmentSquareBindingImpl;
import com.brisaria.live.databinding.FragmentSubscriptionBindingImpl;
import com.brisaria.live.databinding.GetCoinActivityBindingImpl;
import com.brisaria.live.databinding.GiftRecordsActivityBindingImpl;
import com.brisaria.live.databinding.GiftRecordsItemBindingImpl;
import com.brisaria.live.databinding.GodGrilListFragmentBindingImpl;
import com.brisaria.live.databinding.GuideViewBindingImpl;
import com.brisaria.live.databinding.HeaderLikeBindingImpl;
import com.brisaria.live.databinding.HeaderNationItemBindingImpl;
import com.brisaria.live.databinding.HomeNewLocationBindingImpl;
import com.brisaria.live.databinding.HotAnchorPlazaLayoutBindingImpl;
import com.brisaria.live.databinding.HotAnchorPlazaTabFragmentBindingImpl;
import com.brisaria.live.databinding.ImConvListFragmentBindingImpl;
import com.brisaria.live.databinding.ImInviteDialogBindingImpl;
import com.brisaria.live.databinding.ImInviteLiveVideoDialogBindingImpl;
import com.brisaria.live.databinding.ImLikeListFragmentBindingImpl;
import com.brisaria.live.databinding.ImRichListFragmentBindingImpl;
import com.brisaria.live.databinding.ImVideoRewardDialogBindingImpl;
import com.brisaria.live.databinding.IncludeFullDefaultBindingImpl;
import com.brisaria.live.databinding.IncludeHomeDefaultBindingImpl;
import com.brisaria.live.databinding.IncludeImRecommendBindingImpl;
import com.brisaria.live.databinding.IncludeLiveConnectedBindingImpl;
import com.brisaria.live.databinding.IncludeNativeMusicBindingImpl;
import com.brisaria.live.databinding.IncludeVideoCallingBindingImpl;
import com.brisaria.live.databinding.IncludeVideoPassiveCallingBindingImpl;
import com.brisaria.live.databinding.IncludeVoiceConnectedBindingImpl;
import com.brisaria.live.databinding.ItemAnchorDialogBindingImpl;
import com.brisaria.live.databinding.ItemAnchorOnlienLayoutBindingImpl;
import com.brisaria.live.databinding.ItemAnchorRichLayoutBindingImpl;
import com.brisaria.live.databinding.ItemAnchorTaskDefaultBindingImpl;
import com.brisaria.live.databinding.ItemAnchorTaskTitleBindingImpl;
import com.brisaria.live.databinding.ItemAudioAdapterLayoutBindingImpl;
import com.brisaria.live.databinding.ItemCountryBindingImpl;
import com.brisaria.live.databinding.ItemDefOrderBindingImpl;
import com.brisaria.live.databinding.ItemDetailsGiftBindingImpl;
import com.brisaria.live.databinding.ItemDetailsSocreBindingImpl;
import com.brisaria.live.databinding.ItemDetailsTagBindingImpl;
import com.brisaria.live.databinding.ItemDetailsTagLinearBindingImpl;
import com.brisaria.live.databinding.ItemDetailsTagsBindingImpl;
import com.brisaria.live.databinding.ItemDialogPayBindingImpl;
import com.brisaria.live.databinding.ItemDialogSubscriptionBindingImpl;
import com.brisaria.live.databinding.ItemFollowBindingImpl;
import com.brisaria.live.databinding.ItemGodGirlLayoutBindingImpl;
import com.brisaria.live.databinding.ItemGodGirlLiveLayoutBindingImpl;
import com.brisaria.live.databinding.ItemHomeDefaultBindingImpl;
import com.brisaria.live.databinding.ItemHomeFullBindingImpl;
import com.brisaria.live.databinding.ItemImRecommendBindingImpl;
import com.brisaria.live.databinding.ItemLikeHeaderBindingImpl;
import com.brisaria.live.databinding.ItemLocationBindingImpl;
import com.brisaria.live.databinding.ItemMusicAddBindingImpl;
import com.brisaria.live.databinding.ItemMusicSelectBindingImpl;
import com.brisaria.live.databinding.ItemQuickMessageBindingImpl;
import com.brisaria.live.databinding.ItemRoomOnlineBindingImpl;
import com.brisaria.live.databinding.ItemRoomOnlineUserBindingImpl;
import com.brisaria.live.databinding.ItemRoomPriceBindingImpl;
import com.brisaria.live.databinding.ItemRoomTopicTagBindingImpl;
import com.brisaria.live.databinding.ItemSeatBindingImpl;
import com.brisaria.live.databinding.ItemSeeHeaderBindingImpl;
import com.brisaria.live.databinding.ItemSelectUsersBindingImpl;
import com.brisaria.live.databinding.ItemTranslateLanguageBindingImpl;
import com.brisaria.live.databinding.KeepCloseDialogBindingImpl;
import com.brisaria.live.databinding.LanguageClickActivityBindingImpl;
import com.brisaria.live.databinding.LanguageItemBindingImpl;
import com.brisaria.live.databinding.LanguageSettingActivityBindingImpl;
import com.brisaria.live.databinding.LanguageTranslateActivityBindingImpl;
import com.brisaria.live.databinding.LiveFragmentBindingImpl;
import com.brisaria.live.databinding.LoginActivityBindingImpl;
import com.brisaria.live.databinding.MeEditorActivityBindingImpl;
import com.brisaria.live.databinding.MessageOffActivityBindingImpl;
import com.brisaria.live.databinding.PhotosActivityBindingImpl;
import com.brisaria.live.databinding.PhotosDelDialogBindingImpl;
import com.brisaria.live.databinding.PhotosExsampleDialogBindingImpl;
import com.brisaria.live.databinding.PopupRoomCallBindingImpl;
import com.brisaria.live.databinding.PopupRoomSeatBindingImpl;
import com.brisaria.live.databinding.PublicAnchorDialogBindingImpl;
import com.brisaria.live.databinding.QuickMessageDialogBindingImpl;
import com.brisaria.live.databinding.RankActivityBindingImpl;
import com.brisaria.live.databinding.RateHomeDialogBindingImpl;
import com.brisaria.live.databinding.RegisterBirthdayActiviyBindingImpl;
import com.brisaria.live.databinding.RegisterGenderActivityBindingImpl;
import com.brisaria.live.databinding.RoomContribtionDialogBindingImpl;
import com.brisaria.live.databinding.SettingActivityBindingImpl;
import com.brisaria.live.databinding.ShareSelectUsersDialogBindingImpl;
import com.brisaria.live.databinding.SplashActivityBindingImpl;
import com.brisaria.live.databinding.SplashBannerActivityBindingImpl;
import com.brisaria.live.databinding.ViewHeartBeatCardBindingImpl;
import com.brisaria.live.databinding.ViewLimitedTimeBindingImpl;
import com.brisaria.live.databinding.VoiceFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime reaches this class only through the overridden methods below; the
 * LAYOUT_ constants and the five internalGetViewDataBinding helpers are private numbering and
 * dispatch. Every local id is at least 1 and at most 245, which keeps it inside the five blocks of
 * 50 that getDataBinder's switch covers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each local id is a small positive int whose value alone decides the helper: (id - 1) / 50 in
   * integer division. Here (1 - 1) / 50 = 0, so this layout's case must sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDMUSIC = 1;

  /**
   * Value 2 gives 1 / 50 = 0, so this case also belongs in helper 0, which takes every local id
   * from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYANCHORTASK = 2;

  /**
   * Value 3 routes to helper 0. The dispatcher never reads the constant's name, only this number,
   * so renumbering a constant means moving its case to the helper that (value - 1) / 50 names.
   */
  private static final int LAYOUT_ACTIVITYANCHORTASKRULES = 3;

  /**
   * Value 4 gives 3 / 50 = 0. The same int is stored as a value in INTERNAL_LAYOUT_ID_LOOKUP and
   * used as a case label, so the table and the switch both refer to this one constant.
   */
  private static final int LAYOUT_ACTIVITYAUDIOCALL = 4;

  /**
   * Value 5 routes to helper 0. Two constants with one value would give a single switch two equal
   * case labels, which Java does not allow, so values must stay distinct.
   */
  private static final int LAYOUT_ACTIVITYAUDIOLIST = 5;

  /**
   * Value 6 gives (6 - 1) / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYAUDIOROOM = 6;

  /**
   * Value 8 routes to helper 0. The values need not be consecutive, because lookups match exact
   * values and never walk a range.
   */
  private static final int LAYOUT_ACTIVITYBOOST = 8;

  /**
   * Value 9 gives 8 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYBOOSTCANCEL = 9;

  /**
   * Value 11 gives 10 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYCREATEROOM = 11;

  /**
   * Value 12 routes to helper 0, where its case compares the view's tag against one exact string.
   */
  private static final int LAYOUT_ACTIVITYDAILYSIGNIN = 12;

  /**
   * Value 13 gives 12 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYDETAILS = 13;

  /**
   * Value 15 gives 14 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYFACTMATCH = 15;

  /**
   * Value 16 routes to helper 0.
   */
  private static final int LAYOUT_ACTIVITYFOLLOWME = 16;

  /**
   * Value 17 gives 16 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 17;

  /**
   * Value 18 routes to helper 0.
   */
  private static final int LAYOUT_ACTIVITYLIMITEDGEMS = 18;

  /**
   * Value 19 gives 18 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYLIVE = 19;

  /**
   * Value 20 routes to helper 0 and is kept distinct from the value 19 of the shorter-named live
   * layout, so each of the two tags has its own case.
   */
  private static final int LAYOUT_ACTIVITYLIVEPRICING = 20;

  /**
   * Value 21 gives 20 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYLOCATION = 21;

  /**
   * Value 24 gives 23 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYORDERRECORDS = 24;

  /**
   * Value 25 routes to helper 0.
   */
  private static final int LAYOUT_ACTIVITYRECORDS = 25;

  /**
   * Value 26 gives 25 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYREPORTDETAILS = 26;

  /**
   * Value 27 routes to helper 0.
   */
  private static final int LAYOUT_ACTIVITYSEEME = 27;

  /**
   * Value 29 gives 28 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYWALLET = 29;

  /**
   * Value 31 gives 30 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

  /**
   * Value 32 routes to helper 0.
   */
  private static final int LAYOUT_ADAPTERITEMSIGNIN = 32;

  /**
   * Value 35 gives 34 / 50 = 0, helper 0. The spelling in the name must be kept as is, because the
   * tag string and the table key use the same spelling.
   */
  private static final int LAYOUT_ADDQUICKREPLYACTIVTY = 35;

  /**
   * Value 36 routes to helper 0.
   */
  private static final int LAYOUT_ADDQUICKREPLYITEM = 36;

  /**
   * Value 38 gives 37 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ANCHORPLAZAFRAGMENT = 38;

  /**
   * Value 39 routes to helper 0.
   */
  private static final int LAYOUT_ANCHORVOICEHEADITEM = 39;

  /**
   * Value 40 gives 39 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_ANNOUNCEMENTACTIVITY = 40;

  /**
   * Value 41 routes to helper 0.
   */
  private static final int LAYOUT_ANNOUNCEMENTITEM = 41;

  /**
   * Value 42 gives 41 / 50 = 0, helper 0.
   */
  private static final int LAYOUT_AUDIOFRAGMENT = 42;

  /**
   * Value 43 routes to helper 0.
   */
  private static final int LAYOUT_AUDITDIALOG = 43;

  /**
   * Value 46 is the highest local id now in helper 0: (46 - 1) / 50 = 0. Any new id up to 50 would
   * still be sent to helper 0.
   */
  private static final int LAYOUT_BANNERHOMEFULL = 46;

  /**
   * Value 54 is the lowest id sent to internalGetViewDataBinding1, since (54 - 1) / 50 = 53 / 50 =
   * 1.
   */
  private static final int LAYOUT_COINDATEACTIVITY = 54;

  /**
   * Value 55 gives 54 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_COINLISTITEM = 55;

  /**
   * Value 56 routes to helper 1.
   */
  private static final int LAYOUT_CUSTEMEBANNEDDIALOG = 56;

  /**
   * Value 57 gives 56 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_CUSTEMEDELETEACCOUNTDIALOG = 57;

  /**
   * Value 58 routes to helper 1.
   */
  private static final int LAYOUT_CUSTEMEDIALOG = 58;

  /**
   * Value 60 gives 59 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_CUSTEMELANGUAGEDIALOG = 60;

  /**
   * Value 63 routes to helper 1.
   */
  private static final int LAYOUT_DIALOGCOMMONLOADING = 63;

  /**
   * Value 64 gives 63 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_DIALOGCOUNTRY = 64;

  /**
   * Value 67 gives 66 / 50 = 1, so a view of the gift dialog is built in helper 1.
   */
  private static final int LAYOUT_DIALOGGIFT = 67;

  /**
   * Value 68 routes to helper 1. It is kept distinct from 67 so the two gift layouts, whose tags
   * differ only by a suffix, reach separate cases.
   */
  private static final int LAYOUT_DIALOGGIFTANIMATION = 68;

  /**
   * Value 70 gives 69 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_DIALOGMUSICSELECT = 70;

  /**
   * Value 71 routes to helper 1.
   */
  private static final int LAYOUT_DIALOGNINELUCKYPANEL = 71;

  /**
   * Value 73 gives 72 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_DIALOGONLINEUSER = 73;

  /**
   * Value 74 routes to helper 1.
   */
  private static final int LAYOUT_DIALOGPAY = 74;

  /**
   * Value 76 gives 75 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_DIALOGPAYKEEP = 76;

  /**
   * Value 77 routes to helper 1.
   */
  private static final int LAYOUT_DIALOGPERMISSION = 77;

  /**
   * Value 80 gives 79 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_DIALOGREPORTSELECT = 80;

  /**
   * Value 81 routes to helper 1.
   */
  private static final int LAYOUT_DIALOGROOMTIME = 81;

  /**
   * Value 82 gives 81 / 50 = 1, helper 1, next to the shorter room_time layout at 81.
   */
  private static final int LAYOUT_DIALOGROOMTIMECONFIRM = 82;

  /**
   * Value 83 routes to helper 1.
   */
  private static final int LAYOUT_DIALOGSETDOWNCONFIRM = 83;

  /**
   * Value 86 gives 85 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_DIALOGSUBSCRIPTION = 86;

  /**
   * Value 87 routes to helper 1. The name's spelling must match the tag string and the table key
   * exactly.
   */
  private static final int LAYOUT_DIALOGTASKLELVEL = 87;

  /**
   * Value 88 gives 87 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_DIALOGUSERDETAILS = 88;

  /**
   * Value 90 routes to helper 1.
   */
  private static final int LAYOUT_EDITORQUICKREPLYACTIVITY = 90;

  /**
   * Value 92 gives 91 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_FIRSTEMAILACTIVITY = 92;

  /**
   * Value 93 routes to helper 1.
   */
  private static final int LAYOUT_FIRSTNAMEACTIVITY = 93;

  /**
   * Value 94 gives 93 / 50 = 1, helper 1.
   */
  private static final int LAYOUT_FRAGMENTANCHORTASK = 94;

  /**
   * Value 95 is the highest id now in helper 1: 94 / 50 = 1. Ids up to 100 would still compute 1.
   */
  private static final int LAYOUT_FRAGMENTAUDIODAILY = 95;

  /**
   * Value 102 is the lowest id in helper 2: 101 / 50 = 2. An id of 101 would also compute 2, while
   * 100 would compute 1.
   */
  private static final int LAYOUT_FRAGMENTHEARTBEAT = 102;

  /**
   * Value 103 gives 102 / 50 = 2, helper 2.
   */
  private static final int LAYOUT_FRAGMENTHOME = 103;

  /**
   * Value 104 routes to helper 2.
   */
  private static final int LAYOUT_FRAGMENTLOCATION = 104;

  /**
   * Value 105 gives 104 / 50 = 2, helper 2.
   */
  private static final int LAYOUT_FRAGMENTME = 105;

  /**
   * Value 106 routes to helper 2.
   */
  private static final int LAYOUT_FRAGMENTMESSAGE = 106;

  /**
   * Value 110 gives 109 / 50 = 2, helper 2.
   */
  private static final int LAYOUT_FRAGMENTSQUARE = 110;

  /**
   * Value 114 routes to helper 2.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 114;

  /**
   * Value 117 gives 116 / 50 = 2, helper 2.
   */
  private static final int LAYOUT_GETCOINACTIVITY = 117;

  /**
   * Value 119 routes to helper 2.
   */
  private static final int LAYOUT_GIFTRECORDSACTIVITY = 119;

  /**
   * Value 120 gives 119 / 50 = 2, helper 2.
   */
  private static final int LAYOUT_GIFTRECORDSITEM = 120;

  /**
   * Value 127 routes to helper 2. The spelling in the name must be kept as is, matching its tag.
   */
  private static final int LAYOUT_GODGRILLISTFRAGMENT = 127;

  /**
   * Value 128 gives 127 / 50 = 2, helper 2.
   */
  private static final int LAYOUT_GUIDEVIEW = 128;

  /**
   * Value 129 routes to helper 2.
   */
  private static final int LAYOUT_HEADERLIKE = 129;

  /**
   * Value 131 gives 130 / 50 = 2, helper 2.
   */
  private static final int LAYOUT_HEADERNATIONITEM = 131;

  /**
   * Value 138 routes to helper 2.
   */
  private static final int LAYOUT_HOMENEWLOCATION = 138;

  /**
   * Value 139 gives 138 / 50 = 2, helper 2.
   */
  private static final int LAYOUT_HOTANCHORPLAZALAYOUT = 139;

  /**
   * Value 140 routes to helper 2.
   */
  private static final int LAYOUT_HOTANCHORPLAZATABFRAGMENT = 140;

  /**
   * Value 141 gives 140 / 50 = 2, helper 2.
   */
  private static final int LAYOUT_IMCONVLISTFRAGMENT = 141;

  /**
   * Value 145 routes to helper 2.
   */
  private static final int LAYOUT_IMINVITEDIALOG = 145;

  /**
   * Value 146 gives 145 / 50 = 2, helper 2.
   */
  private static final int LAYOUT_IMINVITELIVEVIDEODIALOG = 146;

  /**
   * Value 147 routes to helper 2.
   */
  private static final int LAYOUT_IMLIKELISTFRAGMENT = 147;

  /**
   * Value 150 is the top of helper 2's range: 149 / 50 = 2. The next value, 151, already computes
   * 3.
   */
  private static final int LAYOUT_IMRICHLISTFRAGMENT = 150;

  /**
   * Value 151 is the lowest id in internalGetViewDataBinding3: 150 / 50 = 3.
   */
  private static final int LAYOUT_IMVIDEOREWARDDIALOG = 151;

  /**
   * Value 152 gives 151 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_INCLUDEFULLDEFAULT = 152;

  /**
   * Value 153 routes to helper 3.
   */
  private static final int LAYOUT_INCLUDEHOMEDEFAULT = 153;

  /**
   * Value 154 gives 153 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_INCLUDEIMRECOMMEND = 154;

  /**
   * Value 155 routes to helper 3.
   */
  private static final int LAYOUT_INCLUDELIVECONNECTED = 155;

  /**
   * Value 156 gives 155 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_INCLUDENATIVEMUSIC = 156;

  /**
   * Value 157 routes to helper 3.
   */
  private static final int LAYOUT_INCLUDEVIDEOCALLING = 157;

  /**
   * Value 159 gives 158 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_INCLUDEVIDEOPASSIVECALLING = 159;

  /**
   * Value 160 routes to helper 3.
   */
  private static final int LAYOUT_INCLUDEVOICECONNECTED = 160;

  /**
   * Value 161 gives 160 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMANCHORDIALOG = 161;

  /**
   * Value 162 routes to helper 3. The spelling in the name must be kept as is, matching its tag.
   */
  private static final int LAYOUT_ITEMANCHORONLIENLAYOUT = 162;

  /**
   * Value 164 gives 163 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMANCHORRICHLAYOUT = 164;

  /**
   * Value 165 routes to helper 3.
   */
  private static final int LAYOUT_ITEMANCHORTASKDEFAULT = 165;

  /**
   * Value 166 gives 165 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMANCHORTASKTITLE = 166;

  /**
   * Value 167 routes to helper 3.
   */
  private static final int LAYOUT_ITEMAUDIOADAPTERLAYOUT = 167;

  /**
   * Value 168 gives 167 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMCOUNTRY = 168;

  /**
   * Value 170 routes to helper 3.
   */
  private static final int LAYOUT_ITEMDEFORDER = 170;

  /**
   * Value 171 gives 170 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMDETAILSGIFT = 171;

  /**
   * Value 172 routes to helper 3.
   */
  private static final int LAYOUT_ITEMDETAILSSOCRE = 172;

  /**
   * Value 173 gives 172 / 50 = 3, helper 3. The three details-tag layouts at 173, 174 and 175 need
   * separate values because their tags differ only at the end.
   */
  private static final int LAYOUT_ITEMDETAILSTAG = 173;

  /**
   * Value 174 routes to helper 3.
   */
  private static final int LAYOUT_ITEMDETAILSTAGLINEAR = 174;

  /**
   * Value 175 gives 174 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMDETAILSTAGS = 175;

  /**
   * Value 176 routes to helper 3.
   */
  private static final int LAYOUT_ITEMDIALOGPAY = 176;

  /**
   * Value 177 gives 176 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMDIALOGSUBSCRIPTION = 177;

  /**
   * Value 180 routes to helper 3.
   */
  private static final int LAYOUT_ITEMFOLLOW = 180;

  /**
   * Value 185 gives 184 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMGODGIRLLAYOUT = 185;

  /**
   * Value 186 routes to helper 3.
   */
  private static final int LAYOUT_ITEMGODGIRLLIVELAYOUT = 186;

  /**
   * Value 187 gives 186 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMHOMEDEFAULT = 187;

  /**
   * Value 188 routes to helper 3.
   */
  private static final int LAYOUT_ITEMHOMEFULL = 188;

  /**
   * Value 189 gives 188 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMIMRECOMMEND = 189;

  /**
   * Value 190 routes to helper 3.
   */
  private static final int LAYOUT_ITEMLIKEHEADER = 190;

  /**
   * Value 193 gives 192 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMLOCATION = 193;

  /**
   * Value 194 routes to helper 3.
   */
  private static final int LAYOUT_ITEMMUSICADD = 194;

  /**
   * Value 195 gives 194 / 50 = 3, helper 3.
   */
  private static final int LAYOUT_ITEMMUSICSELECT = 195;

  /**
   * Value 198 is the highest id now in helper 3: 197 / 50 = 3. Ids 199 and 200 would still compute
   * 3.
   */
  private static final int LAYOUT_ITEMQUICKMESSAGE = 198;

  /**
   * Value 201 is the lowest id in internalGetViewDataBinding4: 200 / 50 = 4.
   */
  private static final int LAYOUT_ITEMROOMONLINE = 201;

  /**
   * Value 202 gives 201 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_ITEMROOMONLINEUSER = 202;

  /**
   * Value 203 routes to helper 4.
   */
  private static final int LAYOUT_ITEMROOMPRICE = 203;

  /**
   * Value 205 gives 204 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_ITEMROOMTOPICTAG = 205;

  /**
   * Value 206 routes to helper 4.
   */
  private static final int LAYOUT_ITEMSEAT = 206;

  /**
   * Value 207 gives 206 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_ITEMSEEHEADER = 207;

  /**
   * Value 208 routes to helper 4.
   */
  private static final int LAYOUT_ITEMSELECTUSERS = 208;

  /**
   * Value 211 gives 210 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_ITEMTRANSLATELANGUAGE = 211;

  /**
   * Value 212 routes to helper 4.
   */
  private static final int LAYOUT_KEEPCLOSEDIALOG = 212;

  /**
   * Value 213 gives 212 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_LANGUAGECLICKACTIVITY = 213;

  /**
   * Value 214 routes to helper 4.
   */
  private static final int LAYOUT_LANGUAGEITEM = 214;

  /**
   * Value 215 gives 214 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_LANGUAGESETTINGACTIVITY = 215;

  /**
   * Value 216 routes to helper 4.
   */
  private static final int LAYOUT_LANGUAGETRANSLATEACTIVITY = 216;

  /**
   * Value 217 gives 216 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_LIVEFRAGMENT = 217;

  /**
   * Value 218 routes to helper 4.
   */
  private static final int LAYOUT_LOGINACTIVITY = 218;

  /**
   * Value 220 gives 219 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_MEEDITORACTIVITY = 220;

  /**
   * Value 221 routes to helper 4.
   */
  private static final int LAYOUT_MESSAGEOFFACTIVITY = 221;

  /**
   * Value 222 gives 221 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_PHOTOSACTIVITY = 222;

  /**
   * Value 223 routes to helper 4.
   */
  private static final int LAYOUT_PHOTOSDELDIALOG = 223;

  /**
   * Value 224 gives 223 / 50 = 4, helper 4. The spelling in the name must be kept as is, matching
   * its tag.
   */
  private static final int LAYOUT_PHOTOSEXSAMPLEDIALOG = 224;

  /**
   * Value 225 routes to helper 4.
   */
  private static final int LAYOUT_POPUPROOMCALL = 225;

  /**
   * Value 226 gives 225 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_POPUPROOMSEAT = 226;

  /**
   * Value 227 routes to helper 4.
   */
  private static final int LAYOUT_PUBLICANCHORDIALOG = 227;

  /**
   * Value 229 gives 228 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_QUICKMESSAGEDIALOG = 229;

  /**
   * Value 230 routes to helper 4.
   */
  private static final int LAYOUT_RANKACTIVITY = 230;

  /**
   * Value 233 gives 232 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_RATEHOMEDIALOG = 233;

  /**
   * Value 234 routes to helper 4.
   */
  private static final int LAYOUT_REGISTERBIRTHDAYACTIVIY = 234;

  /**
   * Value 235 gives 234 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_REGISTERGENDERACTIVITY = 235;

  /**
   * Value 236 routes to helper 4.
   */
  private static final int LAYOUT_ROOMCONTRIBTIONDIALOG = 236;

  /**
   * Value 237 gives 236 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_SETTINGACTIVITY = 237;

  /**
   * Value 238 routes to helper 4.
   */
  private static final int LAYOUT_SHARESELECTUSERSDIALOG = 238;

  /**
   * Value 239 gives 238 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_SPLASHACTIVITY = 239;

  /**
   * Value 240 routes to helper 4.
   */
  private static final int LAYOUT_SPLASHBANNERACTIVITY = 240;

  /**
   * Value 243 gives 242 / 50 = 4, helper 4.
   */
  private static final int LAYOUT_VIEWHEARTBEATCARD = 243;

  /**
   * Value 244 routes to helper 4.
   */
  private static final int LAYOUT_VIEWLIMITEDTIME = 244;

  /**
   * Value 245 is the largest local id: 244 / 50 = 4. A value above 250 would compute 5, and
   * getDataBinder has no case 5, so such a layout would silently get null unless a sixth helper
   * and case were added.
   */
  private static final int LAYOUT_VOICEFRAGMENT = 245;

  /**
   * Keys are R.layout values, the same ints callers pass as layoutId; values are the local
   * constants above. The 247 is only an initial capacity. get on an absent key returns 0, and no
   * constant is 0, so 0 marks a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

  static {
    // The table is filled once when the class loads, before any getDataBinder call can read it. A
    // layout missing from this block gets null from getDataBinder even if a helper has a case for
    // it, so every new case needs a matching put here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_music, LAYOUT_ACTIVITYADDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_task, LAYOUT_ACTIVITYANCHORTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_task_rules, LAYOUT_ACTIVITYANCHORTASKRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_call, LAYOUT_ACTIVITYAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_room, LAYOUT_ACTIVITYAUDIOROOM);
    // activity_boost maps to local 8 and activity_boost_cancel to 9; each is checked against its
    // own tag in helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boost, LAYOUT_ACTIVITYBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boost_cancel, LAYOUT_ACTIVITYBOOSTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_room, LAYOUT_ACTIVITYCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_signin, LAYOUT_ACTIVITYDAILYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_match, LAYOUT_ACTIVITYFACTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_me, LAYOUT_ACTIVITYFOLLOWME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limited_gems, LAYOUT_ACTIVITYLIMITEDGEMS);
    // activity_live and activity_live_pricing get separate local ids, 19 and 20, because their
    // bindings are different classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_pricing, LAYOUT_ACTIVITYLIVEPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_records, LAYOUT_ACTIVITYORDERRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_records, LAYOUT_ACTIVITYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_details, LAYOUT_ACTIVITYREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_me, LAYOUT_ACTIVITYSEEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_signin, LAYOUT_ADAPTERITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_quick_reply_activty, LAYOUT_ADDQUICKREPLYACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_quick_reply_item, LAYOUT_ADDQUICKREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_plaza_fragment, LAYOUT_ANCHORPLAZAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_voice_head_item, LAYOUT_ANCHORVOICEHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_activity, LAYOUT_ANNOUNCEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_item, LAYOUT_ANNOUNCEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_fragment, LAYOUT_AUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audit_dialog, LAYOUT_AUDITDIALOG);
    // banner_home_full maps to local 46, the last entry whose case lives in helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_home_full, LAYOUT_BANNERHOMEFULL);
    // coin_date_activity maps to local 54, so (54 - 1) / 50 = 1 sends it to helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_date_activity, LAYOUT_COINDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_list_item, LAYOUT_COINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custeme_banned_dialog, LAYOUT_CUSTEMEBANNEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custeme_delete_account_dialog, LAYOUT_CUSTEMEDELETEACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custeme_dialog, LAYOUT_CUSTEMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custeme_language_dialog, LAYOUT_CUSTEMELANGUAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_loading, LAYOUT_DIALOGCOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country, LAYOUT_DIALOGCOUNTRY);
    // dialog_gift resolves to 67, then 66 / 50 = 1 picks helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_animation, LAYOUT_DIALOGGIFTANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_select, LAYOUT_DIALOGMUSICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nine_lucky_panel, LAYOUT_DIALOGNINELUCKYPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_user, LAYOUT_DIALOGONLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_keep, LAYOUT_DIALOGPAYKEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_select, LAYOUT_DIALOGREPORTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_time, LAYOUT_DIALOGROOMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_time_confirm, LAYOUT_DIALOGROOMTIMECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_down_confirm, LAYOUT_DIALOGSETDOWNCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription, LAYOUT_DIALOGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_lelvel, LAYOUT_DIALOGTASKLELVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_details, LAYOUT_DIALOGUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_quick_reply_activity, LAYOUT_EDITORQUICKREPLYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_email_activity, LAYOUT_FIRSTEMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_name_activity, LAYOUT_FIRSTNAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_task, LAYOUT_FRAGMENTANCHORTASK);
    // fragment_audio_daily is the last entry routed to helper 1, at local 95.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_daily, LAYOUT_FRAGMENTAUDIODAILY);
    // fragment_heart_beat at local 102 starts the entries routed to helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_beat, LAYOUT_FRAGMENTHEARTBEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_coin_activity, LAYOUT_GETCOINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_records_activity, LAYOUT_GIFTRECORDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_records_item, LAYOUT_GIFTRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.god_gril_list_fragment, LAYOUT_GODGRILLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_view, LAYOUT_GUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_like, LAYOUT_HEADERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_nation_item, LAYOUT_HEADERNATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_new_location, LAYOUT_HOMENEWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_anchor_plaza_layout, LAYOUT_HOTANCHORPLAZALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_anchor_plaza_tab_fragment, LAYOUT_HOTANCHORPLAZATABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_conv_list_fragment, LAYOUT_IMCONVLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_invite_dialog, LAYOUT_IMINVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_invite_live_video_dialog, LAYOUT_IMINVITELIVEVIDEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_like_list_fragment, LAYOUT_IMLIKELISTFRAGMENT);
    // im_rich_list_fragment at local 150 is the last entry routed to helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_rich_list_fragment, LAYOUT_IMRICHLISTFRAGMENT);
    // im_video_reward_dialog at local 151 is the first entry routed to helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_video_reward_dialog, LAYOUT_IMVIDEOREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_full_default, LAYOUT_INCLUDEFULLDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_default, LAYOUT_INCLUDEHOMEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_im_recommend, LAYOUT_INCLUDEIMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_live_connected, LAYOUT_INCLUDELIVECONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_native_music, LAYOUT_INCLUDENATIVEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_calling, LAYOUT_INCLUDEVIDEOCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_passive_calling, LAYOUT_INCLUDEVIDEOPASSIVECALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_voice_connected, LAYOUT_INCLUDEVOICECONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_dialog, LAYOUT_ITEMANCHORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_onlien_layout, LAYOUT_ITEMANCHORONLIENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_rich_layout, LAYOUT_ITEMANCHORRICHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_task_default, LAYOUT_ITEMANCHORTASKDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_task_title, LAYOUT_ITEMANCHORTASKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_adapter_layout, LAYOUT_ITEMAUDIOADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_def_order, LAYOUT_ITEMDEFORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_gift, LAYOUT_ITEMDETAILSGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_socre, LAYOUT_ITEMDETAILSSOCRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_tag, LAYOUT_ITEMDETAILSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_tag_linear, LAYOUT_ITEMDETAILSTAGLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_tags, LAYOUT_ITEMDETAILSTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_pay, LAYOUT_ITEMDIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_subscription, LAYOUT_ITEMDIALOGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_god_girl_layout, LAYOUT_ITEMGODGIRLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_god_girl_live_layout, LAYOUT_ITEMGODGIRLLIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_default, LAYOUT_ITEMHOMEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_full, LAYOUT_ITEMHOMEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_recommend, LAYOUT_ITEMIMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_header, LAYOUT_ITEMLIKEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_add, LAYOUT_ITEMMUSICADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_select, LAYOUT_ITEMMUSICSELECT);
    // item_quick_message at local 198 is the last entry routed to helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_message, LAYOUT_ITEMQUICKMESSAGE);
    // item_room_online at local 201 is the first entry routed to helper 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_online, LAYOUT_ITEMROOMONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_online_user, LAYOUT_ITEMROOMONLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_price, LAYOUT_ITEMROOMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_topic_tag, LAYOUT_ITEMROOMTOPICTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat, LAYOUT_ITEMSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_header, LAYOUT_ITEMSEEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_users, LAYOUT_ITEMSELECTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate_language, LAYOUT_ITEMTRANSLATELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keep_close_dialog, LAYOUT_KEEPCLOSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_click_activity, LAYOUT_LANGUAGECLICKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_setting_activity, LAYOUT_LANGUAGESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_translate_activity, LAYOUT_LANGUAGETRANSLATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment, LAYOUT_LIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_editor_activity, LAYOUT_MEEDITORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_off_activity, LAYOUT_MESSAGEOFFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photos_activity, LAYOUT_PHOTOSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photos_del_dialog, LAYOUT_PHOTOSDELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photos_exsample_dialog, LAYOUT_PHOTOSEXSAMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_room_call, LAYOUT_POPUPROOMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_room_seat, LAYOUT_POPUPROOMSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_anchor_dialog, LAYOUT_PUBLICANCHORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_message_dialog, LAYOUT_QUICKMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_activity, LAYOUT_RANKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_home_dialog, LAYOUT_RATEHOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_birthday_activiy, LAYOUT_REGISTERBIRTHDAYACTIVIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_gender_activity, LAYOUT_REGISTERGENDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_contribtion_dialog, LAYOUT_ROOMCONTRIBTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_select_users_dialog, LAYOUT_SHARESELECTUSERSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_banner_activity, LAYOUT_SPLASHBANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_heart_beat_card, LAYOUT_VIEWHEARTBEATCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_limited_time, LAYOUT_VIEWLIMITEDTIME);
    // voice_fragment at local 245 is the highest local id in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_fragment, LAYOUT_VOICEFRAGMENT);
  }

  /**
   * Builds the binding for local ids 1 to 50. Its precondition is a non-null tag, which
   * getDataBinder checks before calling. A matched case either returns a new binding or throws
   * IllegalArgumentException. Every branch ends in return or throw, so no case falls through into
   * the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The expected literal sits on the left of equals, so a tag that is not a String simply
      // compares false and falls into the throw rather than failing a cast.
      case  LAYOUT_ACTIVITYADDMUSIC: {
        if ("layout/activity_add_music_0".equals(tag)) {
          // The binding receives the same component and view that getDataBinder was given; this
          // mapper keeps no reference to the result.
          return new ActivityAddMusicBindingImpl(component, view);
        }
        // This throw means the layout id said activity_add_music but the view's tag said something
        // else, for example "layout/activity_home_0". The message builds the received tag's text
        // through string concatenation.
        throw new IllegalArgumentException("The tag for activity_add_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCHORTASK: {
        if ("layout/activity_anchor_task_0".equals(tag)) {
          return new ActivityAnchorTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCHORTASKRULES: {
        if ("layout/activity_anchor_task_rules_0".equals(tag)) {
          return new ActivityAnchorTaskRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_task_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOCALL: {
        if ("layout/activity_audio_call_0".equals(tag)) {
          return new ActivityAudioCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOLIST: {
        if ("layout/activity_audio_list_0".equals(tag)) {
          return new ActivityAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOROOM: {
        if ("layout/activity_audio_room_0".equals(tag)) {
          return new ActivityAudioRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_room is invalid. Received: " + tag);
      }
      // The match is exact: a view tagged "layout/activity_boost_cancel_0" is rejected here even
      // though the two tags share a prefix.
      case  LAYOUT_ACTIVITYBOOST: {
        if ("layout/activity_boost_0".equals(tag)) {
          return new ActivityBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boost is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOSTCANCEL: {
        if ("layout/activity_boost_cancel_0".equals(tag)) {
          return new ActivityBoostCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boost_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEROOM: {
        if ("layout/activity_create_room_0".equals(tag)) {
          return new ActivityCreateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYSIGNIN: {
        if ("layout/activity_daily_signin_0".equals(tag)) {
          return new ActivityDailySigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTMATCH: {
        if ("layout/activity_fact_match_0".equals(tag)) {
          return new ActivityFactMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWME: {
        if ("layout/activity_follow_me_0".equals(tag)) {
          return new ActivityFollowMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIMITEDGEMS: {
        if ("layout/activity_limited_gems_0".equals(tag)) {
          return new ActivityLimitedGemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_limited_gems is invalid. Received: " + tag);
      }
      // Only the exact activity_live tag passes; the live pricing tag is handled by its own case
      // with local id 20.
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPRICING: {
        if ("layout/activity_live_pricing_0".equals(tag)) {
          return new ActivityLivePricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERRECORDS: {
        if ("layout/activity_order_records_0".equals(tag)) {
          return new ActivityOrderRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_records is invalid. Received: " + tag);
      }
      // A view tagged "layout/activity_order_records_0" fails this case, because equals compares
      // whole strings and not endings.
      case  LAYOUT_ACTIVITYRECORDS: {
        if ("layout/activity_records_0".equals(tag)) {
          return new ActivityRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTDETAILS: {
        if ("layout/activity_report_details_0".equals(tag)) {
          return new ActivityReportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEME: {
        if ("layout/activity_see_me_0".equals(tag)) {
          return new ActivitySeeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMSIGNIN: {
        if ("layout/adapter_item_signin_0".equals(tag)) {
          return new AdapterItemSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDQUICKREPLYACTIVTY: {
        if ("layout/add_quick_reply_activty_0".equals(tag)) {
          return new AddQuickReplyActivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_quick_reply_activty is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDQUICKREPLYITEM: {
        if ("layout/add_quick_reply_item_0".equals(tag)) {
          return new AddQuickReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_quick_reply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORPLAZAFRAGMENT: {
        if ("layout/anchor_plaza_fragment_0".equals(tag)) {
          return new AnchorPlazaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_plaza_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORVOICEHEADITEM: {
        if ("layout/anchor_voice_head_item_0".equals(tag)) {
          return new AnchorVoiceHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_voice_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCEMENTACTIVITY: {
        if ("layout/announcement_activity_0".equals(tag)) {
          return new AnnouncementActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCEMENTITEM: {
        if ("layout/announcement_item_0".equals(tag)) {
          return new AnnouncementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOFRAGMENT: {
        if ("layout/audio_fragment_0".equals(tag)) {
          return new AudioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDITDIALOG: {
        if ("layout/audit_dialog_0".equals(tag)) {
          return new AuditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERHOMEFULL: {
        if ("layout/banner_home_full_0".equals(tag)) {
          return new BannerHomeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_home_full is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id from 1 to 50 that has no case above. getDataBinder passes this
    // null straight on to its caller.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100. Its cases, tag rule and exceptions follow helper
   * 0; only the id range differs.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_COINDATEACTIVITY: {
        if ("layout/coin_date_activity_0".equals(tag)) {
          return new CoinDateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_date_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COINLISTITEM: {
        if ("layout/coin_list_item_0".equals(tag)) {
          return new CoinListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTEMEBANNEDDIALOG: {
        if ("layout/custeme_banned_dialog_0".equals(tag)) {
          return new CustemeBannedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custeme_banned_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTEMEDELETEACCOUNTDIALOG: {
        if ("layout/custeme_delete_account_dialog_0".equals(tag)) {
          return new CustemeDeleteAccountDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custeme_delete_account_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTEMEDIALOG: {
        if ("layout/custeme_dialog_0".equals(tag)) {
          return new CustemeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custeme_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTEMELANGUAGEDIALOG: {
        if ("layout/custeme_language_dialog_0".equals(tag)) {
          return new CustemeLanguageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custeme_language_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONLOADING: {
        if ("layout/dialog_common_loading_0".equals(tag)) {
          return new DialogCommonLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUNTRY: {
        if ("layout/dialog_country_0".equals(tag)) {
          return new DialogCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
      }
      // A view tagged with the gift animation tag fails here and must arrive with the gift
      // animation layout id, local 68, to be built.
      case  LAYOUT_DIALOGGIFT: {
        if ("layout/dialog_gift_0".equals(tag)) {
          return new DialogGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTANIMATION: {
        if ("layout/dialog_gift_animation_0".equals(tag)) {
          return new DialogGiftAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMUSICSELECT: {
        if ("layout/dialog_music_select_0".equals(tag)) {
          return new DialogMusicSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNINELUCKYPANEL: {
        if ("layout/dialog_nine_lucky_panel_0".equals(tag)) {
          return new DialogNineLuckyPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nine_lucky_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONLINEUSER: {
        if ("layout/dialog_online_user_0".equals(tag)) {
          return new DialogOnlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_user is invalid. Received: " + tag);
      }
      // The pay dialog and the pay keep dialog have distinct tags and local ids 74 and 76; a tag
      // from one never builds the other's binding.
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYKEEP: {
        if ("layout/dialog_pay_keep_0".equals(tag)) {
          return new DialogPayKeepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_keep is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTSELECT: {
        if ("layout/dialog_report_select_0".equals(tag)) {
          return new DialogReportSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMTIME: {
        if ("layout/dialog_room_time_0".equals(tag)) {
          return new DialogRoomTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_time is invalid. Received: " + tag);
      }
      // This case needs the full confirm tag; a view tagged "layout/dialog_room_time_0" would
      // throw here.
      case  LAYOUT_DIALOGROOMTIMECONFIRM: {
        if ("layout/dialog_room_time_confirm_0".equals(tag)) {
          return new DialogRoomTimeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_time_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETDOWNCONFIRM: {
        if ("layout/dialog_set_down_confirm_0".equals(tag)) {
          return new DialogSetDownConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_down_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIPTION: {
        if ("layout/dialog_subscription_0".equals(tag)) {
          return new DialogSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKLELVEL: {
        if ("layout/dialog_task_lelvel_0".equals(tag)) {
          return new DialogTaskLelvelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_lelvel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERDETAILS: {
        if ("layout/dialog_user_details_0".equals(tag)) {
          return new DialogUserDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_details is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORQUICKREPLYACTIVITY: {
        if ("layout/editor_quick_reply_activity_0".equals(tag)) {
          return new EditorQuickReplyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_quick_reply_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTEMAILACTIVITY: {
        if ("layout/first_email_activity_0".equals(tag)) {
          return new FirstEmailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_email_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTNAMEACTIVITY: {
        if ("layout/first_name_activity_0".equals(tag)) {
          return new FirstNameActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_name_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORTASK: {
        if ("layout/fragment_anchor_task_0".equals(tag)) {
          return new FragmentAnchorTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIODAILY: {
        if ("layout/fragment_audio_daily_0".equals(tag)) {
          return new FragmentAudioDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_daily is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id from 51 to 100 that has no case above; getDataBinder returns
    // this null unchanged.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 150 under the same tag rule as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTHEARTBEAT: {
        if ("layout/fragment_heart_beat_0".equals(tag)) {
          return new FragmentHeartBeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_beat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUARE: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTION: {
        if ("layout/fragment_subscription_0".equals(tag)) {
          return new FragmentSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_GETCOINACTIVITY: {
        if ("layout/get_coin_activity_0".equals(tag)) {
          return new GetCoinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_coin_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTRECORDSACTIVITY: {
        if ("layout/gift_records_activity_0".equals(tag)) {
          return new GiftRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_records_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTRECORDSITEM: {
        if ("layout/gift_records_item_0".equals(tag)) {
          return new GiftRecordsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_records_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GODGRILLISTFRAGMENT: {
        if ("layout/god_gril_list_fragment_0".equals(tag)) {
          return new GodGrilListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for god_gril_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEVIEW: {
        if ("layout/guide_view_0".equals(tag)) {
          return new GuideViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLIKE: {
        if ("layout/header_like_0".equals(tag)) {
          return new HeaderLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_like is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERNATIONITEM: {
        if ("layout/header_nation_item_0".equals(tag)) {
          return new HeaderNationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_nation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWLOCATION: {
        if ("layout/home_new_location_0".equals(tag)) {
          return new HomeNewLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_new_location is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTANCHORPLAZALAYOUT: {
        if ("layout/hot_anchor_plaza_layout_0".equals(tag)) {
          return new HotAnchorPlazaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_anchor_plaza_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTANCHORPLAZATABFRAGMENT: {
        if ("layout/hot_anchor_plaza_tab_fragment_0".equals(tag)) {
          return new HotAnchorPlazaTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_anchor_plaza_tab_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCONVLISTFRAGMENT: {
        if ("layout/im_conv_list_fragment_0".equals(tag)) {
          return new ImConvListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_conv_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IMINVITEDIALOG: {
        if ("layout/im_invite_dialog_0".equals(tag)) {
          return new ImInviteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_invite_dialog is invalid. Received: " + tag);
      }
      // The live video invite tag is checked whole, so the shorter im_invite_dialog tag is
      // rejected here and throws.
      case  LAYOUT_IMINVITELIVEVIDEODIALOG: {
        if ("layout/im_invite_live_video_dialog_0".equals(tag)) {
          return new ImInviteLiveVideoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_invite_live_video_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_IMLIKELISTFRAGMENT: {
        if ("layout/im_like_list_fragment_0".equals(tag)) {
          return new ImLikeListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_like_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IMRICHLISTFRAGMENT: {
        if ("layout/im_rich_list_fragment_0".equals(tag)) {
          return new ImRichListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_rich_list_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id from 101 to 150 that has no case above.
    return null;
  }

  /**
   * Builds the binding for local ids 151 to 200. It is the largest helper by number of cases, but
   * its dispatch works exactly as in the others.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_IMVIDEOREWARDDIALOG: {
        if ("layout/im_video_reward_dialog_0".equals(tag)) {
          return new ImVideoRewardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_video_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFULLDEFAULT: {
        if ("layout/include_full_default_0".equals(tag)) {
          return new IncludeFullDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_full_default is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOMEDEFAULT: {
        if ("layout/include_home_default_0".equals(tag)) {
          return new IncludeHomeDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_default is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEIMRECOMMEND: {
        if ("layout/include_im_recommend_0".equals(tag)) {
          return new IncludeImRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_im_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELIVECONNECTED: {
        if ("layout/include_live_connected_0".equals(tag)) {
          return new IncludeLiveConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_live_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENATIVEMUSIC: {
        if ("layout/include_native_music_0".equals(tag)) {
          return new IncludeNativeMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_native_music is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVIDEOCALLING: {
        if ("layout/include_video_calling_0".equals(tag)) {
          return new IncludeVideoCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVIDEOPASSIVECALLING: {
        if ("layout/include_video_passive_calling_0".equals(tag)) {
          return new IncludeVideoPassiveCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_passive_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVOICECONNECTED: {
        if ("layout/include_voice_connected_0".equals(tag)) {
          return new IncludeVoiceConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_voice_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORDIALOG: {
        if ("layout/item_anchor_dialog_0".equals(tag)) {
          return new ItemAnchorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORONLIENLAYOUT: {
        if ("layout/item_anchor_onlien_layout_0".equals(tag)) {
          return new ItemAnchorOnlienLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_onlien_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORRICHLAYOUT: {
        if ("layout/item_anchor_rich_layout_0".equals(tag)) {
          return new ItemAnchorRichLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_rich_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORTASKDEFAULT: {
        if ("layout/item_anchor_task_default_0".equals(tag)) {
          return new ItemAnchorTaskDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_task_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORTASKTITLE: {
        if ("layout/item_anchor_task_title_0".equals(tag)) {
          return new ItemAnchorTaskTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_task_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOADAPTERLAYOUT: {
        if ("layout/item_audio_adapter_layout_0".equals(tag)) {
          return new ItemAudioAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEFORDER: {
        if ("layout/item_def_order_0".equals(tag)) {
          return new ItemDefOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_def_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSGIFT: {
        if ("layout/item_details_gift_0".equals(tag)) {
          return new ItemDetailsGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSOCRE: {
        if ("layout/item_details_socre_0".equals(tag)) {
          return new ItemDetailsSocreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_socre is invalid. Received: " + tag);
      }
      // Three neighbouring cases expect item_details_tag, item_details_tag_linear and
      // item_details_tags. A view must carry exactly its own layout's tag, or the call throws.
      case  LAYOUT_ITEMDETAILSTAG: {
        if ("layout/item_details_tag_0".equals(tag)) {
          return new ItemDetailsTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSTAGLINEAR: {
        if ("layout/item_details_tag_linear_0".equals(tag)) {
          return new ItemDetailsTagLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_tag_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSTAGS: {
        if ("layout/item_details_tags_0".equals(tag)) {
          return new ItemDetailsTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGPAY: {
        if ("layout/item_dialog_pay_0".equals(tag)) {
          return new ItemDialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSUBSCRIPTION: {
        if ("layout/item_dialog_subscription_0".equals(tag)) {
          return new ItemDialogSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new ItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGODGIRLLAYOUT: {
        if ("layout/item_god_girl_layout_0".equals(tag)) {
          return new ItemGodGirlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_god_girl_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGODGIRLLIVELAYOUT: {
        if ("layout/item_god_girl_live_layout_0".equals(tag)) {
          return new ItemGodGirlLiveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_god_girl_live_layout is invalid. Received: " + tag);
      }
      // item_home_default and item_home_full are separate layouts with separate local ids, 187 and
      // 188, and separate tags.
      case  LAYOUT_ITEMHOMEDEFAULT: {
        if ("layout/item_home_default_0".equals(tag)) {
          return new ItemHomeDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFULL: {
        if ("layout/item_home_full_0".equals(tag)) {
          return new ItemHomeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMRECOMMEND: {
        if ("layout/item_im_recommend_0".equals(tag)) {
          return new ItemImRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEHEADER: {
        if ("layout/item_like_header_0".equals(tag)) {
          return new ItemLikeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICADD: {
        if ("layout/item_music_add_0".equals(tag)) {
          return new ItemMusicAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICSELECT: {
        if ("layout/item_music_select_0".equals(tag)) {
          return new ItemMusicSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKMESSAGE: {
        if ("layout/item_quick_message_0".equals(tag)) {
          return new ItemQuickMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_message is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id from 151 to 200 that has no case above.
    return null;
  }

  /**
   * Builds the binding for local ids 201 to 250, the last block getDataBinder can route to.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMROOMONLINE: {
        if ("layout/item_room_online_0".equals(tag)) {
          return new ItemRoomOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_online is invalid. Received: " + tag);
      }
      // A view tagged "layout/item_room_online_0" fails this case and throws, because the user
      // variant requires its full tag.
      case  LAYOUT_ITEMROOMONLINEUSER: {
        if ("layout/item_room_online_user_0".equals(tag)) {
          return new ItemRoomOnlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_online_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMPRICE: {
        if ("layout/item_room_price_0".equals(tag)) {
          return new ItemRoomPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMTOPICTAG: {
        if ("layout/item_room_topic_tag_0".equals(tag)) {
          return new ItemRoomTopicTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_topic_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEAT: {
        if ("layout/item_seat_0".equals(tag)) {
          return new ItemSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEEHEADER: {
        if ("layout/item_see_header_0".equals(tag)) {
          return new ItemSeeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_see_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTUSERS: {
        if ("layout/item_select_users_0".equals(tag)) {
          return new ItemSelectUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSLATELANGUAGE: {
        if ("layout/item_translate_language_0".equals(tag)) {
          return new ItemTranslateLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_translate_language is invalid. Received: " + tag);
      }
      case  LAYOUT_KEEPCLOSEDIALOG: {
        if ("layout/keep_close_dialog_0".equals(tag)) {
          return new KeepCloseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keep_close_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGECLICKACTIVITY: {
        if ("layout/language_click_activity_0".equals(tag)) {
          return new LanguageClickActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_click_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEITEM: {
        if ("layout/language_item_0".equals(tag)) {
          return new LanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGESETTINGACTIVITY: {
        if ("layout/language_setting_activity_0".equals(tag)) {
          return new LanguageSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGETRANSLATEACTIVITY: {
        if ("layout/language_translate_activity_0".equals(tag)) {
          return new LanguageTranslateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_translate_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEFRAGMENT: {
        if ("layout/live_fragment_0".equals(tag)) {
          return new LiveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEEDITORACTIVITY: {
        if ("layout/me_editor_activity_0".equals(tag)) {
          return new MeEditorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_editor_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEOFFACTIVITY: {
        if ("layout/message_off_activity_0".equals(tag)) {
          return new MessageOffActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_off_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOSACTIVITY: {
        if ("layout/photos_activity_0".equals(tag)) {
          return new PhotosActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photos_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOSDELDIALOG: {
        if ("layout/photos_del_dialog_0".equals(tag)) {
          return new PhotosDelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photos_del_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOSEXSAMPLEDIALOG: {
        if ("layout/photos_exsample_dialog_0".equals(tag)) {
          return new PhotosExsampleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photos_exsample_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPROOMCALL: {
        if ("layout/popup_room_call_0".equals(tag)) {
          return new PopupRoomCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_room_call is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPROOMSEAT: {
        if ("layout/popup_room_seat_0".equals(tag)) {
          return new PopupRoomSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_room_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLICANCHORDIALOG: {
        if ("layout/public_anchor_dialog_0".equals(tag)) {
          return new PublicAnchorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_anchor_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKMESSAGEDIALOG: {
        if ("layout/quick_message_dialog_0".equals(tag)) {
          return new QuickMessageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_message_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKACTIVITY: {
        if ("layout/rank_activity_0".equals(tag)) {
          return new RankActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEHOMEDIALOG: {
        if ("layout/rate_home_dialog_0".equals(tag)) {
          return new RateHomeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_home_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERBIRTHDAYACTIVIY: {
        if ("layout/register_birthday_activiy_0".equals(tag)) {
          return new RegisterBirthdayActiviyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_birthday_activiy is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERGENDERACTIVITY: {
        if ("layout/register_gender_activity_0".equals(tag)) {
          return new RegisterGenderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_gender_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMCONTRIBTIONDIALOG: {
        if ("layout/room_contribtion_dialog_0".equals(tag)) {
          return new RoomContribtionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_contribtion_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGACTIVITY: {
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARESELECTUSERSDIALOG: {
        if ("layout/share_select_users_dialog_0".equals(tag)) {
          return new ShareSelectUsersDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_select_users_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      // splash_banner_activity differs from splash_activity by more than a suffix, but the rule is
      // the same: whole-string equality or an exception.
      case  LAYOUT_SPLASHBANNERACTIVITY: {
        if ("layout/splash_banner_activity_0".equals(tag)) {
          return new SplashBannerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_banner_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEARTBEATCARD: {
        if ("layout/view_heart_beat_card_0".equals(tag)) {
          return new ViewHeartBeatCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_heart_beat_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIMITEDTIME: {
        if ("layout/view_limited_time_0".equals(tag)) {
          return new ViewLimitedTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_limited_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICEFRAGMENT: {
        if ("layout/voice_fragment_0".equals(tag)) {
          return new VoiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id from 201 to 250 that has no case above.
    return null;
  }

  /**
   * Builds a fresh one-element list on each call, holding a new instance of the base adapters
   * library's mapper. The data binding runtime can then also consult that mapper for layouts this
   * one does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view to its binding in three steps: layout id to local id, a check that
   * the tag is present, then a range dispatch to a helper. It returns null for layouts not in the
   * table. For a known layout it throws RuntimeException when the tag is missing, or
   * IllegalArgumentException from the helper when the tag is wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_pay resolves to 74, while any layoutId not put in the table
    // resolves to the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the tag check sits inside this guard, an untagged view of an unknown layout gets
    // null, not an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so each helper compares this one value and never
      // reads the view again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag could never equal an expected string, so it is rejected here before dispatch,
        // with a different exception type from the helpers' mismatch error.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local ids in blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101
      // to 150 give 2, 151 to 200 give 3, and 201 to 250 give 4. For example, local id 120 gives
      // 119 / 50 = 2, so internalGetViewDataBinding2 builds it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a local id above 250 whose block number has no case
    // in the switch.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout value. For example, "layout/dialog_pay_0" yields
   * R.layout.dialog_pay, and any tag string not in the map yields 0, the same "not handled" marker
   * getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access means a null tag never triggers the LayoutTagLookup class
    // load.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here loads LayoutTagLookup and runs its static block, which fills
    // the map once; later calls only read it.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // HashMap.get gives null for an absent key; turning that into 0 avoids the
    // NullPointerException that unboxing null into an int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name in BrIdNames, so 0 yields "_all" and any other id yields null, the
   * SparseArray default for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null at once. For
   * a known layout it throws if the first view has no tag. On every other path it returns null,
   * since no layout here is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload, with the same 0 default for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw, whether or not the layout is known.
    return null;
  }

  /**
   * A nested holder class whose static block runs on first access from convertBrIdToString, not
   * when DataBinderMapperImpl itself loads.
   */
  private static class BrIdNames {
    /**
     * Capacity 1 fits the single entry added below.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString has exactly one non-null answer.
      brIdNames.put(0, "_all");
    }
  }

  /**
   * A nested holder class, loaded lazily by getLayoutId. Each key must equal, character for
   * character, the literal the matching helper case compares against. Otherwise getLayoutId could
   * name a layout whose binding then rejects the very same tag.
   */
  private static class LayoutTagLookup {
    /**
     * The 247 is an initial capacity; HashMap grows on its own if more entries are put, so it is
     * no limit on the number of layouts.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(247);

    static {
      // Each put is the reverse of one case: the key is the tag that case accepts and the value is
      // the R.layout value that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's local id.
      tagToLayoutId.put("layout/activity_add_music_0", R.layout.activity_add_music);
      tagToLayoutId.put("layout/activity_anchor_task_0", R.layout.activity_anchor_task);
      tagToLayoutId.put("layout/activity_anchor_task_rules_0", R.layout.activity_anchor_task_rules);
      tagToLayoutId.put("layout/activity_audio_call_0", R.layout.activity_audio_call);
      tagToLayoutId.put("layout/activity_audio_list_0", R.layout.activity_audio_list);
      tagToLayoutId.put("layout/activity_audio_room_0", R.layout.activity_audio_room);
      tagToLayoutId.put("layout/activity_boost_0", R.layout.activity_boost);
      // Distinct keys keep activity_boost and activity_boost_cancel apart; a HashMap put with an
      // equal key would overwrite the earlier value instead.
      tagToLayoutId.put("layout/activity_boost_cancel_0", R.layout.activity_boost_cancel);
      tagToLayoutId.put("layout/activity_create_room_0", R.layout.activity_create_room);
      tagToLayoutId.put("layout/activity_daily_signin_0", R.layout.activity_daily_signin);
      tagToLayoutId.put("layout/activity_details_0", R.layout.activity_details);
      tagToLayoutId.put("layout/activity_fact_match_0", R.layout.activity_fact_match);
      tagToLayoutId.put("layout/activity_follow_me_0", R.layout.activity_follow_me);
      tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
      tagToLayoutId.put("layout/activity_limited_gems_0", R.layout.activity_limited_gems);
      tagToLayoutId.put("layout/activity_live_0", R.layout.activity_live);
      tagToLayoutId.put("layout/activity_live_pricing_0", R.layout.activity_live_pricing);
      tagToLayoutId.put("layout/activity_location_0", R.layout.activity_location);
      tagToLayoutId.put("layout/activity_order_records_0", R.layout.activity_order_records);
      tagToLayoutId.put("layout/activity_records_0", R.layout.activity_records);
      tagToLayoutId.put("layout/activity_report_details_0", R.layout.activity_report_details);
      tagToLayoutId.put("layout/activity_see_me_0", R.layout.activity_see_me);
      tagToLayoutId.put("layout/activity_wallet_0", R.layout.activity_wallet);
      tagToLayoutId.put("layout/activity_webview_0", R.layout.activity_webview);
      tagToLayoutId.put("layout/adapter_item_signin_0", R.layout.adapter_item_signin);
      tagToLayoutId.put("layout/add_quick_reply_activty_0", R.layout.add_quick_reply_activty);
      tagToLayoutId.put("layout/add_quick_reply_item_0", R.layout.add_quick_reply_item);
      tagToLayoutId.put("layout/anchor_plaza_fragment_0", R.layout.anchor_plaza_fragment);
      tagToLayoutId.put("layout/anchor_voice_head_item_0", R.layout.anchor_voice_head_item);
      tagToLayoutId.put("layout/announcement_activity_0", R.layout.announcement_activity);
      tagToLayoutId.put("layout/announcement_item_0", R.layout.announcement_item);
      tagToLayoutId.put("layout/audio_fragment_0", R.layout.audio_fragment);
      tagToLayoutId.put("layout/audit_dialog_0", R.layout.audit_dialog);
      // This key pairs with local id 46, the last layout handled by helper 0.
      tagToLayoutId.put("layout/banner_home_full_0", R.layout.banner_home_full);
      // This key pairs with local id 54, the first layout handled by helper 1.
      tagToLayoutId.put("layout/coin_date_activity_0", R.layout.coin_date_activity);
      tagToLayoutId.put("layout/coin_list_item_0", R.layout.coin_list_item);
      tagToLayoutId.put("layout/custeme_banned_dialog_0", R.layout.custeme_banned_dialog);
      tagToLayoutId.put("layout/custeme_delete_account_dialog_0", R.layout.custeme_delete_account_dialog);
      tagToLayoutId.put("layout/custeme_dialog_0", R.layout.custeme_dialog);
      tagToLayoutId.put("layout/custeme_language_dialog_0", R.layout.custeme_language_dialog);
      tagToLayoutId.put("layout/dialog_common_loading_0", R.layout.dialog_common_loading);
      tagToLayoutId.put("layout/dialog_country_0", R.layout.dialog_country);
      tagToLayoutId.put("layout/dialog_gift_0", R.layout.dialog_gift);
      // Maps to the gift animation layout, which resolves to local 68 and helper 1.
      tagToLayoutId.put("layout/dialog_gift_animation_0", R.layout.dialog_gift_animation);
      tagToLayoutId.put("layout/dialog_music_select_0", R.layout.dialog_music_select);
      tagToLayoutId.put("layout/dialog_nine_lucky_panel_0", R.layout.dialog_nine_lucky_panel);
      tagToLayoutId.put("layout/dialog_online_user_0", R.layout.dialog_online_user);
      tagToLayoutId.put("layout/dialog_pay_0", R.layout.dialog_pay);
      tagToLayoutId.put("layout/dialog_pay_keep_0", R.layout.dialog_pay_keep);
      tagToLayoutId.put("layout/dialog_permission_0", R.layout.dialog_permission);
      tagToLayoutId.put("layout/dialog_report_select_0", R.layout.dialog_report_select);
      tagToLayoutId.put("layout/dialog_room_time_0", R.layout.dialog_room_time);
      // The confirm dialog's full tag maps to its own layout, separate from the room time dialog's
      // key above.
      tagToLayoutId.put("layout/dialog_room_time_confirm_0", R.layout.dialog_room_time_confirm);
      tagToLayoutId.put("layout/dialog_set_down_confirm_0", R.layout.dialog_set_down_confirm);
      tagToLayoutId.put("layout/dialog_subscription_0", R.layout.dialog_subscription);
      tagToLayoutId.put("layout/dialog_task_lelvel_0", R.layout.dialog_task_lelvel);
      tagToLayoutId.put("layout/dialog_user_details_0", R.layout.dialog_user_details);
      tagToLayoutId.put("layout/editor_quick_reply_activity_0", R.layout.editor_quick_reply_activity);
      tagToLayoutId.put("layout/first_email_activity_0", R.layout.first_email_activity);
      tagToLayoutId.put("layout/first_name_activity_0", R.layout.first_name_activity);
      tagToLayoutId.put("layout/fragment_anchor_task_0", R.layout.fragment_anchor_task);
      // This key pairs with local id 95, the last layout handled by helper 1.
      tagToLayoutId.put("layout/fragment_audio_daily_0", R.layout.fragment_audio_daily);
      // This key pairs with local id 102, the first layout handled by helper 2.
      tagToLayoutId.put("layout/fragment_heart_beat_0", R.layout.fragment_heart_beat);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_location_0", R.layout.fragment_location);
      tagToLayoutId.put("layout/fragment_me_0", R.layout.fragment_me);
      tagToLayoutId.put("layout/fragment_message_0", R.layout.fragment_message);
      tagToLayoutId.put("layout/fragment_square_0", R.layout.fragment_square);
      tagToLayoutId.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      tagToLayoutId.put("layout/get_coin_activity_0", R.layout.get_coin_activity);
      tagToLayoutId.put("layout/gift_records_activity_0", R.layout.gift_records_activity);
      tagToLayoutId.put("layout/gift_records_item_0", R.layout.gift_records_item);
      tagToLayoutId.put("layout/god_gril_list_fragment_0", R.layout.god_gril_list_fragment);
      tagToLayoutId.put("layout/guide_view_0", R.layout.guide_view);
      tagToLayoutId.put("layout/header_like_0", R.layout.header_like);
      tagToLayoutId.put("layout/header_nation_item_0", R.layout.header_nation_item);
      tagToLayoutId.put("layout/home_new_location_0", R.layout.home_new_location);
      tagToLayoutId.put("layout/hot_anchor_plaza_layout_0", R.layout.hot_anchor_plaza_layout);
      tagToLayoutId.put("layout/hot_anchor_plaza_tab_fragment_0", R.layout.hot_anchor_plaza_tab_fragment);
      tagToLayoutId.put("layout/im_conv_list_fragment_0", R.layout.im_conv_list_fragment);
      tagToLayoutId.put("layout/im_invite_dialog_0", R.layout.im_invite_dialog);
      tagToLayoutId.put("layout/im_invite_live_video_dialog_0", R.layout.im_invite_live_video_dialog);
      tagToLayoutId.put("layout/im_like_list_fragment_0", R.layout.im_like_list_fragment);
      // This key pairs with local id 150, the last layout handled by helper 2.
      tagToLayoutId.put("layout/im_rich_list_fragment_0", R.layout.im_rich_list_fragment);
      // This key pairs with local id 151, the first layout handled by helper 3.
      tagToLayoutId.put("layout/im_video_reward_dialog_0", R.layout.im_video_reward_dialog);
      tagToLayoutId.put("layout/include_full_default_0", R.layout.include_full_default);
      tagToLayoutId.put("layout/include_home_default_0", R.layout.include_home_default);
      tagToLayoutId.put("layout/include_im_recommend_0", R.layout.include_im_recommend);
      tagToLayoutId.put("layout/include_live_connected_0", R.layout.include_live_connected);
      tagToLayoutId.put("layout/include_native_music_0", R.layout.include_native_music);
      tagToLayoutId.put("layout/include_video_calling_0", R.layout.include_video_calling);
      tagToLayoutId.put("layout/include_video_passive_calling_0", R.layout.include_video_passive_calling);
      tagToLayoutId.put("layout/include_voice_connected_0", R.layout.include_voice_connected);
      tagToLayoutId.put("layout/item_anchor_dialog_0", R.layout.item_anchor_dialog);
      tagToLayoutId.put("layout/item_anchor_onlien_layout_0", R.layout.item_anchor_onlien_layout);
      tagToLayoutId.put("layout/item_anchor_rich_layout_0", R.layout.item_anchor_rich_layout);
      tagToLayoutId.put("layout/item_anchor_task_default_0", R.layout.item_anchor_task_default);
      tagToLayoutId.put("layout/item_anchor_task_title_0", R.layout.item_anchor_task_title);
      tagToLayoutId.put("layout/item_audio_adapter_layout_0", R.layout.item_audio_adapter_layout);
      tagToLayoutId.put("layout/item_country_0", R.layout.item_country);
      tagToLayoutId.put("layout/item_def_order_0", R.layout.item_def_order);
      tagToLayoutId.put("layout/item_details_gift_0", R.layout.item_details_gift);
      tagToLayoutId.put("layout/item_details_socre_0", R.layout.item_details_socre);
      // The tag, tag_linear and tags keys are three separate strings, so each finds its own layout
      // value.
      tagToLayoutId.put("layout/item_details_tag_0", R.layout.item_details_tag);
      tagToLayoutId.put("layout/item_details_tag_linear_0", R.layout.item_details_tag_linear);
      tagToLayoutId.put("layout/item_details_tags_0", R.layout.item_details_tags);
      tagToLayoutId.put("layout/item_dialog_pay_0", R.layout.item_dialog_pay);
      tagToLayoutId.put("layout/item_dialog_subscription_0", R.layout.item_dialog_subscription);
      tagToLayoutId.put("layout/item_follow_0", R.layout.item_follow);
      tagToLayoutId.put("layout/item_god_girl_layout_0", R.layout.item_god_girl_layout);
      tagToLayoutId.put("layout/item_god_girl_live_layout_0", R.layout.item_god_girl_live_layout);
      tagToLayoutId.put("layout/item_home_default_0", R.layout.item_home_default);
      tagToLayoutId.put("layout/item_home_full_0", R.layout.item_home_full);
      tagToLayoutId.put("layout/item_im_recommend_0", R.layout.item_im_recommend);
      tagToLayoutId.put("layout/item_like_header_0", R.layout.item_like_header);
      tagToLayoutId.put("layout/item_location_0", R.layout.item_location);
      tagToLayoutId.put("layout/item_music_add_0", R.layout.item_music_add);
      tagToLayoutId.put("layout/item_music_select_0", R.layout.item_music_select);
      // This key pairs with local id 198, the last layout handled by helper 3.
      tagToLayoutId.put("layout/item_quick_message_0", R.layout.item_quick_message);
      // This key pairs with local id 201, the first layout handled by helper 4.
      tagToLayoutId.put("layout/item_room_online_0", R.layout.item_room_online);
      // The user variant's longer key is its own entry, so looking up "layout/item_room_online_0"
      // never returns this layout.
      tagToLayoutId.put("layout/item_room_online_user_0", R.layout.item_room_online_user);
      tagToLayoutId.put("layout/item_room_price_0", R.layout.item_room_price);
      tagToLayoutId.put("layout/item_room_topic_tag_0", R.layout.item_room_topic_tag);
      tagToLayoutId.put("layout/item_seat_0", R.layout.item_seat);
      tagToLayoutId.put("layout/item_see_header_0", R.layout.item_see_header);
      tagToLayoutId.put("layout/item_select_users_0", R.layout.item_select_users);
      tagToLayoutId.put("layout/item_translate_language_0", R.layout.item_translate_language);
      tagToLayoutId.put("layout/keep_close_dialog_0", R.layout.keep_close_dialog);
      tagToLayoutId.put("layout/language_click_activity_0", R.layout.language_click_activity);
      tagToLayoutId.put("layout/language_item_0", R.layout.language_item);
      tagToLayoutId.put("layout/language_setting_activity_0", R.layout.language_setting_activity);
      tagToLayoutId.put("layout/language_translate_activity_0", R.layout.language_translate_activity);
      tagToLayoutId.put("layout/live_fragment_0", R.layout.live_fragment);
      tagToLayoutId.put("layout/login_activity_0", R.layout.login_activity);
      tagToLayoutId.put("layout/me_editor_activity_0", R.layout.me_editor_activity);
      tagToLayoutId.put("layout/message_off_activity_0", R.layout.message_off_activity);
      tagToLayoutId.put("layout/photos_activity_0", R.layout.photos_activity);
      tagToLayoutId.put("layout/photos_del_dialog_0", R.layout.photos_del_dialog);
      tagToLayoutId.put("layout/photos_exsample_dialog_0", R.layout.photos_exsample_dialog);
      tagToLayoutId.put("layout/popup_room_call_0", R.layout.popup_room_call);
      tagToLayoutId.put("layout/popup_room_seat_0", R.layout.popup_room_seat);
      tagToLayoutId.put("layout/public_anchor_dialog_0", R.layout.public_anchor_dialog);
      tagToLayoutId.put("layout/quick_message_dialog_0", R.layout.quick_message_dialog);
      tagToLayoutId.put("layout/rank_activity_0", R.layout.rank_activity);
      tagToLayoutId.put("layout/rate_home_dialog_0", R.layout.rate_home_dialog);
      tagToLayoutId.put("layout/register_birthday_activiy_0", R.layout.register_birthday_activiy);
      tagToLayoutId.put("layout/register_gender_activity_0", R.layout.register_gender_activity);
      tagToLayoutId.put("layout/room_contribtion_dialog_0", R.layout.room_contribtion_dialog);
      tagToLayoutId.put("layout/setting_activity_0", R.layout.setting_activity);
      tagToLayoutId.put("layout/share_select_users_dialog_0", R.layout.share_select_users_dialog);
      tagToLayoutId.put("layout/splash_activity_0", R.layout.splash_activity);
      tagToLayoutId.put("layout/splash_banner_activity_0", R.layout.splash_banner_activity);
      tagToLayoutId.put("layout/view_heart_beat_card_0", R.layout.view_heart_beat_card);
      tagToLayoutId.put("layout/view_limited_time_0", R.layout.view_limited_time);
      // This key pairs with local id 245, the highest local id and the last case of helper 4.
      tagToLayoutId.put("layout/voice_fragment_0", R.layout.voice_fragment);
    }
  }
}
