package com.brisaria.live.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Runs the "playing" state of a voice clip: the seconds label (e.g. "15''") counts down once a
 * second, and the voice icon pulses. stop() ends both and puts the label back as it was.
 */
public class AnimationHelper {
    private static final long TICK_MS = 1000L;

    private final TextView timeView;
    private final ImageView iconView;
    private ObjectAnimator pulse;
    private String originalText;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            CharSequence text = timeView.getText();
            // Callers may set the label just after start(), so it is read at the first tick.
            if (originalText == null) {
                originalText = text == null ? "" : text.toString();
            }
            int seconds = parseSeconds(text);
            if (seconds > 0) {
                timeView.setText(String.format("%s''", seconds - 1));
            }
            if (seconds > 1) {
                timeView.postDelayed(this, TICK_MS);
            }
        }
    };

    public AnimationHelper(TextView timeView, ImageView iconView) {
        this.timeView = timeView;
        this.iconView = iconView;
    }

    public void start() {
        stop();
        running = true;
        originalText = null;
        timeView.postDelayed(tick, TICK_MS);
        pulse = ObjectAnimator.ofFloat(iconView, "alpha", 1f, 0.4f);
        pulse.setDuration(500);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        timeView.removeCallbacks(tick);
        if (originalText != null) {
            timeView.setText(originalText);
            originalText = null;
        }
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        iconView.setAlpha(1f);
    }

    /**
     * The leading number of a label like "15''"; 0 when there is none.
     */
    private static int parseSeconds(CharSequence text) {
        if (text == null) {
            return 0;
        }
        int value = 0;
        for (int i = 0; i < text.length() && Character.isDigit(text.charAt(i)); i++) {
            value = value * 10 + (text.charAt(i) - '0');
        }
        return value;
    }
}
