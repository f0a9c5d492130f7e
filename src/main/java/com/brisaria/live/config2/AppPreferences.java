/*
 * Keeps the app's settings, counters and cached account data in keyed storage behind one shared
 * instance, with nearly every member a getter and setter pair for one fixed key that returns a
 * built-in default when the key is absent. The settings, user, file and splash objects are stored
 * whole and also cached in fields after the first read, so the matching setters must be used to
 * keep the cache and the store in step. Lists such as tags, countries, location videos and payment
 * notices are kept as Gson JSON strings and rebuilt on every read. Daily counters for ads,
 * banners, invites, greetings and the gift guide only return to zero when resetDailyCounters runs
 * on a new formatted day.
 */
package com.brisaria.live.config2;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.cloud.im.utils.IMLogger;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.AppSettings;
import com.brisaria.live.api.model.CountryInfo2;
import com.brisaria.live.api.model.SplashList;
import com.brisaria.live.common.LevelUtils;
import com.brisaria.live.ui.files.FileInfo;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.me.bean.VersionInfo;
import com.brisaria.live.utils.location.LocationVideo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Instance helpers such as putLong and getString come from the parent and act on the store named
 * in the constructor, while the whole-object values go through the parent's static getObject and
 * putObject with the application context.
 */
public class AppPreferences extends BasePreferences {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same cached fields; the string is the name handed to the parent constructor.
     */
    private static final AppPreferences INSTANCE = new AppPreferences("com.brisaria.live.DEVICE_PREF_HELPER");

    /**
     * LANGUAGE_NAMES and LANGUAGE_CODES are parallel lists of ten entries: index i in one matches
     * index i in the other, e.g. index 0 pairs "English" with "en" and index 2 pairs "Hindi
     * English" with "en_IN". Arrays.asList gives fixed-size lists, so add or remove throws; a new
     * language must go into both lists at the same position.
     */
    public static List<String> LANGUAGE_NAMES = Arrays.asList("English", "हिन्दी", "Hindi English", "العربية",
            "Indonesia", "Türkçe", "Việt nam", "繁體中文", "Português", "Español");
    public static List<String> LANGUAGE_CODES = Arrays.asList("en", "hi_IN", "en_IN", "ar",
            "in_ID", "tr_TR", "vi_VN", "zh_TW", "pt_PT", "es_ES");

    /**
     * The only way to reach the object, since the constructor is private.
     */
    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    private AppPreferences(String prefName) {
        super(prefName);
    }

    /**
     * Lazily filled caches for values stored as whole objects: each getter reads the store only
     * while its field is null, and each setter writes the field and the store together, so writing
     * these keys any other way leaves the cached copy stale for the life of the process.
     */
    AppSettings configInfo;
    UserInfo userInfo;
    SplashList splashBannerInfo;
    FileInfo fileInfo;

    public AppSettings getConfigInfo() {
        if (configInfo == null) {
            try {
                configInfo = BasePreferences.getObject(SocialApplication.getContext(), "key_config_info", AppSettings.class);
            } catch (Exception e) {
                // Any failure while reading or converting the stored object is logged under the
                // "crash" tag and swallowed, leaving the field null so the fallback below applies.
                IMLogger.log("crash", "ex: " + e.getMessage());
                e.printStackTrace();
            }
        }
        // The fallback is cached but not written to the store, so later calls return this same
        // empty instance until setConfigInfo replaces it; the method never returns null.
        if (configInfo == null) {
            configInfo = new AppSettings();
        }
        return configInfo;
    }

    public void setConfigInfo(AppSettings configInfo) {
        // The in-memory copy is updated before persisting, so readers in this process see the new
        // value at once.
        this.configInfo = configInfo;
        BasePreferences.putObject(SocialApplication.getContext(), "key_config_info", configInfo);
    }

    public void setRechargeTime(long rechargeTime) {
        this.putLong("key_recharge_time", rechargeTime);
    }

    public Long getRechargeTime() {
        // Returns a boxed Long; 20000 is used only when the key has never been written.
        return this.getLong("key_recharge_time", 20000);
    }




    /**
     * Nearby native banner values: the limit defaults to 10, the rate to 100, the show value to 0,
     * and the per-day count to 0.
     */
    public long getNearbyNativeBannerLimit() {
        return getLong("nearby_native_banner_limit", 10L);
    }


    public void setNearbyNativeBannerLimit(long num) {
        putLong("nearby_native_banner_limit", num);
    }

    public long getNearbyNativeBannerRate() {
        return getLong("nearby_native_banner_rate", 100L);
    }


    public void setNearbyNativeBannerRate(long num) {
        putLong("nearby_native_banner_rate", num);
    }


    public long getNearbyNativeBannerShow() {
        return getLong("nearby_native_banner_show", 0L);
    }

    public void setNearbyNativeBannerShow(long num) {
        putLong("nearby_native_banner_show", num);
    }

    public long getNearbyNativeBannerToday() {
        return getLong("nearby_native_banner_today", 0L);
    }


    /**
     * Called from resetDailyCounters on a new day; it writes 0 rather than removing the key.
     */
    public void resetNearbyNativeBannerToday() {
        putLong("nearby_native_banner_today", 0L);
    }

    /*
     * live
     * */

    public long getLiveVideoInviteLimit() {
        // Daily cap for live video invites, default 5, meant to be compared with
        // getLiveVideoInviteToday.
        return getLong("live_video_invite_limit", 5L);
    }

    public void setLiveVideoInviteLimit(long num) {
        putLong("live_video_invite_limit", num);
    }

    public long getLiveVideoInviteToday() {
        return getLong("live_video_invite_today", 0L);
    }


    /**
     * Cleared by resetDailyCounters when the formatted day changes.
     */
    public void resetLiveVideoInviteToday() {
        putLong("live_video_invite_today", 0L);
    }

    public void incrementLiveVideoInviteToday() {
        // Read-then-write: the current count is read and one more is stored, e.g. 2 becomes 3; it
        // only drops back to 0 through resetLiveVideoInviteToday.
        putLong("live_video_invite_today", getLiveVideoInviteToday() + 1);
    }


    public long getLiveVideoInviteSwitch() {
        return getLong("live_video_invite_switch", 0L);
    }

    public void setLiveVideoInviteSwitch(long num) {
        putLong("live_video_invite_switch", num);
    }

