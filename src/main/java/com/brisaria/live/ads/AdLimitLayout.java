package com.brisaria.live.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds a native ad. Every time it comes on screen it counts one showing; after showRate showings
 * it asks its listener for a fresh ad, so one ad is not shown for ever.
 */
public class AdLimitLayout extends FrameLayout {

    public interface LimitListener {
        void onLimitReached();
    }

    private int showRate;
    private int showCount;
    private LimitListener limitListener;

    public AdLimitLayout(Context context) {
        super(context);
    }

    public void setShowRate(int showRate) {
        this.showRate = showRate;
    }

    public void setLimitListener(LimitListener limitListener) {
        this.limitListener = limitListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showCount++;
        if (showRate > 0 && showCount >= showRate && limitListener != null) {
            showCount = 0;
            limitListener.onLimitReached();
        }
    }
}
