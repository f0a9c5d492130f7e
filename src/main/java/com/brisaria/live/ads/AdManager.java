/*
 * Keeps one MAX interstitial or rewarded ad object per ad unit, created on the unit's first load
 * and reused after that. The constructor starts SDK initialisation, and callbacks queued with
 * addInitListener run when it finishes. Each ad object gets a UnitListener that looks up the
 * unit's current AdListener at every callback. A screen therefore calls setListener, then load,
 * then show once isReady or onAdStatusChanged(true) says an ad is there. The Activity is held only
 * weakly; new ad objects are created with it, and attach replaces it.
 */
package com.brisaria.live.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.brisaria.live.config2.AppPreferences;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Full-screen MAX ads (interstitials and the rewarded video) by ad unit: initialises the SDK once,
 * loads, tells the unit's listener when an ad is there, shows it and reports its close and reward.
 */
public class AdManager {
    private static AdManager instance;

    private final Map<String, MaxInterstitialAd> interstitials = new HashMap<>();
    private final Map<String, MaxRewardedAd> rewardedAds = new HashMap<>();
    private final Map<String, AdListener> listeners = new HashMap<>();
    /**
     * Callbacks waiting for SDK initialisation, by key. Insertion order is kept, so they run in
     * the order their keys were first added, and putting a key again replaces its callback.
     */
    private final Map<String, Runnable> initListeners = new LinkedHashMap<>();
    private WeakReference<Activity> activityRef;
    private boolean initialized;

    /**
     * What a screen hears about one ad unit; it overrides the calls it needs.
     */
    public static abstract class AdListener {
        /** An ad is (true) or is no longer (false) ready to show. */
        public void onAdStatusChanged(boolean hasAds) {
        }

        public void onAdLoadFailed() {
        }

        /** The rewarded video was watched; spamReward is true when it closed at once. */
        public void onRewardReady(boolean spamReward) {
        }

        public void onAdClosed(boolean isAdClicked) {
        }

        public void onRewarded(boolean isEarnedReward) {
        }
    }

    /**
     * The SDK gets the application context, and MAX is set as mediation provider before
     * initialisation starts; only a weak reference to the Activity is kept here.
     */
    private AdManager(Activity activity) {
        activityRef = new WeakReference<>(activity);
        AppLovinSdk.getInstance(activity.getApplicationContext()).setMediationProvider("max");
        AppLovinSdk.getInstance(activity.getApplicationContext()).initializeSdk(configuration -> onInitialized());
    }