    /**
     * The first-invite bounds default to 60 for max and 30 for min, the interval bounds to 150 and
     * 100; the setters store values as given, so keeping each min not above its max is left to the
     * caller.
     */
    public long getLiveVideoInviteFirstMax() {
        return getLong("live_video_invite_first_max", 60L);
    }

    public void setLiveVideoInviteFirstMax(long num) {
        putLong("live_video_invite_first_max", num);
    }

    public long getLiveVideoInviteFirstMin() {
        return getLong("live_video_invite_first_min", 30L);
    }

    public void setLiveVideoInviteFirstMin(long num) {
        putLong("live_video_invite_first_min", num);
    }

    public long getLiveVideoInviteIntervalMax() {
        return getLong("live_video_invite_interval_max", 150L);
    }

    public void setLiveVideoInviteIntervalMax(long num) {
        putLong("live_video_invite_interval_max", num);
    }

    public long getLiveVideoInviteIntervalMin() {
        return getLong("live_video_invite_interval_min", 100L);
    }

    public void setLiveVideoInviteIntervalMin(long num) {
        putLong("live_video_invite_interval_min", num);
    }


    public UserInfo getUserInfo() {
        // Same lazy load and fallback as getConfigInfo, except a read failure is only printed and
        // not sent to IMLogger; the result is never null.
        if (userInfo == null) {
            try {
                userInfo = BasePreferences.getObject(SocialApplication.getContext(), "key_user_info", UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        // Both checks compare with the in-memory copy only, so on a call where no user was cached
        // yet in this process neither flag is set. Example: cached VIP status 0 and new status 1
        // calls setVipReported(true); cached 1 and new 1 does nothing.
        if (userInfo != null && this.userInfo != null
                && userInfo.getVipStatus() == 1
                && this.userInfo.getVipStatus() != 1) {
            setVipReported(true);
        }

        // Only a strict rise in gems sets the flag, e.g. 120 after 100; an equal or lower count
        // leaves it as it was, and nothing here ever clears it.
        if (userInfo != null && this.userInfo != null
                && userInfo.getGems() > this.userInfo.getGems()) {
            setGemsReported(true);
        }

        // A null argument is stored too and leaves the field null, so the next getUserInfo reads
        // the store again and, if that also yields null, caches an empty UserInfo.
        this.userInfo = userInfo;
        BasePreferences.putObject(SocialApplication.getContext(), "key_user_info", userInfo);
        // The level is recomputed from the new gems count, and only when a user object was passed.
        if (userInfo != null) {
            LevelUtils.setLevel(userInfo.getGems());
        }
    }

    public FileInfo getFileInfo() {
        // Lazy load like the other cached objects, with an empty FileInfo cached as the fallback
        // so callers never receive null.
        if (fileInfo == null) {
            fileInfo = BasePreferences.getObject(SocialApplication.getContext(), "key_file_info", FileInfo.class);
        }
        if (fileInfo == null) {
            fileInfo = new FileInfo();
        }
        return fileInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
        BasePreferences.putObject(SocialApplication.getContext(), "key_file_info", fileInfo);
    }

    public void setToken(String s) {
        this.putString("key_token", s);
    }

    public String getToken() {
        // Returns an empty string, not null, when no token was stored, so callers can test with
        // isEmpty.
        return this.getString("key_token", "");
    }


    public void setCountryId(String s) {
        this.putString("country_id", s);
    }

    public String getCountryId() {
        return this.getString("country_id", "");
    }


    public void setAppsFlyerId(String s) {
        this.putString("key_appflyer_id", s);
    }

    /**
     * Defaults to an empty string when nothing has been stored.
     */
    public String getAppsFlyerId() {
        return this.getString("key_appflyer_id", "");
    }

    public void setUpdateLink(String s) {
        // Null or empty input is ignored, so once a link is stored it can only be replaced by
        // another non-empty link, never cleared back to the default.
        if (!TextUtils.isEmpty(s)) {
            this.putString("key_update_link", s);
        }
    }

    public String getUpdateLink() {
        // The built-in link is returned only while nothing has been stored under the key.
        return this.getString("key_update_link", "https://go.onelink.me/app/ONELINK_ID");
    }

    public void setShowUpdateDialog(boolean show) {
        this.putBoolean("key_show_update_dialog", show);
    }

    public boolean isShowUpdateDialog() {
        return this.getBoolean("key_show_update_dialog", false);
    }

    public void setShowRateDialog(boolean show) {
        this.putBoolean("key_show_rate_dialog", show);
    }

    public void setShowRate(int num) {
        this.putInt("key_show_rate", num);
    }

    public int getShowRate() {
        return this.getInt("key_show_rate", 0);
    }

    public void setShowRateVip(int num) {
        this.putInt("key_show_rate_vip", num);
    }

    public int getShowRateVip() {
        return this.getInt("key_show_rate_vip", 0);
    }


    public void setShowRateVipBoolean(boolean show) {
        // The key keeps its "boolen" spelling; changing it would stop reading values already
        // stored on devices.
        this.putBoolean("key_show_rate_vip_boolen", show);
    }

    public boolean isShowRateVipBoolean() {
        return this.getBoolean("key_show_rate_vip_boolen", false);
    }


    /**
     * setUserInfo sets this to true on a gems increase; only a caller of this setter can clear it.
     */
    public void setGemsReported(boolean reported) {
        this.putBoolean("gems_reported", reported);
    }

    public boolean isGemsReported() {
        return this.getBoolean("gems_reported", false);
    }

    /**
     * setUserInfo sets this to true when VIP status changes to 1.
     */
    public void setVipReported(boolean reported) {
        this.putBoolean("vip_reported", reported);
    }

    public boolean isVipReported() {
        return this.getBoolean("vip_reported", false);
    }

    public void setKeyIsShowLive(long show) {
        // Stored as a long rather than a boolean; reads 0 when unset.
        this.putLong("key_is_show_live", show);
    }

    public long getKeyIsShowLive() {
        return this.getLong("key_is_show_live", 0);
    }

    public void setKeyLoginError(boolean error) {
        this.putBoolean("key_login_error", error);
    }


    public void setVibrate(boolean show) {
        this.putBoolean("key_vibrate", show);
    }

    public boolean isVibrate() {
        return this.getBoolean("key_vibrate", false);
    }

    public void setCampaign(String s) {
        this.putString("key_campaign", s);
    }

    public String getCampaign() {
        return this.getString("key_campaign", "");
    }

    public void setMediaSource(String s) {
        this.putString("key_media_source", s);
    }

    public String getMediaSource() {
        return this.getString("key_media_source", "");
    }

    public void setSplashBannerInfo(SplashList splashInfo) {
        // Writes the cache and the store together, as setConfigInfo does.
        splashBannerInfo = splashInfo;
        BasePreferences.putObject(SocialApplication.getContext(), "key_splash_banner_info", splashInfo);
    }

    public SplashList getSplashBannerInfo() {
        // Never returns null: a read failure is printed, and an empty SplashList is cached as the
        // fallback without being stored.
        if (splashBannerInfo == null) {
            try {
                splashBannerInfo = BasePreferences.getObject(SocialApplication.getContext(), "key_splash_banner_info", SplashList.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (splashBannerInfo == null) {
            splashBannerInfo = new SplashList();
        }
        return splashBannerInfo;
    }

    public void addPaySdk(String sdk) {
        // Read-modify-write of the stored set: the current set is fetched, the id added and the
        // whole set written back; adding an id already present changes nothing because it is a
        // Set.
        Set<String> Idlist = getPaySdkList();
        Idlist.add(sdk);
        this.putStringSet("key_pay_sdk_list", Idlist);
    }


    public Set<String> getPaySdkList() {
        // addPaySdk calls add on whatever the parent returns here, so it has to be a modifiable
        // set.
        return this.getStringSet("key_pay_sdk_list");
    }

    public void setRichBackUrl(String s) {
        this.putString("key_rich_back_url", s);
    }

    public void setVersionInfo(VersionInfo.Version version) {
        // Stored through the static putObject like the other whole-object values, without an
        // in-memory cache.
        BasePreferences.putObject(SocialApplication.getContext(), "key_version_info", version);
    }

    public void setTagsList(List<VersionInfo.TagItem> tagsList) {
        // Serialized with Gson; a null list is written as the JSON text null, which getTagsList
        // turns into an empty list.
        this.putString("key_tags_list", new Gson().toJson(tagsList));
    }

    public List<VersionInfo.TagItem> getTagsList() {
        ArrayList<VersionInfo.TagItem> tagsList;
        try {
            String json = this.getString("key_tags_list", "");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // TagItem objects. When nothing is stored the empty string makes Gson return null, and
            // malformed text is caught below; both end in a new empty list.
            tagsList = new Gson().fromJson(json, new TypeToken<ArrayList<VersionInfo.TagItem>>() {
            }.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();

            tagsList = null;
        }

        // This getter never returns null, unlike getCountryList and getLocationVideoFiles.
        if (tagsList == null) {
            return new ArrayList<>();
        }
        return tagsList;
    }

    public String getRichBackUrl() {
        String s = this.getString("key_rich_back_url", "");
        // A missing or empty stored value falls back to a built-in form template with numbered
        // placeholders {0} to {3}.
        if (TextUtils.isEmpty(s)) {
            return "https://docs.google.com/forms/d/e/RICH_BACK_FORM_ID/viewform?usp=pp_url&entry.1505987225={0}&entry.934082539={1}&entry.1134353969={2}&entry.123432498={3}";
        }
        return s;
    }

    public void setFeedbackUrl(String s) {
        this.putString("feedback_url", s);
    }

    public String getFeedbackUrl() {
        String s = this.getString("feedback_url", "");
        // A missing or empty stored value falls back to a built-in template with numbered
        // placeholders {0} to {5}.
        if (TextUtils.isEmpty(s)) {
            return "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=pp_url&entry.1696159737={0}&entry.276393223={1}&entry.1549210806={2}&entry.485428648={3}&entry.879531967={4}&entry.314104786={5}";
        }
        return s;
    }


    public void setHomeState(boolean isHome) {
        this.putBoolean("key_home_state", isHome);
    }

    public boolean isHomeState() {
        return this.getBoolean("key_home_state", false);
    }

    public void setBottomButtonUpdated(boolean updated) {
        this.putBoolean("key_bottom_button_updated", updated);
    }

    public boolean isNavigationColorEnabled() {
        return this.getBoolean("key_navigation_color_enabled", true);
    }

    public void setStartAppOnlyOneHome(boolean isStartApp) {
        // Defaults to true, unlike most flags here, so it reads true on a fresh install.
        this.putBoolean("start_app_only_one_home", isStartApp);
    }

    public boolean isStartAppOnlyOneHome() {
        return this.getBoolean("start_app_only_one_home", true);
    }


    public void setShowGuid(boolean show) {
        this.putBoolean("show_guid", show);
    }

    public void setStartGuid(boolean isStart) {
        this.putBoolean("start_guid", isStart);
    }

    public boolean isStartGuid() {
        return this.getBoolean("start_guid", false);
    }

    public void setGuideVertical(boolean show) {
        this.putBoolean("key_guide_vertical", show);
    }

    public boolean isGuideVertical() {
        return this.getBoolean("key_guide_vertical", false);
    }

    public void setGuideHorizontal(boolean show) {
        this.putBoolean("key_guide_horizontal", show);
    }

    public boolean isGuideHorizontal() {
        return this.getBoolean("key_guide_horizontal", false);
    }

    public void setGuideClick(boolean show) {
        this.putBoolean("key_guide_click", show);
    }

    public boolean isGuideClick() {
        return this.getBoolean("key_guide_click", false);
    }

    public void setShowGuidHome(boolean show) {
        this.putBoolean("show_guid_home", show);
    }

    public void setShowGuidHomeGirl(boolean show) {
        this.putBoolean("key_show_guid_home_girl", show);
    }

    public boolean isShowGuidHomeGirl() {
        return this.getBoolean("key_show_guid_home_girl", false);
    }


    public void setShowGuidHomeLive(boolean show) {
        this.putBoolean("key_show_guid_home_live", show);
    }

    public boolean isShowGuidHomeLive() {
        return this.getBoolean("key_show_guid_home_live", false);
    }


    public void setSoundOff(boolean off) {
        this.putBoolean("key_sound_off", off);
    }

    public boolean isSoundOff() {
        return this.getBoolean("key_sound_off", false);
    }

    public String getAdInterLastDate() {
        // A new SimpleDateFormat is made per call because the class is not thread-safe; it uses
        // the device's default time zone, so the day boundary follows local midnight.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat adInterLastFile = new SimpleDateFormat("yyyy/MM/dd");
        Date today = new Date(System.currentTimeMillis());
        // Returns the stored day string in the same pattern that resetDailyCounters writes, so the
        // two can be compared with equals.
        return this.getString("ad_inter_last", adInterLastFile.format(today));
    }

    /** 每天首次调用时重置当日计数 */
    public void resetDailyCounters() {
        // Today's string must use exactly the same pattern as getAdInterLastDate, or every call
        // would look like a new day.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String today = dateFormat.format(new Date(System.currentTimeMillis()));
        // The stored date falls back to today when missing, so the first day after a fresh install
        // does not trigger a reset. Counters then start from their defaults. Today is stored on
        // every call, so the next day does.
        String last = getAdInterLastDate();
        // The old value is read before this write; writing first would make getAdInterLastDate
        // return today and no reset would ever fire.
        this.putString("ad_inter_last", today);
        // Any textual difference counts as a new day, so a stored day later than today, e.g. after
        // a clock or time zone change, triggers the same full reset as an earlier one.
        if (TextUtils.isEmpty(today) || !today.equals(last)) {
            resetAdInterUserDetailToday();
            resetAdInterVipToday();
            resetAdInterFreeGemsLimit();
            resetNearbyNativeBannerToday();
            resetLiveVideoInviteToday();
            resetSayHiFrequencyToday();
            // Sets the notify dialog flag back to true on every new day, whatever was stored
            // earlier.
            setNotifyDialog(true);
            // The gift guide count and last-shown time are cleared only when its switch is 1;
            // otherwise the plain showed flag is in use and is left alone.
            if (getGiftGuideSwitch() == 1L) {
                resetGiftGuideToday();
            }
        }
    }

    public void setAdInterFreeGemsRate(long rate) {
        // Free-gems interstitial rate; reads 100 when unset.
        this.putLong("ad_inter_free_gems_rate", rate);
    }

    public long getAdInterFreeGemsRate() {
        return this.getLong("ad_inter_free_gems_rate", 100L);
    }

    public void setAdInterFreeGemsLimit(long lim) {
        this.putLong("ad_inter_free_gems_limit", lim);
    }

    /** 重置免费金币限制次数 */
    public void resetAdInterFreeGemsLimit() {
        // Despite the method name this clears the daily count, not the limit; the value from
        // setAdInterFreeGemsLimit stays as it was.
        this.putLong("ad_inter_free_gems_today", 0L);
    }

    public long getAdInterFreeGemsLimit() {
        return this.getLong("ad_inter_free_gems_limit", 10L);
    }


    public long getAdInterFreeGemsToday() {
        return this.getLong("ad_inter_free_gems_today", 0L);
    }

    public void incrementAdInterFreeGemsToday() {
        // Read-then-write increment, e.g. 4 becomes 5; resetDailyCounters sets it back to 0
        // through resetAdInterFreeGemsLimit.
        this.putLong("ad_inter_free_gems_today", getAdInterFreeGemsToday() + 1);
    }

    public void setAdInterUserDetailLimit(long lim) {
        this.putLong("ad_inter_user_detail_limit", lim);
    }

    public long getAdInterUserDetailLimit() {
        // User-detail interstitial limit defaults to 5 and its rate to 30 when unset.
        return this.getLong("ad_inter_user_detail_limit", 5L);
    }

    public void setAdInterUserDetailRate(long rate) {
        this.putLong("ad_inter_user_detail_rate", rate);
    }

    public long getAdInterUserDetailRate() {
        return this.getLong("ad_inter_user_detail_rate", 30L);
    }

    public long getAdInterUserDetailToday() {
        return this.getLong("ad_inter_user_detail_today", 0L);
    }

    public void incrementAdInterUserDetailToday() {
        // Read-then-write increment; cleared by resetAdInterUserDetailToday on a new day.
        this.putLong("ad_inter_user_detail_today", getAdInterUserDetailToday() + 1);
    }

    public void setAdInterVipLimit(long lim) {
        this.putLong("ad_inter_vip_limit", lim);
    }

    public void setAdInterVipLimitDuplicate(long lim) {
        // Writes the same key as setAdInterVipLimit, so the two setters are interchangeable and
        // the last call wins.
        this.putLong("ad_inter_vip_limit", lim);
    }

    public long getAdInterVipLimit() {
        return this.getLong("ad_inter_vip_limit", 10L);
    }

    public void setAdInterVipRate(long rate) {
        this.putLong("ad_inter_vip_rate", rate);
    }

    public long getAdInterVipRate() {
        return this.getLong("ad_inter_vip_rate", 100L);
    }



    public long getAdInterVipToday() {
        return this.getLong("ad_inter_vip_today", 0L);
    }

    public void incrementAdInterVipToday() {
        // Read-then-write increment; cleared by resetAdInterVipToday on a new day.
        this.putLong("ad_inter_vip_today", getAdInterVipToday() + 1);
    }

    public void setAdNativeHotRate(long rate) {
        this.putLong("ad_native_hot_rate", rate);
    }



    public void setAdNativeSplashRate(long rate) {
        this.putLong("ad_native_splash_rate", rate);
    }

    public long getAdNativeSplashRate() {
        // The splash, IM and profile native ad rates each read 100 when unset.
        return this.getLong("ad_native_splash_rate", 100L);
    }


    public void setAdNativeImRate(long rate) {
        this.putLong("ad_native_im_rate", rate);
    }

    public long getAdNativeImRate() {
        return this.getLong("ad_native_im_rate", 100L);
    }

    public void setAdNativeProfileBottomRate(long rate) {
        this.putLong("ad_native_profile_bottom_rate", rate);
    }

    public long getAdNativeProfileBottomRate() {
        return this.getLong("ad_native_profile_bottom_rate", 100L);
    }

    public void setAdNativeProfileOutRate(long rate) {
        this.putLong("ad_native_profile_out_rate", rate);
    }

    public long getAdNativeProfileOutRate() {
        return this.getLong("ad_native_profile_out_rate", 100L);
    }

    public void setAdVideoWatchInterval(long interval) {
        this.putLong("ad_video_watch_interval", interval);
    }

    public long getAdVideoWatchInterval() {
        // Reads 0 when unset.
        return this.getLong("ad_video_watch_interval", 0L);
    }



    public void setAfEventClientControl(long rate) {
        this.putLong("af_event_client_control", rate);
    }

    public long getAfEventClientControl() {
        // Defaults to 1 rather than 0, so a fresh install reads 1.
        return this.getLong("af_event_client_control", 1L);
    }


    public void setAdNativeImWholeClickable(long rate) {
        // These clickable values are stored as longs even though the parameter is named rate.
        this.putLong("ad_native_im_whole_clickable", rate);
    }


    public void setAdNativeNearbyWholeClickable(long rate) {
        this.putLong("ad_native_nearby_whole_clickable", rate);
    }

    public void setAdNativeProfileBottomWholeClickable(long rate) {
        this.putLong("ad_native_profile_bottom_whole_clickable", rate);
    }

    public void setAdNativeSplashWholeClickable(long rate) {
        this.putLong("ad_native_splash_whole_clickable", rate);
    }

    public void setBonusMessageTaskDialog(boolean showed) {
        this.putBoolean("key_bonus_message_task_dialog", showed);
    }


    public boolean isBonusMessageTaskDialog() {
        return this.getBoolean("key_bonus_message_task_dialog", false);
    }

    // 以下奖励任务设置只保存正数
    public void setBonusTaskImageSend(long num) {
        // A zero or negative value is dropped, so the getter keeps returning the previous value or
        // its default of 1.
        if (num > 0L) {
            this.putLong("bonus_task_image_send", num);
        }
    }

    public long getBonusTaskImageSend() {
        return this.getLong("bonus_task_image_send", 1L);
    }

    public void setBonusTaskMessageReceive(long num) {
        if (num > 0L) {
            this.putLong("bonus_task_message_receive", num);
        }
    }

    public long getBonusTaskMessageReceive() {
        // Reads 5 when unset; setBonusTaskMessageReceive only ever stores positive values.
        return this.getLong("bonus_task_message_receive", 5L);
    }

    public void setBonusTaskRewardRate(long rate) {
        if (rate > 0L) {
            this.putLong("bonus_task_reward_rate", rate);
        }
    }

    public long getBonusTaskRewardRate() {
        // Reads 10 when unset; setBonusTaskRewardRate only ever stores positive values.
        return this.getLong("bonus_task_reward_rate", 10L);
    }

    public void setBonusTaskTimeLimit(long seconds) {
        if (seconds > 0L) {
            this.putLong("bonus_task_time_limit", seconds);
        }
    }

    /** 以秒保存，以毫秒返回 */
    public long getBonusTaskTimeLimit() {
        // Example: with nothing stored, 600 * 1000 = 600000 ms; a stored 90 gives 90000. Callers
        // get milliseconds and must not convert again.
        return this.getLong("bonus_task_time_limit", 600L) * 1000L;
    }

    public void setBonusTaskVoiceSend(long num) {
        if (num > 0L) {
            this.putLong("bonus_task_voice_send", num);
        }
    }

    public long getBonusTaskVoiceSend() {
        return this.getLong("bonus_task_voice_send", 1L);
    }

    public void setBonusTaskAnchorReceive(long num) {
        if (num > 0L) {
            // Written only when positive, under a key with a key_ prefix unlike the other bonus
            // task keys.
            this.putLong("key_bonus_task_anchor_receive", num);
        }
    }

    public void setShowPermissionDialog(boolean showed) {
        this.putBoolean("key_show_permission_dialog", showed);
    }

    public boolean isShowPermissionDialog() {
        // The permission, notify, gift and unlock-picture dialog flags all default to true, so
        // each reads true on a fresh install.
        return this.getBoolean("key_show_permission_dialog", true);
    }


    public void setNotifyDialog(boolean showed) {
        // resetDailyCounters calls this with true on every new day.
        this.putBoolean("key_notify_dialog", showed);
    }


    public boolean isNotifyDialog() {
        return this.getBoolean("key_notify_dialog", true);
    }

    public void setGiftDialog(boolean showed) {
        this.putBoolean("key_gift_dialog", showed);
    }


    public boolean isGiftDialog() {
        return this.getBoolean("key_gift_dialog", true);
    }

    public void setAnchorDialogShowing(boolean showing) {
        this.putBoolean("key_anchor_dialog_showing", showing);
    }

    public void setUnlockPrivacyPicDialog(boolean showed) {
        this.putBoolean("key_unlock_privacy_pic_dialog", showed);
    }

    public boolean isUnlockPrivacyPicDialog() {
        return this.getBoolean("key_unlock_privacy_pic_dialog", true);
    }

    public void setPrivatePicGuideShowed(boolean showed) {
        this.putBoolean("private_pic_guide_showed", showed);
    }

    public boolean isPrivatePicGuideShowed() {
        return this.getBoolean("private_pic_guide_showed", false);
    }

    public void setShowNotifyDialogUnreadCount(long unreadNumber) {
        this.putLong("show_notify_dialog_unread_count", unreadNumber);
    }

    public long getShowNotifyDialogUnreadCount() {
        // Reads 30 when nothing has been stored.
        return this.getLong("show_notify_dialog_unread_count", 30L);
    }

    public void setCountryList(ArrayList<CountryInfo2> countries) {

        // Serialized with Gson; a null list is stored as the text null, which reads back as null.
        String json = new Gson().toJson(countries);
        this.putString("key_country_list", json);

    }

    public ArrayList<CountryInfo2> getCountryList() {
        ArrayList<CountryInfo2> countries;

        try {
            String json = this.getString("key_country_list", "");
            // Returns null both when nothing is stored, since Gson yields null for empty input,
            // and when the text is malformed, so callers must check for null.
            countries = new Gson().fromJson(json, new TypeToken<ArrayList<CountryInfo2>>() {
            }.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();

            countries = null;
        }

        return countries;
    }

    public long getSayHiFrequencyToday() {
        return this.getLong("SayHi_frequency_today", 0L);
    }

    public void incrementSayHiFrequencyToday() {
        // Read-then-write increment, e.g. 0 becomes 1; resetSayHiFrequencyToday clears it on a new
        // day.
        this.putLong("SayHi_frequency_today", getSayHiFrequencyToday() + 1);
    }

    public void resetSayHiFrequencyToday() {
        // Called from resetDailyCounters.
        this.putLong("SayHi_frequency_today", 0L);
    }


    public long getNotVipMessaging() {
        return this.getLong("Not_VIP_messaging", 0L);
    }


    public void setNotVipMessaging(long num) {
        this.putLong("Not_VIP_messaging", num);
    }

    public Long getSayHiUpperLimitFrequency() {
        // Returns a boxed Long; reads 0 when unset.
        return this.getLong("SayHi_upper_limit_frequency", 0L);
    }


    public void setSayHiUpperLimitFrequency(long num) {
        this.putLong("SayHi_upper_limit_frequency", num);
    }

    public long getVipMessaging() {
        return this.getLong("VIP_messaging", 0L);
    }


    public void setVipMessaging(long val) {
        this.putLong("VIP_messaging", val);
    }

    public void setSplashHome(boolean showed) {
        this.putBoolean("splash_home", showed);
    }

    public void setApiUrlValue(String apiUrl) {
        // The endpoint getters further down fall back to built-in addresses while these keys are
        // unset.
        this.putString("key_url_api", apiUrl);
    }

    public void setImUrl(String imUrl) {
        this.putString("key_url_im", imUrl);
    }

    public void setUploadUrl(String uploadUrl) {
        this.putString("key_upload", uploadUrl);
    }

    public void setZegoRtmpUrl(String url) {
        this.putString("key_zego_rtmp", url);
    }

    public void setEventUrl(String url) {
        this.putString("key_url_event", url);
    }

    public void setDescription(String description) {
        // Stored under an upper-case key, unlike most keys here.
        this.putString("KEY_DESCRIPTION", description);
    }

    public void setMeAddEmailShow(long id) {
        this.putLong("me_add_email_show", id);
    }

    public long getMeAddEmailShow() {
        // The email prompt values here all read 0 when unset.
        return this.getLong("me_add_email_show", 0L);
    }

    public void setRegisterAddEmailShow(long id) {
        this.putLong("register_add_email_show", id);
    }

    public long getRegisterAddEmailShow() {
        return this.getLong("register_add_email_show", 0L);
    }

    public void setRegisterAddEmailSkipShow(long id) {
        this.putLong("register_add_email_skip_show", id);
    }

    public long getRegisterAddEmailSkipShow() {
        return this.getLong("register_add_email_skip_show", 0L);
    }

    public void setBuyVipNonMembersWindowsSwitch(long val) {
        // The non-member, new-user, chat-video-gift and first-charge switches default to 1, the
        // close-window switches to 0. Their getters return boxed Long, so compare results with
        // equals or unbox them before using ==.
        this.putLong("buy_vip_non_members_windows_switch", val);
    }

    public Long getBuyVipNonMembersWindowsSwitch() {
        return this.getLong("buy_vip_non_members_windows_switch", 1L);
    }

    public void setBuyVipNewUserWindowsSwitch(long val) {
        this.putLong("buy_vip_new_user_windows_switch", val);
    }

    public Long getBuyVipNewUserWindowsSwitch() {
        return this.getLong("buy_vip_new_user_windows_switch", 1L);
    }

    public void setBuyVipChatVideoAndGift(long val) {
        this.putLong("buy_vip_chat_video_and_gift", val);
    }

    public Long getBuyVipChatVideoAndGift() {
        return this.getLong("buy_vip_chat_video_and_gift", 1L);
    }

    public void setBuyVipCloseWindowsSwitch(long val) {
        this.putLong("buy_vip_close_windows_switch", val);
    }

    public Long getBuyVipCloseWindowsSwitch() {
        return this.getLong("buy_vip_close_windows_switch", 0L);
    }

    public void setBuyGemsCloseWindowsSwitch(long val) {
        this.putLong("buy_gems_close_windows_switch", val);
    }

    public Long getBuyGemsCloseWindowsSwitch() {
        return this.getLong("buy_gems_close_windows_switch", 0L);
    }

    public void setBuyActivityCloseWindowsSwitch(long val) {
        this.putLong("buy_activity_close_windows_switch", val);
    }

    public Long getBuyActivityCloseWindowsSwitch() {
        return this.getLong("buy_activity_close_windows_switch", 0L);
    }


    public void setGemBuyFirstChargeDiscountWindowSwitch(long val) {
        this.putLong("gem_buy_first_charge_discount_window_switch", val);
    }

    public Long getGemBuyFirstChargeDiscountWindowSwitch() {
        return this.getLong("gem_buy_first_charge_discount_window_switch", 1L);
    }

    public void setUpi(String val) {
        this.putString("upi", val);
    }

    public String getUpi() {
        // Defaults to an empty string when unset.
        return this.getString("upi", "");
    }

    public void setVipSku(String sku) {
        this.putString("vip_sku", sku);
    }

    public String getVipSku() {
        return this.getString("vip_sku", "");
    }

    public void setStatusValue(String val) {
        this.putString("key_status_value", val);
    }

    public String getStatusValue() {
        return this.getString("key_status_value", "");
    }

    public void setFeedBackJson(String json) {
        this.putString("feed_back_json", json);
    }

    public String getFeedBackJson() {
        // The fallback is a JSON object whose result array holds per-country entries with country,
        // skipweb and url fields, one for "ar" and a catch-all "all" entry; a stored value
        // replaces it as a whole.
        return this.getString("feed_back_json", "{\"result\": [{ \"country\": \"ar\",\"skipweb\": 3,\"url\": \"support-ar@mail.example\"},{ \"country\": \"all\",\"skipweb\": 4,\"url\": \"https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=pp_url&entry.1696159737={0}&entry.276393223={1}&entry.1549210806={2}&entry.485428648={3}&entry.879531967={4}&entry.314104786={5}\"}]}");
    }

    public void resetAdInterUserDetailToday() {
        // Called from resetDailyCounters.
        this.putLong("ad_inter_user_detail_today", 0L);
    }

    public void setAdProfileOutTypeSwitch(long val) {
        this.putLong("ad_profile_out_type_switch", val);
    }

    public long getAdProfileOutTypeSwitch(){
        return this.getLong("ad_profile_out_type_switch", 0);
    }

    public long getSecondAdSwitch() {
        // Reads 0 unless the key has been written.
        return this.getLong("second_ad_switch", 0L);
    }

    public void resetAdInterVipToday() {
        this.putLong("ad_inter_vip_today", 0L);
    }

    public void setGiftGuideSwitch(long i) {
        // A value of 1 puts the gift guide in counted, interval-limited mode in isGiftGuideShowed
        // and setGiftGuideShowed; any other value uses the single showed flag.
        putLong("gift_guide_switch",i);
    }

    public long getGiftGuideSwitch() {
        return getLong("gift_guide_switch",0);
    }


    /** 礼物引导间隔 */
    public void setGiftGuideInterval(long minutes) {
        // Minutes are converted to milliseconds before storing, e.g. 15 becomes 15*60*1000 =
        // 900000; the long parameter keeps the product in long arithmetic.
        putLong("gift_guide_interval",minutes*60*1000);
    }

    public long getGiftGuideInterval() {
        // The default 20*60*1000 = 1200000 is already in milliseconds, matching what the setter
        // stores.
        return getLong("gift_guide_interval",20*60*1000);
    }

    public void setGiftGuideLimit(long num) {
        putLong("gift_guide_limit",num);
    }

    public long getGiftGuideLimit() {
        // At most one showing per day unless a limit is stored.
        return getLong("gift_guide_limit",1);
    }

    public long getGiftGuideToday() {
        return getLong("gift_guide_today",0);
    }

    public void setPreloadGiftResBalance(long preloadGiftResBalance) {
        this.putLong("preload_gift_res_balance", preloadGiftResBalance);
    }


    public long getPreloadGiftResBalance() {
        // Reads 50 when unset.
        return getLong("preload_gift_res_balance", 50L);
    }

    /** 以秒保存为毫秒 */
    public void setRequestGiftInterval(long seconds) {
        // Example: 15 seconds is stored as 15000; the getter's default 10000 is already in
        // milliseconds, 10 seconds.
        putLong("request_gift_interval", seconds * 1000L);
    }

    public long getRequestGiftInterval() {
        return getLong("request_gift_interval", 10000L);
    }

    public void setGiftResVersion(String version) {
        putString("res_version_gift", version);
    }

    public String getGiftResVersion() {
        // Returns the string "0.0" until a version is stored.
        return getString("res_version_gift", "0.0");
    }

    public void resetGiftGuideToday() {
        // Clearing the last time to 0 too means the interval check in isGiftGuideShowed passes at
        // once on a new day, since now minus 0 exceeds any normal interval.
        putLong("gift_guide_today",0L);
        setGiftGuideLastTime(0);
    }

    public void setGiftGuideLastTime(long time) {
        putLong("gift_guide_last_time",time);
    }

    public void recordGiftGuideShown() {
        // Bumps today's count and stamps the current time; both values feed isGiftGuideShowed.
        putLong("gift_guide_today",getGiftGuideToday()+1);
        setGiftGuideLastTime(System.currentTimeMillis());
    }

    /** 礼物引导上次显示时间 */
    public long getGiftGuideLastTime() {
        return getLong("gift_guide_last_time",0);
    }

    /**
     * Returns true when the guide counts as already shown. Example with limit 1 and interval
     * 1200000 ms: after a reset the count 0 is below 1 and now minus 0 is large, so false; after
     * one showing the count is 1, so true for the rest of the day. With limit 3 and a last showing
     * 300000 ms ago, 300000 < 1200000 gives true.
     */
    public boolean isGiftGuideShowed() {
        if (getGiftGuideSwitch()==1) {
            long nowTime = System.currentTimeMillis();
            // 今日未超过显示上限次数
            if(getGiftGuideToday()< getGiftGuideLimit()){
                // 距离上次显示未超过间隔时视为已显示
                return nowTime - getGiftGuideLastTime() < getGiftGuideInterval();
            }else {
                return true;
            }
        }else{
            // Outside counted mode the plain flag is used, and resetDailyCounters does not clear
            // it.
            return getBoolean("gift_guide_showed",false);
        }
    }

    public void setGiftGuideShowed(boolean isShow) {
        if (isShow) {
            if (getGiftGuideSwitch()==1) {
                recordGiftGuideShown();
            } else {
                putBoolean("gift_guide_showed", true);
            }
        }else{
            // Passing false only clears the plain flag, even in counted mode; the count and last
            // time stay as they were.
            putBoolean("gift_guide_showed", false);
        }
    }

    public void setShowFactmatchBtn(long i) {
        putLong("SHOW_FACTMATCH_BTN",i);
    }

    public Long getShowFactmatchBtn() {
        // Returns a boxed Long that reads 1 when unset.
        return getLong("SHOW_FACTMATCH_BTN", 1);
    }

    public String getApiUrl() {
        // Each endpoint getter falls back to a built-in address until its setter has stored a
        // value.
        return  getString("key_url_api","https://api.app.example/");
    }

    public String getImUrl() {
        return getString("key_url_im", "https://sso.app.example/");
    }

    public String getUploadUrl() {
        return getString("key_upload", "https://upload.app.example/");
    }

    public String getZegoRtmpUrl() {
        return getString("key_zego_rtmp", "rtmp://publish-ws.app.example/live/");
    }

    public String getEventUrl() {
        return getString("key_url_event", "https://report.app.example/");
    }

    public int getLastClickGemsPosition() {
        // Reads -1 when no position has been stored.
        return getInt("key_last_click_gems_position", -1);
    }

    public void setLastClickGemsPosition(int pos) {
        putInt("key_last_click_gems_position", pos);
    }

    public void setAnnouncementId(int id) {
        putInt("ANNOUNCEMENT_ID", id);
    }

    public int getAnnouncementId() {
        return getInt("ANNOUNCEMENT_ID", 0);
    }

    public void setLastClickVipPosition(int pos) {
        putInt("key_last_click_vip_position", pos);
    }

    public int getLastClickVipPosition() {
        // Reads -1 when no position has been stored, as for the gems position.
        return getInt("key_last_click_vip_position", -1);
    }

    public void setShowQuickCall(boolean showed) {
        this.putBoolean("show_quick_call", showed);
    }

    public boolean isShowQuickCall() {
        // The quick call and fast call flags both default to false.
        return this.getBoolean("show_quick_call", false);
    }

    public void setShowFastCall(boolean showed) {
        this.putBoolean("show_fast_call", showed);
    }

    public boolean isShowFastCall() {
        return this.getBoolean("show_fast_call", false);
    }

    public void setVipChannel(int channel) {
        this.putInt("vip_channel", channel);
    }

    public int getVipChannel() {
        // The VIP and gems channels read 0 when unset.
        return this.getInt("vip_channel", 0);
    }

    public void setGemsChannel(int channel) {
        this.putInt("gems_channel", channel);
    }

    public int getGemsChannel() {
        return this.getInt("gems_channel", 0);
    }

    public void setKeyCallShowHangup(long num) {
        this.putLong("key_call_show_hangup", num);
    }

    public long getKeyCallShowHangup() {
        // Reads 1 when unset.
        return this.getLong("key_call_show_hangup", 1L);
    }

    public void setCallVideoPrice(long num) {
        this.putLong("call_video_price", num);
    }

    public long getCallVideoPrice() {
        // The video, audio and translation prices each read 100 when unset.
        return this.getLong("call_video_price", 100L);
    }

    public void setCallAudioPrice(long num) {
        this.putLong("call_audio_price", num);
    }

    public long getCallAudioPrice() {
        return this.getLong("call_audio_price", 100L);
    }

    public void setTranslationPrice(long val) {
        this.putLong("translation_price", val);
    }

    public long getTranslationPrice() {
        return this.getLong("translation_price", 100L);
    }

    public void setNotifyTime(long time) {
        this.putLong("key_notify_time", time);
    }

    public long getNotifyTime() {
        return this.getLong("key_notify_time", 0L);
    }

    public void setLiveVideoAnchorStart(long num) {
        this.putLong("live_video_anchor_start", num);
    }

    public long getLiveVideoAnchorStart() {
        return this.getLong("live_video_anchor_start", 0L);
    }

    public void setKeyShowLevelDialogTime(long time) {
        this.putLong("key_show_level_dialog_time", time);
    }

    public long getKeyShowLevelDialogTime() {
        return this.getLong("key_show_level_dialog_time", 0L);
    }


    /**
     * Shared by isInPayNotifyList and addPayNotify; returns null when nothing is stored or the
     * JSON is malformed, and both callers handle null.
     */
    private ArrayList<String> readPayNotifyList() {
        ArrayList<String> payNotifyList;
        try {
            String json = getString("pay_notify", "");
            payNotifyList = new Gson().fromJson(json, new TypeToken<ArrayList<String>>(){}.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
            payNotifyList = null;
        }
        return payNotifyList;
    }

    public boolean isInPayNotifyList(String in){
        ArrayList<String> payNotifyList = readPayNotifyList();
        // A null or empty list means nothing matches.
        if(payNotifyList == null || payNotifyList.size() == 0) return false;
        return payNotifyList.contains(in);
    }

    public void addPayNotify(String in) {
        ArrayList<String> payNotifyList = readPayNotifyList();
        if(payNotifyList == null) payNotifyList = new ArrayList<>();
        // Entries stay unique: a value already present is not added again, though the list is
        // still rewritten. Example: stored [a] plus a stays [a]; plus b becomes [a, b].
        if(!payNotifyList.contains(in)){
            payNotifyList.add(in);
        }
        putString("pay_notify", new Gson().toJson(payNotifyList));
    }


    public void setGameFruitSwitch(long status) {
        this.putLong("key_game_fruit_switch", status);
    }

    public long getGameFruitSwitch() {
        // The fruit, plane and fish game switches read 0 when unset; the daily task switch below
        // reads 1.
        return this.getLong("key_game_fruit_switch", 0L);
    }

    public void setGamePlaneSwitch(long status) {
        this.putLong("key_game_plane_switch", status);
    }

    public long getGamePlaneSwitch() {
        return this.getLong("key_game_plane_switch", 0L);
    }

    public void setCatchFishSwitch(long status) {
        this.putLong("key_catch_fish_switch", status);
    }

    public long getCatchFishSwitch() {
        return this.getLong("key_catch_fish_switch", 0L);
    }

    public void setDailyTaskSwitch(long status) {
        this.putLong("key_daily_task_switch", status);
    }

    public long getDailyTaskSwitch() {
        return this.getLong("key_daily_task_switch", 1L);
    }

    // 北京维度
    public float getLatitude() {
        // The fallback coordinates are returned until a value is stored under the latitude key.
        return this.getFloat("key_latitude", 40.077015F);
    }

    public float getLongitude() {
        // 北京经度
        return this.getFloat("key_longitude", 116.35585F);
    }

    public void addLocationVideo(LocationVideo video){
        // A null or unreadable stored list restarts from an empty one, and the write below
        // replaces the old text.
        ArrayList<LocationVideo> videos = getLocationVideoFiles();
        if(videos == null) videos = new ArrayList<>();
        // No duplicate check, so adding the same video twice stores it twice.
        videos.add(video);
        setLocationVideoFiles(videos);
    }

    public void setLocationVideoFiles(ArrayList<LocationVideo> files) {
        this.putString("key_location_video_file", new Gson().toJson(files));
    }

    public ArrayList<LocationVideo> getLocationVideoFiles() {
        ArrayList<LocationVideo> locationVideos;
        try {
            String json = this.getString("key_location_video_file", "");
            // Returns null when nothing is stored or the JSON is malformed, so callers must check.
            locationVideos = new Gson().fromJson(json, new TypeToken<ArrayList<LocationVideo>>(){}.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
            locationVideos = null;
        }
        return locationVideos;
    }



    public void setRoomMusicNumLimit(long num) {
        this.putLong("room_music_num_limit", num);
    }

    public long getRoomMusicNumLimit() {
        // Reads 100 when unset.
        return this.getLong("room_music_num_limit", 100L);
    }

    public void setRoomMusicTimeLimit(long minute) {
        this.putLong("room_music_time_limit", minute);
    }

    public long getRoomMusicTimeLimit() {
        // Reads 5 when unset; the setter's parameter is named minute.
        return this.getLong("room_music_time_limit", 5L);
    }

    public void setRoomCountdown(long duration) {
        this.putLong("room_countdown", duration);
    }

    public long getRoomCountdown() {
        // The default 60L*60*24*1000 = 86400000; the long literal first keeps the whole product in
        // long arithmetic.
        return this.getLong("room_countdown", 60L*60*24*1000);
    }
}
