/*
 * Draws RING_COUNT copies of a drawable, each growing from half the view's size to full size while
 * fading out, driven by one endlessly repeating animator. On each frame, startRipple's animator
 * stores its 0..1 value in progress and redraws. onDraw offsets each ring's phase by a third of a
 * cycle so the rings come out evenly. Nothing is drawn until both setResource and startRipple have
 * run; stopRipple, which also runs on detach, cancels the animator and resets progress.
 */
package com.brisaria.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Rings that grow out of the centre and fade, drawn with a drawable (the calling avatar's and
 * the answer button's ripple).
 */
public class RippleView extends View {

    private static final int RING_COUNT = 3;
    private static final long DURATION = 2400L;
    // a ring starts at this share of the view's size
    private static final float START_SCALE = 0.5f;

    private Drawable drawable;
    private ValueAnimator animator;
    private float progress;

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setResource(int drawableRes) {
        drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    public void startRipple() {
        // A second call while the animator is running is ignored, so the rings never restart
        // mid-cycle.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRipple() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRipple();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable == null || animator == null) return;
        int w = getWidth();
        int h = getHeight();
        for (int i = 0; i < RING_COUNT; i++) {
            // the rings are spread evenly over one cycle
            float p = (progress + (float) i / RING_COUNT) % 1f;
            // At phase 0.5 a ring is 75% of the view's width and height, centred, with alpha 127
            // (255 × 0.5, truncated).
            float scale = START_SCALE + (1f - START_SCALE) * p;
            int rw = (int) (w * scale);
            int rh = (int) (h * scale);
            int left = (w - rw) / 2;
            int top = (h - rh) / 2;
            drawable.setBounds(left, top, left + rw, top + rh);
            drawable.setAlpha((int) (255 * (1f - p)));
            drawable.draw(canvas);
        }
    }
}