    /**
     * The Activity is used only on the first call; later calls ignore it and return the existing
     * manager, so a screen calls attach to become the one ads are created with.
     */
    public static synchronized AdManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdManager(activity);
        }
        return instance;
    }

    /**
     * Drops every loaded ad and listener (e.g. after a language change restarts the screens).
     */
    public static synchronized void reset() {
        if (instance == null) {
            return;
        }
        for (MaxInterstitialAd ad : instance.interstitials.values()) {
            ad.destroy();
        }
        for (MaxRewardedAd ad : instance.rewardedAds.values()) {
            ad.destroy();
        }
        // Dropping the instance discards the listener and init-callback maps with it; the next
        // getInstance builds a new manager and starts SDK initialisation again.
        instance = null;
    }

    /**
     * No ads for VIP members.
     */
    public static boolean isAdsDisabled() {
        return AppPreferences.getInstance().getUserInfo().getVipStatus() == 1;
    }

    /**
     * The screen full-screen ads are shown over.
     */
    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Runs as the SDK's initialisation callback: marks the manager ready, runs each queued
     * callback once and then empties the queue.
     */
    private void onInitialized() {
        initialized = true;
        for (Runnable runnable : initListeners.values()) {
            runnable.run();
        }
        initListeners.clear();
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * After initialisation the callback runs at once and is not stored; before it, the callback
     * waits under its key.
     */
    public void addInitListener(String key, Runnable listener) {
        if (initialized) {
            listener.run();
        } else {
            initListeners.put(key, listener);
        }
    }

    public void removeInitListener(String key) {
        initListeners.remove(key);
    }

    public void setListener(String adUnit, AdListener listener) {
        listeners.put(adUnit, listener);
    }

    /**
     * The rewarded unit gets a MaxRewardedAd and every other unit an interstitial. loadAd is only
     * issued while no ad is ready, so repeated calls while an ad waits only log. The ad object is
     * made with the Activity current at the unit's first load.
     */
    public void load(String adUnit) {
        Activity activity = activityRef.get();
        if (AdConfig.isRewarded(adUnit)) {
            MaxRewardedAd ad = rewardedAds.get(adUnit);
            if (ad == null) {
                ad = MaxRewardedAd.getInstance(adUnit, activity);
                ad.setListener(new UnitListener(adUnit));
                rewardedAds.put(adUnit, ad);
            }
            if (!ad.isReady()) {
                ad.loadAd();
            }
        } else {
            MaxInterstitialAd ad = interstitials.get(adUnit);
            if (ad == null) {
                ad = new MaxInterstitialAd(adUnit, activity);
                ad.setListener(new UnitListener(adUnit));
                interstitials.put(adUnit, ad);
            }
            if (!ad.isReady()) {
                ad.loadAd();
            }
        }
        AdLogger.log("load " + adUnit);
    }

    /**
     * False for a unit that was never loaded, since no ad object exists for it yet.
     */
    public boolean isReady(String adUnit) {
        if (AdConfig.isRewarded(adUnit)) {
            MaxRewardedAd ad = rewardedAds.get(adUnit);
            return ad != null && ad.isReady();
        }
        MaxInterstitialAd ad = interstitials.get(adUnit);
        return ad != null && ad.isReady();
    }

    /**
     * Shows the unit's loaded ad; nothing happens when none is ready.
     */
    public void show(String adUnit) {
        if (!isReady(adUnit)) {
            return;
        }
        AdLogger.log("show " + adUnit);
        if (AdConfig.isRewarded(adUnit)) {
            rewardedAds.get(adUnit).showAd();
        } else {
            interstitials.get(adUnit).showAd();
        }
    }

    /**
     * Passes the SDK's callbacks for one unit on to the unit's AdListener.
     */
    private class UnitListener implements MaxRewardedAdListener {
        /**
         * One UnitListener serves both kinds because MaxRewardedAdListener extends the
         * interstitial listener interface. clicked, rewarded and shownAt describe the current
         * showing only, since the same listener lives through every showing of its unit.
         */
        private final String adUnit;
        private boolean clicked;
        private boolean rewarded;
        private long shownAt;

        UnitListener(String adUnit) {
            this.adUnit = adUnit;
        }

        /**
         * Looked up on every callback, so a listener set after the ad object was made still gets
         * its events; while none is set, events are dropped.
         */
        private AdListener listener() {
            return listeners.get(adUnit);
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            AdLogger.log("loaded " + adUnit);
            if (listener() != null) {
                listener().onAdStatusChanged(true);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            clicked = false;
            rewarded = false;
            shownAt = System.currentTimeMillis();
            // An ad being shown is no longer ready, so screens see false here until the next load
            // succeeds.
            if (listener() != null) {
                listener().onAdStatusChanged(false);
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            AdListener l = listener();
            if (l == null) {
                return;
            }
            // For a rewarded unit the order is onAdClosed, then onRewarded with whether the reward
            // came, then onRewardReady only if it did. Example: shown at 10,000 ms and hidden at
            // 10,600 ms gives 600 < 1000, so spamReward is true.
            l.onAdClosed(clicked);
            if (AdConfig.isRewarded(adUnit)) {
                l.onRewarded(rewarded);
                if (rewarded) {
                    // A video closed within a second of its start was not really watched.
                    l.onRewardReady(System.currentTimeMillis() - shownAt < 1000L);
                }
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            clicked = true;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            AdLogger.log("load failed " + adUnitId + " " + error);
            if (listener() != null) {
                listener().onAdLoadFailed();
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // A showing that fails is reported as a close without a click, so screens waiting for
            // the close carry on.
            if (listener() != null) {
                listener().onAdClosed(false);
            }
        }

        /**
         * Start and completion of the video are not used; the reward comes only from
         * onUserRewarded.
         */
        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            // Read in onAdHidden, so the reward is reported together with the close.
            rewarded = true;
        }
    }
}
