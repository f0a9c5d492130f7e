/*
 * Loads the app's remotely tunable settings from Firebase Remote Config and copies them into the
 * app's local configuration singletons. A lazily created singleton sets up the Remote Config
 * client with a one-hour minimum fetch interval and bundled XML defaults. Callers then invoke
 * fetch(), which fetches and activates in the background and passes the completed task to
 * applyConfig. On success applyConfig reads every key, hands each non-URL value straight to
 * AppPreferences, TimeConfig or PopupConfig, and stores the five endpoint URLs only when they pass
 * a substring check. A failed task leaves everything already stored untouched.
 */
package com.brisaria.live.config;

import android.text.TextUtils;
import android.util.Log;

import com.brisaria.live.R;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.config2.PopupConfig;
import com.brisaria.live.config2.TimeConfig;
import com.brisaria.live.utils.LogUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Every read goes through the one FirebaseRemoteConfig client this singleton wraps, so the
 * settings and defaults applied in its constructor govern every later call to fetch().
 */
public class RemoteConfigManager {
    /**
     * Assigned once inside getInstance and never reset, so the constructor, including its initial
     * fetch, runs once per process.
     */
    private static RemoteConfigManager instance;

    /**
     * Client taken from the Firebase singleton in the constructor; applyConfig reads activated
     * values from it, and those fall back to the XML defaults for any key the server did not send.
     */
    private FirebaseRemoteConfig remoteConfig;

    /**
     * Private so that the only way in is getInstance; construction immediately starts a network
     * fetch, so the first getInstance call also triggers traffic.
     */
    private RemoteConfigManager() {
        // The same client object is returned on every call to the library's getInstance, so
        // settings applied here affect every other user of Remote Config in the process.
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // A minimum fetch interval of 3600 seconds means a fetchAndActivate issued within an hour
        // of the last successful fetch is answered from the cached copy instead of the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .setMinimumFetchIntervalInSeconds(3600)
                .build();

        // Starts a fetch with a cache expiration of zero before the settings and defaults below
        // are applied; the returned task is not kept, and fetched values do not reach the getters
        // until an activation, which only fetch() in this class performs.
        remoteConfig.fetch(0L);
        // Applies the settings built above to the shared client; later fetches honour the one-hour
        // interval.
        remoteConfig.setConfigSettings(configSettings);
        // Registers the bundled XML defaults, which are what applyConfig sees for any key the
        // server has never delivered.
        remoteConfig.setDefaults(R.xml.remote_config_default);
    }

