package com.brisaria.live.ui.limited.manager;

import android.os.Handler;
import android.os.Looper;

import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.config2.TimeConfig;
import com.brisaria.live.ui.limited.LimitedGemsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The limited-time gems offer. An offer runs for gl_gems_limited_time; the next one is due
 * gl_gems_gap_time after it ended. Anchors (role 5) get none. While it runs, startTimer posts a
 * LimitedGemsEvent with the time left every second, and 0 when it is over. The offer page is
 * opened once per offer.
 */
public class LimitedGemsManager {
    private static final LimitedGemsManager INSTANCE = new LimitedGemsManager();
    private static final long TICK = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ticking;
    // start time of the offer whose page was already opened
    private long pageShownFor = -1;

    private LimitedGemsManager() {
    }

    public static LimitedGemsManager getInstance() {
        return INSTANCE;
    }

    // an offer is running, or a new one is due
    public boolean isActive() {
        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
            return false;
        }
        return TimeConfig.getInstance().getServerTime() > 0 || isNewOfferDue();
    }

    private boolean isNewOfferDue() {
        TimeConfig config = TimeConfig.getInstance();
        if (config.getGemsLimitedTime() <= 0) {
            return false;
        }
        long lastShow = config.getLastShowTime();
        return lastShow < 0 || System.currentTimeMillis() >= lastShow + config.getGemsLimitedTime() + config.getGemsGapTime();
    }

    // starts a due offer and the countdown of the running one
    public void startTimer() {
        if (TimeConfig.getInstance().getServerTime() <= 0 && isActive() && isNewOfferDue()) {
            TimeConfig.getInstance().setLastShowTime(System.currentTimeMillis());
        }
        if (!ticking) {
            ticking = true;
            handler.post(tick);
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = TimeConfig.getInstance().getServerTime();
            EventBus.getDefault().post(new LimitedGemsEvent(Math.max(0, left)));
            if (left > 0) {
                handler.postDelayed(this, Math.min(TICK, left));
            } else {
                ticking = false;
            }
        }
    };

    // true the first time it is asked for a running offer
    public boolean shouldShowPage() {
        long start = TimeConfig.getInstance().getLastShowTime();
        if (TimeConfig.getInstance().getServerTime() > 0 && start != pageShownFor) {
            pageShownFor = start;
            return true;
        }
        return false;
    }
}
