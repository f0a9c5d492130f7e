/*
 * Lets a window-manager overlay view be dragged by touch and, after a real drag, animates it to a
 * screen margin. onTouch moves the window on each move by rewriting the shared layout params and
 * calling updateViewLayout. On release past the touch slop it calls snapToEdge, which posts a
 * SnapAnimator on the view that steps the same params about every 16 ms. The snapping flag is set
 * before the animation starts and cleared on its last frame, and onTouch swallows all touches
 * while it is set.
 */
package com.brisaria.live.zego.floating;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.utils.ScreenUtils;

public class FloatingDragListener implements View.OnTouchListener {

    /**
     * Raw screen coordinates of the finger at ACTION_DOWN, compared on release with the last raw
     * position to tell a drag from a tap.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Finger position inside the view at ACTION_DOWN; subtracted from raw coordinates while moving
     * so the window keeps the same point under the finger.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    private float lastRawX;
    private float lastRawY;

    /**
     * Set by any ACTION_MOVE and returned from onTouch, so the view's own click handling is
     * skipped for the rest of that gesture.
     */
    private boolean dragged;
    private boolean snapping = false;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;

    public FloatingDragListener(WindowManager windowManager, WindowManager.LayoutParams layoutParams, View view) {
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.view = view;
    }

    /**
     * Moves the window by (deltaX, deltaY) from where it was when constructed, over duration ms,
     * re-posting itself until the time is up.
     */
    private class SnapAnimator implements Runnable{

        private final int duration;
        private final long startTime;
        private final Interpolator interpolator;
        private final int deltaX;
        private final int deltaY;
        private final int startY;
        private final int startX;

        public SnapAnimator(int duration, int deltaX, int deltaY, long startTime) {
            this.duration = duration;
            this.startTime = startTime;
            interpolator = new AccelerateDecelerateInterpolator();
            this.deltaX = deltaX;
            this.deltaY = deltaY;
            startX = layoutParams.x;
            startY = layoutParams.y;
        }

        @Override
        public void run() {
            // When time is up the window is placed exactly on the target, because the truncated
            // steps may have stopped short, and snapping is released; a duration of 0 ends here on
            // the first run.
            if(System.currentTimeMillis() >= startTime + duration){
                if(layoutParams.x != startX + deltaX || layoutParams.y != startY + deltaY){
                    layoutParams.x = startX + deltaX;
                    layoutParams.y = startY + deltaY;
                    windowManager.updateViewLayout(view,layoutParams);
                }
                snapping = false;
                return;
            }

            // Example: 150 ms into a 300 ms run gives percent 0.5, the accelerate-decelerate curve
            // gives 0.5, so with deltaX 400 the window sits 200 px right of its start.
            float percent = (float) (System.currentTimeMillis() - startTime) / duration;
            float factor = interpolator.getInterpolation(percent);

            int xInc = (int) (deltaX * factor);
            int yInc = (int) (deltaY * factor);

            layoutParams.x = startX + xInc;
            layoutParams.y = startY + yInc;
            windowManager.updateViewLayout(view,layoutParams);

            view.postDelayed(this,16L);
        }
    }

    private void snapToEdge(){
        snapping = true;
        Point screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;

        int xMid = layoutParams.x + layoutParams.width / 2;
        int yMid = layoutParams.y + layoutParams.height / 2;

        int margin = ScreenUtils.dp2px(15);
        int xDest = margin;
        int yDest = margin;

        // Move toward the nearer side, keeping a margin from the screen edge
        int deltaX,deltaY;
        // Left (or top) is chosen when the center is within half the size plus the margin of that
        // edge or not past the screen middle; otherwise right (or bottom), leaving the margin from
        // the far edge.
        if(xMid <= layoutParams.width / 2 + margin) {
            deltaX = xDest - layoutParams.x;
        } else if(xMid > screenWidth / 2){
            deltaX = screenWidth - layoutParams.x - layoutParams.width - margin;
        }
        else{
            deltaX = xDest - layoutParams.x;
        }

        if(yMid <= layoutParams.height / 2 + margin){
            deltaY = yDest - layoutParams.y;
        }
        else if(yMid > screenHeight / 2){
            deltaY = screenHeight - layoutParams.y - layoutParams.height - margin;
        }
        else {
            deltaY = yDest - layoutParams.y;
        }

        // Duration scales with the larger move: up to 600 ms for a full screen width, 900 ms for a
        // full height. Example: deltaX -540 on a 1080 wide screen gives -300, and the abs below
        // makes it 300 ms.
        int duration;
        if(Math.abs(deltaX) > Math.abs(deltaY)) {
            duration =(int) ((float)deltaX / (float)screenWidth * 600);
        }
        else {
            duration = (int) ((float)deltaY / (float)screenHeight * 900);
        }
        view.post(new SnapAnimator(Math.abs(duration),deltaX,deltaY,System.currentTimeMillis()));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event is consumed during the snap so a new gesture cannot move the window against
        // the animation.
        if(snapping) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                // Gravity is top-start, so x and y are the window's top-left corner on screen.
                layoutParams.x = (int) (rawX - touchOffsetX);
                layoutParams.y = (int) (rawY - touchOffsetY);
                windowManager.updateViewLayout(view,layoutParams);
                dragged = true;
                break;
            case MotionEvent.ACTION_UP:
                // Only the last move position is compared with the down position, so a gesture
                // that wanders off and comes back within the slop does not snap.
                float deltaRawX = Math.abs(downRawX - lastRawX);
                float deltaRawY = Math.abs(downRawY - lastRawY);
                int touchSlop = ViewConfiguration.get(SocialApplication.getContext()).getScaledTouchSlop();
                if(deltaRawX >= touchSlop || deltaRawY >= touchSlop){
                    snapToEdge();
                }
                break;
        }
        // A tap with no move returns false, which lets the card's click listener fire.
        return dragged;
    }
}