    /**
     * Creates the instance lazily: the outer null check skips locking once an instance exists, and
     * the inner check under the class lock stops two threads that both saw null from each building
     * one.
     */
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null)
                    instance = new RemoteConfigManager();
            }
        }

        return instance;
    }

    /**
     * Shorthand for the web-only variant of isValidUrl, used for the API, IM, event and upload
     * endpoints.
     */
    private boolean isWebUrl(String url) {
        return isValidUrl(url,false);
    }

    /**
     * Passing true widens the accepted set from web URLs to web or streaming URLs; passing false
     * accepts only strings that look like http(s) URLs.
     */
    private boolean isValidUrl(String url, boolean isrtmpUrlAndWebUrl) {
        if (isrtmpUrlAndWebUrl) {
            return !TextUtils.isEmpty(url) && ((url.contains("http") || url.contains("https")) || (url.contains("rtmp") || url.contains("avertp")));
        } else {
            // TextUtils.isEmpty is checked first, so a null or empty value returns false before
            // contains is ever called on it.
            return !TextUtils.isEmpty(url) && (url.contains("http") || url.contains("https"));
        }
    }

    /**
     * Completion callback for fetchAndActivate. It does nothing unless the task succeeded, then
     * pulls each key and pushes it into the local config holders. It ignores the task's Boolean
     * result, so it reapplies the same values even when activation found nothing new.
     */
    private void applyConfig(Task<Boolean> task) {
        // A failed fetch skips the whole body, so no setter runs and every stored value stays as
        // it was.
        if (task.isSuccessful()) {
            // All values are read into locals first and stored further down; each getLong or
            // getString returns the activated server value or the bundled default, so none of
            // these reads depends on the latest fetch having carried that key.
            long callShowHangup = remoteConfig.getLong("gl_call_show_hangup");
            long adInterUserDetailRate = remoteConfig.getLong("gl_ad_inter_user_detail_rate");
            long adInterUserDetailLimit = remoteConfig.getLong("gl_ad_inter_user_detail_limit");
            long adInterVipRate = remoteConfig.getLong("gl_ad_vip_inter_rate");
            long adInterVipLimit = remoteConfig.getLong("gl_ad_vip_inter_limit");
            long adInterFreeGemsRate = remoteConfig.getLong("gl_free_gems_fullscreen_rate");
            long adInterFreeGemsLimit = remoteConfig.getLong("gl_free_gems_fullscreen_limit");
            // Free-form strings such as this link are stored as fetched, with no URL check, unlike
            // the five endpoint URLs read further on.
            String updateLink = remoteConfig.getString("gl_gg_update_link");
            long callVideoPrice = remoteConfig.getLong("gl_call_video_price");
            long callAudioPrice = remoteConfig.getLong("gl_call_audio_price");
            long translationPrice = remoteConfig.getLong("gl_translation_price");
            long adNativeSplashRate = remoteConfig.getLong("gl_ad_native_splash_rate");
            long adNativeHotRate = remoteConfig.getLong("gl_ad_native_hot_rate");
            long adNativeProfileOutRate = remoteConfig.getLong("gl_ad_native_profile_out_rate");
            long adNativeProfileBottomRate = remoteConfig.getLong("gl_ad_native_profile_bottom_rate");
            long adNativeImRate = remoteConfig.getLong("gl_ad_native_im_rate");
            long roomCountdown = remoteConfig.getLong("gl_room_countdown");
            long roomMusicTimeLimit = remoteConfig.getLong("gl_room_music_time_limit");
            long roomMusicNumLimit = remoteConfig.getLong("gl_room_music_num_limit");
            long gemsLimitedTime = remoteConfig.getLong("gl_gems_limited_time");
            long gemsGapTime = remoteConfig.getLong("gl_gems_gap_time");
            long afEventClientControl = remoteConfig.getLong("gl_af_event_client_control");
            long adProfileOutSwitch = remoteConfig.getLong("gl_ad_profile_out_type_switch");
            long adNearbyNativeBannerShow = remoteConfig.getLong("gl_nearby_native_banner_show");
            long adNearbyNativeBannerRate = remoteConfig.getLong("gl_nearby_native_banner_rate");
            long adNearbyNativeBannerLimit = remoteConfig.getLong("gl_nearby_native_banner_limit");
            long showFactmatchBtn = remoteConfig.getLong("gl_user_match_turn");
            long bonusTaskTimeLimit = remoteConfig.getLong("gl_bonus_task_time_limit");
            long bonusTaskRewardRate = remoteConfig.getLong("gl_bonus_task_reward_rate");
            long bonusTaskImageSend = remoteConfig.getLong("gl_bonus_task_image_send");
            long bonusTaskVocieSend = remoteConfig.getLong("gl_bonus_task_voice_send");
            long bonusTaskMessageReceive = remoteConfig.getLong("gl_bonus_task_message_receive");
            long bonusanchorReceive = remoteConfig.getLong("gl_bonus_task_host_reward");
            long switchStatus = remoteConfig.getLong("gl_daily_task_switch");
            long vipPopupShow = remoteConfig.getLong("gl_vip_popup_show");
            long catchFishSwitch = remoteConfig.getLong("gl_catch_fish_switch");
            long gameFruitSwitch = remoteConfig.getLong("gl_game_fruit_switch");
            long gamePlaneSwitch = remoteConfig.getLong("gl_game_plane_switch");
            long callCountdownTime = remoteConfig.getLong("gl_call_countdown_time");
            // The five endpoint URLs are only read here; they are stored near the end, and only
            // when the matching check accepts them.
            String urlApi = remoteConfig.getString("gl_url_api");
            String urlIm = remoteConfig.getString("gl_url_sso");
            String urlEvent = remoteConfig.getString("gl_url_report");
            String upload = remoteConfig.getString("gl_url_upload");
            String zegoRtmpUrl = remoteConfig.getString("gl_url_zego");
            long IsShowLive = remoteConfig.getLong("gl_is_show_live_icon");
            long adVideoWatchInterval = remoteConfig.getLong("gl_ad_video_watch_interval");
            long liveVideoInviteSwitch = remoteConfig.getLong("gl_live_video_invite_switch");
            long liveVideoInviteLimit = remoteConfig.getLong("gl_live_video_invite_limit");
            long liveVideoInviteFirstMin = remoteConfig.getLong("gl_live_video_invite_first_min");
            long liveVideoInviteFirstMax = remoteConfig.getLong("gl_live_video_invite_first_max");
            long liveVideoInviteIntervalMin = remoteConfig.getLong("gl_live_video_invite_interval_min");
            long liveVideoInviteIntervalMax = remoteConfig.getLong("gl_live_video_invite_interval_max");
            long liveVideoAnchorStart = remoteConfig.getLong("gl_live_video_anchor_start");
            long register_add_email_show = remoteConfig.getLong("gl_register_add_email_show");
            long me_add_email_show = remoteConfig.getLong("gl_me_add_email_show");
            long register_add_email_skip_show = remoteConfig.getLong("gl_register_add_email_skip_show");
            String feedback_Url = remoteConfig.getString("gl_feedback_url");
            String richback_url = remoteConfig.getString("gl_rich_back_url");

            long buyVipCloseWindowsSwitch = remoteConfig.getLong("gl_buy_vip_close_windows_switch");
            long buyGemsCloseWindowsSwitch = remoteConfig.getLong("gl_buy_gems_close_windows_switch");
            long buyActivityCloseWindowsSwitch = remoteConfig.getLong("gl_buy_activity_close_windows_switch");
            long buyVipNewUserWindowsSwitch = remoteConfig.getLong("gl_buy_vip_new_user_windows_switch");
            long buyVipChatVideoAndGift = remoteConfig.getLong("gl_buy_vip_chat_video_and_gift");
            long sayHiUpperLimitFrequency = remoteConfig.getLong("gl_SayHi_upper_limit_frequency");
            long gemBuyFirstChargeDiscountWindowSwitch = remoteConfig.getLong("gl_gem_buy_first_charge_discount_window_switch");
            long buyVipNonMembersWindowsSwitch = remoteConfig.getLong("gl_buy_vip_non_members_windows_switch");
            String feedback_json = remoteConfig.getString("gl_feedback_json");
            long showNotifyDialogUnreadCount = remoteConfig.getLong("gl_show_notify_dialog_unread_count");
            long giftGuideSwitch = remoteConfig.getLong("gl_gift_guide_switch");
            long giftGuideInterval = remoteConfig.getLong("gl_gift_guide_interval");
            long giftGuideLimit = remoteConfig.getLong("gl_gift_guide_limit");

            long requestGiftInterval = remoteConfig.getLong("gl_request_gift_interval");
            long preloadGiftResBalance = remoteConfig.getLong("gl_preload_gift_res_balance");

            long notVipMessaging = remoteConfig.getLong("gl_Not_VIP_messaging");
            long vipMessaging = remoteConfig.getLong("gl_VIP_messaging");
            long adNativeIMWholeClickable = remoteConfig.getLong("gl_ad_native_im_whole_clickable");
            long adNativeSplashWholeClickable = remoteConfig.getLong("gl_ad_native_splash_whole_clickable");
            long adNativeProfileWholeClickable = remoteConfig.getLong("gl_ad_native_profile_bottom_whole_clickable");
            long adNativeNearbyWholeClickable = remoteConfig.getLong("gl_ad_native_nearby_whole_clickable");
            // Read with the key "upi", which does not share the gl_ prefix used by every other key
            // in this method.
            String upi = remoteConfig.getString("upi");

            //email 相关开关
            AppPreferences.getInstance().setRegisterAddEmailShow(register_add_email_show);
            AppPreferences.getInstance().setRegisterAddEmailSkipShow(register_add_email_skip_show);
            AppPreferences.getInstance().setMeAddEmailShow(me_add_email_show);

            // No value in this block is range-checked or skipped, so a zero, negative or empty
            // value from the server is passed to its setter exactly like any other.
            AppPreferences.getInstance().setKeyCallShowHangup(callShowHangup);
            AppPreferences.getInstance().setAdInterUserDetailRate(adInterUserDetailRate);
            AppPreferences.getInstance().setAdInterUserDetailLimit(adInterUserDetailLimit);
            AppPreferences.getInstance().setAdInterVipRate(adInterVipRate);
            AppPreferences.getInstance().setAdInterVipLimit(adInterVipLimit);
            AppPreferences.getInstance().setAdInterFreeGemsRate(adInterFreeGemsRate);
            AppPreferences.getInstance().setAdInterFreeGemsLimit(adInterFreeGemsLimit);
            AppPreferences.getInstance().setUpdateLink(updateLink);
            AppPreferences.getInstance().setCallVideoPrice(callVideoPrice);
            AppPreferences.getInstance().setCallAudioPrice(callAudioPrice);
            AppPreferences.getInstance().setTranslationPrice(translationPrice);
            AppPreferences.getInstance().setAdNativeSplashRate(adNativeSplashRate);
            AppPreferences.getInstance().setAdNativeHotRate(adNativeHotRate);
            AppPreferences.getInstance().setAdNativeProfileOutRate(adNativeProfileOutRate);
            AppPreferences.getInstance().setAdNativeProfileBottomRate(adNativeProfileBottomRate);
            AppPreferences.getInstance().setAdNativeImRate(adNativeImRate);
            AppPreferences.getInstance().setRoomCountdown(roomCountdown);
            AppPreferences.getInstance().setRoomMusicTimeLimit(roomMusicTimeLimit);
            AppPreferences.getInstance().setRoomMusicNumLimit(roomMusicNumLimit);
            // Both gem timing values are multiplied by 1000 before storing, so a remote value of
            // 30 is stored as 30000; the log lines below print the unscaled remote numbers.
            TimeConfig.getInstance().setGemsLimitedTime(gemsLimitedTime * 1000);
            TimeConfig.getInstance().setGemsGapTime(gemsGapTime * 1000);

            AppPreferences.getInstance().setAfEventClientControl(afEventClientControl);
            AppPreferences.getInstance().setAdProfileOutTypeSwitch(adProfileOutSwitch);

            AppPreferences.getInstance().setNearbyNativeBannerShow(adNearbyNativeBannerShow);
            AppPreferences.getInstance().setNearbyNativeBannerRate(adNearbyNativeBannerRate);
            AppPreferences.getInstance().setNearbyNativeBannerLimit(adNearbyNativeBannerLimit);

            AppPreferences.getInstance().setShowFactmatchBtn(showFactmatchBtn);
            AppPreferences.getInstance().setBonusTaskTimeLimit(bonusTaskTimeLimit);
            AppPreferences.getInstance().setBonusTaskRewardRate(bonusTaskRewardRate);
            AppPreferences.getInstance().setBonusTaskImageSend(bonusTaskImageSend);
            AppPreferences.getInstance().setBonusTaskVoiceSend(bonusTaskVocieSend);
            AppPreferences.getInstance().setBonusTaskMessageReceive(bonusTaskMessageReceive);
            AppPreferences.getInstance().setBonusTaskAnchorReceive(bonusanchorReceive);

            AppPreferences.getInstance().setDailyTaskSwitch(switchStatus);
            // The VIP popup flag is written to PopupConfig rather than AppPreferences, so code
            // reading it must query that holder.
            PopupConfig.getInstance().setVipPopupShow(vipPopupShow);

            AppPreferences.getInstance().setCatchFishSwitch(catchFishSwitch);
            AppPreferences.getInstance().setGameFruitSwitch(gameFruitSwitch);
            AppPreferences.getInstance().setGamePlaneSwitch(gamePlaneSwitch);
            AppPreferences.getInstance().setKeyIsShowLive(IsShowLive);

            AppPreferences.getInstance().setAdVideoWatchInterval(adVideoWatchInterval);
            AppPreferences.getInstance().setLiveVideoInviteSwitch(liveVideoInviteSwitch);
            AppPreferences.getInstance().setLiveVideoInviteLimit(liveVideoInviteLimit);
            AppPreferences.getInstance().setLiveVideoInviteFirstMin(liveVideoInviteFirstMin);
            AppPreferences.getInstance().setLiveVideoInviteFirstMax(liveVideoInviteFirstMax);
            AppPreferences.getInstance().setLiveVideoInviteIntervalMin(liveVideoInviteIntervalMin);
            AppPreferences.getInstance().setLiveVideoInviteIntervalMax(liveVideoInviteIntervalMax);
            AppPreferences.getInstance().setLiveVideoAnchorStart(liveVideoAnchorStart);
            AppPreferences.getInstance().setFeedbackUrl(feedback_Url);
            AppPreferences.getInstance().setRichBackUrl(richback_url);

            // The countdown value is stored under the recharge-time setter after being multiplied
            // by 1000, so a remote 60 is stored as 60000, while the log line further on shows 60.
            AppPreferences.getInstance().setRechargeTime(callCountdownTime * 1000);

            AppPreferences.getInstance().setBuyVipCloseWindowsSwitch(buyVipCloseWindowsSwitch);
            AppPreferences.getInstance().setBuyGemsCloseWindowsSwitch(buyGemsCloseWindowsSwitch);
            AppPreferences.getInstance().setBuyActivityCloseWindowsSwitch(buyActivityCloseWindowsSwitch);
            AppPreferences.getInstance().setBuyVipNewUserWindowsSwitch(buyVipNewUserWindowsSwitch);
            AppPreferences.getInstance().setBuyVipChatVideoAndGift(buyVipChatVideoAndGift);
            //SayHi上限频次设置
            AppPreferences.getInstance().setSayHiUpperLimitFrequency(sayHiUpperLimitFrequency);
            // 宝石首充优惠窗口
            AppPreferences.getInstance().setGemBuyFirstChargeDiscountWindowSwitch(gemBuyFirstChargeDiscountWindowSwitch);
            // 非VIP用户购买VIP弹窗开关
            AppPreferences.getInstance().setBuyVipNonMembersWindowsSwitch(buyVipNonMembersWindowsSwitch);
            //feedback_json
            AppPreferences.getInstance().setFeedBackJson(feedback_json);

            AppPreferences.getInstance().setShowNotifyDialogUnreadCount(showNotifyDialogUnreadCount);

            AppPreferences.getInstance().setGiftGuideSwitch(giftGuideSwitch);
            AppPreferences.getInstance().setGiftGuideInterval(giftGuideInterval);
            AppPreferences.getInstance().setGiftGuideLimit(giftGuideLimit);

            AppPreferences.getInstance().setRequestGiftInterval(requestGiftInterval);
            AppPreferences.getInstance().setPreloadGiftResBalance(preloadGiftResBalance);

            AppPreferences.getInstance().setNotVipMessaging(notVipMessaging);
            AppPreferences.getInstance().setVipMessaging(vipMessaging);
            AppPreferences.getInstance().setAdNativeImWholeClickable(adNativeIMWholeClickable);
            AppPreferences.getInstance().setAdNativeSplashWholeClickable(adNativeSplashWholeClickable);
            AppPreferences.getInstance().setAdNativeProfileBottomWholeClickable(adNativeProfileWholeClickable);
            AppPreferences.getInstance().setAdNativeNearbyWholeClickable(adNativeNearbyWholeClickable);
            AppPreferences.getInstance().setUpi(upi);

            // Each endpoint is written only when it passes isWebUrl; a missing or malformed value
            // leaves whatever endpoint AppPreferences already holds.
            if (isWebUrl(urlApi)) {
                AppPreferences.getInstance().setApiUrlValue(urlApi);
            }

            if (isWebUrl(urlIm)) {
                AppPreferences.getInstance().setImUrl(urlIm);
            }

            if (isWebUrl(urlEvent)) {
                AppPreferences.getInstance().setEventUrl(urlEvent);
            }

            if (isWebUrl(upload)) {
                AppPreferences.getInstance().setUploadUrl(upload);
            }

            if (isValidUrl(zegoRtmpUrl, true)) {
                AppPreferences.getInstance().setZegoRtmpUrl(zegoRtmpUrl);
            }

            // Logs the raw fetched values, including URLs that failed their check above, so these
            // lines show what the server sent, not what was stored.
            LogUtils.i("FirebaseConfig", "urlApi : " + urlApi);
            LogUtils.i("FirebaseConfig", "urlIm : " + urlIm);
            LogUtils.i("FirebaseConfig", "urlEvent : " + urlEvent);
            LogUtils.i("FirebaseConfig", "upload : " + upload);
            LogUtils.i("FirebaseConfig", "urlZego : " + zegoRtmpUrl);

            LogUtils.i("FirebaseConfig", "callShowHangup : " + callShowHangup);
            LogUtils.i("FirebaseConfig", "adInterUserDetailRate : " + adInterUserDetailRate);
            LogUtils.i("FirebaseConfig", "adInterUserDetailLimit : " + adInterUserDetailLimit);
            LogUtils.i("FirebaseConfig", "adInterVipRate : " + adInterVipRate);
            LogUtils.i("FirebaseConfig", "adInterVipLimit : " + adInterVipLimit);
            LogUtils.i("FirebaseConfig", "adInterFreeGemsRate : " + adInterFreeGemsRate);
            LogUtils.i("FirebaseConfig", "adInterFreeGemsLimit : " + adInterFreeGemsLimit);
            LogUtils.i("FirebaseConfig", "updateLink : " + updateLink);
            LogUtils.i("FirebaseConfig", "callVideoPrice : " + callVideoPrice);
            LogUtils.i("FirebaseConfig", "callVoicePrice : " + callAudioPrice);
            LogUtils.i("FirebaseConfig", "translatePrice : " + translationPrice);
            LogUtils.i("FirebaseConfig", "adNativeSplashRate : " + adNativeSplashRate);
            LogUtils.i("FirebaseConfig", "adNativeHotRate : " + adNativeHotRate);
            LogUtils.i("FirebaseConfig", "adNativeProfileOutRate : " + adNativeProfileOutRate);
            LogUtils.i("FirebaseConfig", "adNativeProfileBottomRate : " + adNativeProfileBottomRate);
            LogUtils.i("FirebaseConfig", "adNativeIMRate : " + adNativeImRate);
            LogUtils.i("FirebaseConfig", "roomCountdown : " + roomCountdown);
            LogUtils.i("FirebaseConfig", "roomMusicTimeLimit : " + roomMusicTimeLimit);
            LogUtils.i("FirebaseConfig", "roomMusicNumLimit : " + roomMusicNumLimit);
            LogUtils.i("FirebaseConfig", "gemsLimitedTime : " + gemsLimitedTime);
            LogUtils.i("FirebaseConfig", "gemsGapTime : " + gemsGapTime);
            LogUtils.i("FirebaseConfig", "afEventClientControl : " + afEventClientControl);
            LogUtils.i("FirebaseConfig", "adProfileOutSwitch : " + adProfileOutSwitch);
            LogUtils.i("FirebaseConfig", "adNearbyNativeBannerShow : " + adNearbyNativeBannerShow);
            LogUtils.i("FirebaseConfig", "adNearbyNativeBannerRate : " + adNearbyNativeBannerRate);
            LogUtils.i("FirebaseConfig", "adNearbyNativeBannerLimit : " + adNearbyNativeBannerLimit);
            LogUtils.i("FirebaseConfig", "bonusTaskTimeLimit : " + bonusTaskTimeLimit);
            LogUtils.i("FirebaseConfig", "bonusTaskRewardRate : " + bonusTaskRewardRate);
            LogUtils.i("FirebaseConfig", "bonusTaskImageSend : " + bonusTaskImageSend);
            LogUtils.i("FirebaseConfig", "bonusTaskVocieSend : " + bonusTaskVocieSend);
            LogUtils.i("FirebaseConfig", "bonusTaskMessageReceive : " + bonusTaskMessageReceive);
            LogUtils.i("FirebaseConfig", "bonusanchorReceive : " + bonusanchorReceive);
            // Written with android.util.Log directly, unlike the LogUtils calls around it.
            Log.i("FirebaseConfig", "show_factmatch_btn : " + showFactmatchBtn);
            LogUtils.i("FirebaseConfig", "vipPopupShow : " + vipPopupShow);

            LogUtils.i("FirebaseConfig", "catchFishSwitch : " + catchFishSwitch);

            LogUtils.i("FirebaseConfig", "IsShowLive : " + IsShowLive);

            LogUtils.i("FirebaseConfig", "adVideoWatchInterval : " + adVideoWatchInterval);

            LogUtils.i("FirebaseConfig", "liveVideoInviteSwitch : " + liveVideoInviteSwitch);
            LogUtils.i("FirebaseConfig", "liveVideoInviteLimit : " + liveVideoInviteLimit);
            LogUtils.i("FirebaseConfig", "liveVideoInviteFirstMin : " + liveVideoInviteFirstMin);
            LogUtils.i("FirebaseConfig", "liveVideoInviteFirstMax : " + liveVideoInviteFirstMax);
            LogUtils.i("FirebaseConfig", "liveVideoInviteIntervalMin : " + liveVideoInviteIntervalMin);
            LogUtils.i("FirebaseConfig", "liveVideoInviteIntervalMax : " + liveVideoInviteIntervalMax);
            LogUtils.i("FirebaseConfig", "liveVideoAnchorStart : " + liveVideoAnchorStart);

            LogUtils.i("FirebaseConfig","feedback_Url: "+feedback_Url);

            //email
            LogUtils.i("FirebaseConfig", "register_add_email_show: " + register_add_email_show);
            LogUtils.i("FirebaseConfig", "register_add_email_skip_show " + register_add_email_skip_show);
            LogUtils.i("FirebaseConfig", "me_add_email_show: " + me_add_email_show);

            LogUtils.i("FirebaseConfig", "callCountdownTime: " + callCountdownTime);

            LogUtils.i("FirebaseConfig", "buyVipCloseWindowsSwitch: " + buyVipCloseWindowsSwitch);
            LogUtils.i("FirebaseConfig", "buyGemsCloseWindowsSwitch: " + buyGemsCloseWindowsSwitch);
            LogUtils.i("FirebaseConfig", "buyActivityCloseWindowsSwitch: " + buyActivityCloseWindowsSwitch);
            LogUtils.i("FirebaseConfig", "buyVipNewUserWindowsSwitch: " + buyVipNewUserWindowsSwitch);
            LogUtils.i("FirebaseConfig", "buyVipChatVideoAndGift: " + buyVipChatVideoAndGift);
            LogUtils.i("FirebaseConfig", "sayHiUpperLimitFrequency: " + sayHiUpperLimitFrequency);
            LogUtils.i("FirebaseConfig", "gemBuyFirstChargeDiscountWindowSwitch: " + gemBuyFirstChargeDiscountWindowSwitch);
            LogUtils.i("FirebaseConfig", "buyVipNonMembersWindowsSwitch: " + buyVipNonMembersWindowsSwitch);
            LogUtils.i("FirebaseConfig", "feedback_json: " + feedback_json);
            LogUtils.i("FirebaseConfig", "showNotifyDialogUnreadCount: " + showNotifyDialogUnreadCount);

            LogUtils.i("FirebaseConfig", "giftGuideSwitch: " + giftGuideSwitch);
            LogUtils.i("FirebaseConfig", "giftGuideInterval: " + giftGuideInterval);
            LogUtils.i("FirebaseConfig", "giftGuideLimit: " + giftGuideLimit);
            LogUtils.i("FirebaseConfig", "requestGiftInterval: " + requestGiftInterval);
            LogUtils.i("FirebaseConfig", "preloadGiftResBalance: " + preloadGiftResBalance);

            LogUtils.i("FirebaseConfig", "notVipMessaging: " + notVipMessaging);
            LogUtils.i("FirebaseConfig", "vipMessaging: " + vipMessaging);
            LogUtils.i("FirebaseConfig", "richback_url: " + richback_url);
            LogUtils.i("FirebaseConfig", "adNativeIMWholeClickable: " + adNativeIMWholeClickable);
            LogUtils.i("FirebaseConfig", "adNativeSplashWholeClickable: " + adNativeSplashWholeClickable);
            LogUtils.i("FirebaseConfig", "adNativeProfileWholeClickable: " + adNativeProfileWholeClickable);
            LogUtils.i("FirebaseConfig", "adNativeNearbyWholeClickable: " + adNativeNearbyWholeClickable);
            LogUtils.i("FirebaseConfig", "upi: " + upi);
        }
    }

    /**
     * Public entry point: triggers an asynchronous fetch and activation, and returns before any
     * value has been applied.
     */
    public void fetch() {
        LogUtils.i("FirebaseConfig", "fetchAndActivate");
        // The lambda hands the completed task to applyConfig, which checks success itself. Within
        // the one-hour interval the task completes from cache, and applyConfig runs again with the
        // values already active.
        remoteConfig.fetchAndActivate().addOnCompleteListener((task) -> applyConfig(task));
    }
}
