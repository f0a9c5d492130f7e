/*
 * Each draw rebuilds a circular clip path from the current size and padding, then lets ImageView
 * draw the cropped image inside it.
 */
package com.brisaria.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its image center-cropped into a circle inside the padding.
 */
public class CircleImageView extends ImageView {
    /**
     * Reused across draws so onDraw allocates nothing; it is reset before each use.
     */
    private final Path mCircle = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        mCircle.reset();
        // For a 100x60 content area with padding 10, the circle centres at (60, 40) with radius
        // 30.
        mCircle.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        // Save and restore keep the clip from reaching drawing done after this view's content.
        canvas.save();
        canvas.clipPath(mCircle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
