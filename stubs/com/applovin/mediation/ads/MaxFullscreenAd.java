// Stand-in for AppLovin MAX SDK 11.x (service can't run here): what the interstitial and the rewarded ad share; loads at once, shown it shows nothing and closes.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

abstract class MaxFullscreenAd<L extends MaxAdListener> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final String adUnitId;
    L listener;
    private MaxAd loadedAd;
    private boolean destroyed;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxAd ad = new MaxAdImpl(adUnitId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loadedAd = ad;
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    /** Shows nothing: the ad reports itself displayed, then what the kind of ad adds, then hidden. Without a loaded ad it does nothing. */
    public void showAd() {
        final MaxAd ad = loadedAd;
        if (ad == null) {
            return;
        }
        loadedAd = null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                listener.onAdDisplayed(ad);
                onShown(ad);
                listener.onAdHidden(ad);
            }
        });
    }

    /** Called between displayed and hidden. */
    void onShown(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        loadedAd = null;
        listener = null;
    }
}
