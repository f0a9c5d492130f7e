/*
 * A RelativeLayout whose touch events can be routed to a GestureDetector instead of the default
 * handling.
 */
package com.brisaria.live.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Touch handling goes to gestureDetector when one is set. Both setters do nothing.
 */
public class Love extends RelativeLayout {

    public void setOnLikeListener(LikeListener listener) {
    }

    public void setCanCallBack(boolean bCanCallBack) {
    }

    private GestureDetector gestureDetector;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no detector set, events get the normal RelativeLayout handling. With one, its
        // return value decides whether the event is consumed, and super never sees the event.
        if (gestureDetector == null) {
            return super.onTouchEvent(event);
        }
        return gestureDetector.onTouchEvent(event);
    }

    protected Love() {
        super(null);
    }

    public interface LikeListener {


    }


}
