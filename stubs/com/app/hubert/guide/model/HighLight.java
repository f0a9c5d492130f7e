// Stand-in for NewbieGuide's HighLight (not served): one view to cut out of the dimmed overlay, with its shape, corner radius and padding.
package com.app.hubert.guide.model;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View mView;
    private final Shape mShape;
    private final int mRound;
    private final int mPadding;

    HighLight(View view, Shape shape, int round, int padding) {
        mView = view;
        mShape = shape;
        mRound = round;
        mPadding = padding;
    }

    /** Adds this cut-out to path, in the coordinates of overlay (both views must be in the same window). */
    public void addTo(Path path, View overlay) {
        int[] target = new int[2];
        int[] origin = new int[2];
        mView.getLocationInWindow(target);
        overlay.getLocationInWindow(origin);
        float left = target[0] - origin[0];
        float top = target[1] - origin[1];
        RectF rect = new RectF(left - mPadding, top - mPadding,
                left + mView.getWidth() + mPadding, top + mView.getHeight() + mPadding);
        switch (mShape) {
            case CIRCLE:
                path.addCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2,
                        Path.Direction.CW);
                break;
            case OVAL:
                path.addOval(rect, Path.Direction.CW);
                break;
            case ROUND_RECTANGLE:
                path.addRoundRect(rect, mRound, mRound, Path.Direction.CW);
                break;
            default:
                path.addRect(rect, Path.Direction.CW);
                break;
        }
    }
}
