/*
 * A ScrollView that moves its single child by half the finger's travel when a drag goes past the
 * top or bottom, then animates it back on release or cancel. dispatchTouchEvent records the drag
 * start and checks on each move whether the view is at an edge. It consumes those moves so the
 * ScrollView does not scroll them. contentView is the first child, read after inflation.
 */
package com.brisaria.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * A ScrollView whose content follows the finger past the top and bottom edges and springs back
 * when released.
 */
public class ReboundScrollView extends ScrollView {
    // The content moves by this share of the drag past an edge.
    private static final float MOVE_FACTOR = 0.5f;
    private static final long ANIM_TIME = 300L;

    private View contentView;
    private float startY;
    private float offset;
    private boolean pulling;

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
    }

    private boolean atTop() {
        return getScrollY() == 0;
    }

    private boolean atBottom() {
        // The content cannot scroll further down once its height is no more than the visible
        // bottom; this also holds when the content is shorter than the view.
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = ev.getY() - startY;
                // Pulling down at the top or up at the bottom; e.g. a 100 px drag down from the
                // top moves the content 50 px.
                if ((atTop() && delta > 0) || (atBottom() && delta < 0)) {
                    pulling = true;
                    offset = delta * MOVE_FACTOR;
                    contentView.setTranslationY(offset);
                    return true;
                }
                // Re-basing startY during a normal scroll makes the over-pull offset count only
                // from the moment the edge is reached.
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    springBack();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void springBack() {
        // The translation is cleared at once and a view animation from the old offset to 0
        // replaces it, so the content eases back without staying translated.
        TranslateAnimation animation = new TranslateAnimation(0, 0, offset, 0);
        animation.setDuration(ANIM_TIME);
        contentView.setTranslationY(0);
        contentView.startAnimation(animation);
        offset = 0;
        pulling = false;
    }
}
