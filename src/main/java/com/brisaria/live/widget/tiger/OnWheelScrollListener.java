package com.brisaria.live.widget.tiger;

/**
 * Told when a wheel starts and stops a scroll.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
