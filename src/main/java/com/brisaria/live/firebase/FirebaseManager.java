/*
 * Prepares Firebase once a user is signed in. It tags analytics with that user's id and type, then
 * starts a remote config fetch. It is a lazily created process-wide singleton.
 */
package com.brisaria.live.firebase;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.config.RemoteConfigManager;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Starts Firebase for the signed-in user: tags analytics with the user and fetches remote config.
 */
public class FirebaseManager {
    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile FirebaseManager instance;

    private FirebaseManager() {
    }

    public static FirebaseManager getInstance() {
        if (instance == null) {
            synchronized (FirebaseManager.class) {
                if (instance == null) {
                    instance = new FirebaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Requires stored user info. The code reads userInfo without a null check, so call this only
     * after sign-in has saved it.
     */
    public void init() {
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SocialApplication.getContext());
        // Analytics user properties take strings, so the numeric id and type are converted.
        analytics.setUserProperty("user_id", String.valueOf(userInfo.getUserId()));
        analytics.setUserProperty("user_type", String.valueOf(userInfo.getUserType()));
        // The fetch starts only after the user properties are set.
        RemoteConfigManager.getInstance().fetch();
    }
}
