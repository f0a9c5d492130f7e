// Stand-in for SVGAPlayer-Android's SVGAImageView (not served): plays an SVGAVideoEntity's frames on a ValueAnimator and reports each step, repeat and end (an endless one repeats until stopped); shows the file's colour as one solid oval.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int mLoops;
    private SVGACallback mCallback;
    private SVGAVideoEntity mVideoItem;
    private ValueAnimator mAnimator;
    private boolean mAnimating;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mCycle;
    private final Runnable mRepeat = new Runnable() {
        @Override
        public void run() {
            if (mCallback != null) {
                mCallback.onRepeat();
            }
            mHandler.postDelayed(this, mCycle);
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Number of times to play; 0 or less plays without end. Read when the animation starts. */
    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    /**
     * Shows the item's placeholder shape, as the real view shows its frames; it stays after the
     * last loop until stopAnimation clears it.
     */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
        GradientDrawable shape = null;
        if (videoItem != null && videoItem.color != 0) {
            shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(videoItem.color);
        }
        setImageDrawable(shape);
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    public void startAnimation() {
        if (mVideoItem == null) {
            return;
        }
        cancelAnimator();
        final int frames = mVideoItem.frames;
        mCycle = frames * 1000L / mVideoItem.fps;
        if (mLoops <= 0) {
            // An endless item repeats on the looper until stopped, frames unreported: an endless
            // ValueAnimator keeps Robolectric's looper busy for good (it cuts INFINITE to one repeat).
            mAnimating = true;
            mHandler.postDelayed(mRepeat, mCycle);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(mCycle);
        animator.setRepeatCount(mLoops - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int mLastFrame = -1;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                if (frame != mLastFrame && mCallback != null) {
                    mCallback.onStep(frame, (frame + 1) / (double) frames);
                }
                mLastFrame = frame;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (mCallback != null) {
                    mCallback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                finish();
            }
        });
        mAnimator = animator;
        mAnimating = true;
        animator.start();
    }

    /** Stops where it is and reports onPause(). */
    public void pauseAnimation() {
        boolean wasAnimating = mAnimating;
        cancelAnimator();
        mAnimating = false;
        if (wasAnimating && mCallback != null) {
            mCallback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(true);
    }

    /** Cancels and reports onFinished() if it was playing; clear also drops the video item. */
    public void stopAnimation(boolean clear) {
        cancelAnimator();
        if (clear) {
            mVideoItem = null;
            setImageDrawable(null);
        }
        finish();
    }

    private void finish() {
        if (mAnimating) {
            mAnimating = false;
            if (mCallback != null) {
                mCallback.onFinished();
            }
        }
    }

    private void cancelAnimator() {
        mHandler.removeCallbacks(mRepeat);
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(false);
    }
}
