/*
 * An alphabet index strip that draws 27 labels centred in equal-height cells, with the chosen one
 * in a highlight colour. Touch down and move map the finger's y to a cell and notify the listener
 * only when the cell changes. setChooseIndex moves the highlight from code without notifying. Both
 * paths share chooseIndex, where -1 means no highlight.
 */
package com.brisaria.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical strip of index letters (A-Z and #). Touching or dragging over it reports the letter
 * under the finger; setChooseIndex marks the letter of the list's top row.
 */
public class SlideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    private int chooseIndex = -1;

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the given letter; null or a letter not on the bar clears the mark.
     */
    public void setChooseIndex(String letter) {
        int index = -1;
        if (letter != null) {
            String upper = letter.toUpperCase();
            for (int i = 0; i < LETTERS.length; i++) {
                if (LETTERS[i].equals(upper)) {
                    index = i;
                    break;
                }
            }
        }
        // Redraws only when the mark actually moves.
        if (index != chooseIndex) {
            chooseIndex = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chooseIndex ? Color.parseColor("#FF40AA") : Color.parseColor("#FF999999"));
            // Subtracting half of ascent plus descent (ascent is negative) centres each glyph on
            // the cell's middle instead of resting it on the baseline there.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // E.g. on a 540 px bar each cell is 20 px, so y 45 gives index 2, "C"; a y above or
            // below the bar is clamped to "A" or "#".
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            if (index != chooseIndex) {
                chooseIndex = index;
                invalidate();
                // The listener is called with no check, so one must be set before the bar is
                // touched.
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Up and cancel are consumed and other actions fall back to View's handling; chooseIndex
        // is kept after release, so the last letter stays marked.
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnLetterChangeListener {
        void onTouchingLetterChanged(String letter);
    }
}
