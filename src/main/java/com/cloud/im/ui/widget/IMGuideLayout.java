/*
 * A full-screen dimmed overlay that cuts a shape out around one target view and places an inflated
 * hint layout beside it. Callers create it with showIn or attach, then configure it through the
 * setters. After it is attached, a posted inflateLayout builds and positions the hint layout,
 * using the target's rectangle relative to the overlay's parent. getRectF computes that padded
 * rectangle once and caches it, and drawing, placement and touch handling all reuse it. Taps
 * inside the highlight go to the highlight listener, and taps outside run the overlay's click
 * listener, which either dismisses or forwards to the user listener.
 */
package com.cloud.im.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class IMGuideLayout extends FrameLayout {
    /**
     * Target bounds plus padding, in the coordinates of this overlay's parent. getRectF fills it
     * lazily and then reuses it, so it holds the target's position as of the first computation.
     */
    private RectF highlightRect;
    private int highlightPadding;
    private Paint paint;
    private Shape shape;
    private int cornerRadius;
    /**
     * Side of the highlight on which the hint layout goes, so Gravity.BOTTOM puts it below. A
     * value of 0 makes the layout fill the overlay with no placement.
     */
    private int gravity;
    private View highlightView;
    private int layoutResId;
    private boolean clickAnywhereDismiss = false;
    /**
     * When this and clickAnywhereDismiss are both false, touches that start outside the highlight
     * are not consumed and reach the views under the overlay.
     */
    private boolean blockOutsideHighlight = true;
    /**
     * Position of the last ACTION_DOWN, compared with ACTION_UP to tell a tap from a drag.
     */
    private float downX, downY;
    private int touchSlop;
    private int[] clickViewIds;
    private View.OnClickListener userClickListener;
    private DismissListener dismissListener;
    private HighlightClickListener highlightClickListener;
    private LayoutInflatedListener layoutInflatedListener;
    /**
     * Ids of views inside the inflated layout to center on the highlight along the free axis. Only
     * children with RelativeLayout params are moved.
     */
    private int[] centerAlignViewIds;

    // the screens whose guide was attached once
    private static final String PREFS_NAME = "im_guide_layout";

    public IMGuideLayout(Context context) {
        super(context);
        // This is the only constructor, so instances come from showIn or attach rather than from
        // XML.
        initPaint();
    }

    /**
     * Runs posted from onAttachedToWindow, so a parent exists when getRectF and
     * computeViewPlacement read it. removeAllViews keeps a repeated attach from stacking a second
     * copy of the layout.
     */
    private void inflateLayout() {
        removeAllViews();
        // A layoutResId of 0 leaves the overlay empty, showing only the dimmed background and the
        // highlight.
        if (layoutResId > 0) {
            View inflatedView = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            LayoutParams params;

            // Exactly TOP or BOTTOM stretches the layout across the width, and LEFT or RIGHT
            // across the height. Any other positive gravity wraps both sides and gets zero margins
            // and gravity 0 from computeViewPlacement.
            if (gravity > 0) {
                if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
                    params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                } else if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                } else {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                // Example: a highlight with top 200 in a parent 1000 px tall, with gravity TOP,
                // gives layout gravity BOTTOM and bottomMargin 800. The layout therefore ends
                // exactly at the highlight's top edge.
                ViewPlacement viewPlacement = computeViewPlacement(inflatedView, gravity, false);
                params.gravity = viewPlacement.gravity;
                params.leftMargin += viewPlacement.marginLeft;
                params.topMargin += viewPlacement.marginTop;
                params.rightMargin += viewPlacement.marginRight;
                params.bottomMargin += viewPlacement.marginBottom;

                // 处理居中对齐
                if (centerAlignViewIds != null && centerAlignViewIds.length > 0) {
                    // Posted so the children are laid out first, because computeViewPlacement
                    // reads child.getWidth and getHeight, which are 0 until then.
                    inflatedView.post(() -> {
                        for (int id : centerAlignViewIds) {
                            View child = inflatedView.findViewById(id);
                            if (child != null && child.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                ViewPlacement vp = computeViewPlacement(child, gravity, true);
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) child.getLayoutParams();
                                // On the stretched axis the inflated layout starts at the
                                // overlay's edge with margin 0, so margins inside it match overlay
                                // coordinates. Removing the right, end and bottom rules lets the
                                // left or top margin alone set the position.
                                if(gravity == Gravity.TOP || gravity == Gravity.BOTTOM){
                                    lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                    lp.leftMargin = vp.marginLeft;
                                }else if(gravity == Gravity.LEFT || gravity == Gravity.RIGHT){
                                    lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                    lp.topMargin = vp.marginTop;
                                }else {
                                    lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                                    lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                    lp.leftMargin = vp.marginLeft;
                                    lp.topMargin = vp.marginTop;
                                }
                            }
                        }
                        // The margins and rules were changed in place, so a new layout pass is
                        // needed for them to take effect.
                        inflatedView.requestLayout();
                    });
                }
            } else {
                // A gravity of 0 or below fills the whole overlay, and centering is skipped.
                params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            // 设置点击监听器
            if (clickViewIds != null && clickViewIds.length > 0) {
                for (int id : clickViewIds) {
                    View clickView = inflatedView.findViewById(id);
                    if (clickView != null) {
                        // Listeners are set only here, so setClickViews must be called before
                        // the layout is attached.
                        clickView.setOnClickListener(userClickListener);
                    }
                }
            }
            addView(inflatedView, params);
            // 通知布局已完成
            if (layoutInflatedListener != null) {
                // Called after addView, so the listener can look up views of the inflated layout
                // through the overlay passed to it.
                layoutInflatedListener.onInflated(this);
            }
        }
    }

    /**
     * Layout gravity and pixel margins for a view positioned against the highlight. Fields that
     * are not set stay 0.
     */
    public static class ViewPlacement {
        public int gravity;
        public int marginLeft;
        public int marginTop;
        public int marginRight;
        public int marginBottom;
    }

    /**
     * Half the larger side of the target plus padding, using integer halves. An 80x41 view with
     * padding 10 gives max(40, 20) + 10 = 50.
     */
    private float getRadius() {
        if (highlightView == null) {
            throw new IllegalArgumentException("the highlight view is null!");
        }
        return Math.max(highlightView.getWidth() / 2, highlightView.getHeight() / 2) + highlightPadding;
    }

    /**
     * Returns null while the overlay has no parent and nothing is cached yet, and drawHighlight
     * checks for that.
     */
    private RectF getRectF() {
        if (highlightView == null) {
            throw new IllegalArgumentException("the highlight view is null!");
        }
        if (highlightRect == null && getParent() != null) {
            highlightRect = computeHighlightRect((ViewGroup) getParent());
        }
        return highlightRect;
    }

    private void drawHighlight(Canvas canvas) {
        RectF rectF = getRectF();
        // With shape null nothing is cut out and the overlay stays fully dimmed. The circle is
        // centered on the rectangle, but its getRadius can reach past the rectangle along a
        // non-square target's shorter side.
        if (shape != null && rectF != null) {
            switch (shape) {
                case CIRCLE:
                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), getRadius(), paint);
                    break;
                case RECTANGLE:
                    canvas.drawRect(rectF, paint);
                    break;
                case OVAL:
                    canvas.drawOval(rectF, paint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                    break;
            }
        }
    }

    /**
     * Grows the target's bounds by highlightPadding on every side. For example, (100,200,300,260)
     * with padding 8 becomes (92,192,308,268).
     */
    private RectF computeHighlightRect(View parent) {
        RectF rectF = new RectF();
        Rect rect = getRectRelativeTo(parent, highlightView);
        rectF.left = rect.left - highlightPadding;
        rectF.top = rect.top - highlightPadding;
        rectF.right = rect.right + highlightPadding;
        rectF.bottom = rect.bottom + highlightPadding;
        return rectF;
    }

    /**
     * Adds up each view's hit-rect offset on the way from child to parent, or to the Activity's
     * decor view, so the result is in parent's coordinates. Width and height come from the child's
     * measured size.
     */
    private Rect getRectRelativeTo(View parent, View child) {
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }
        View decorView = null;
        Context context = child.getContext();
        if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView();
        }

        View viewGroup = child;
        Rect parentRect = new Rect();
        Rect childRect = new Rect();

        if (child == parent) {
            child.getHitRect(parentRect);
            return parentRect;
        } else {
            // Each pass adds the current view's left and top within its own parent, then moves up
            // one level. The offset of parent itself is never added.
            while (viewGroup != decorView && viewGroup != parent) {
                viewGroup.getHitRect(childRect);
                if (!"NoSaveStateFrameLayout".equals(viewGroup.getClass().getSimpleName())) {
                    parentRect.left += childRect.left;
                    parentRect.top += childRect.top;
                }

                viewGroup = (View) viewGroup.getParent();
                // Reaching a null parent before parent or the decor view means the child is not in
                // this hierarchy.
                if (viewGroup == null) {
                    throw new IllegalArgumentException("the view is not showing in the window!");
                }
                // The hit rect of a ScrollView child ignores scrolling, so the scroll amount is
                // subtracted. Content at top 900 scrolled by 300 ends up at 600.
                if (viewGroup.getParent() instanceof ScrollView) {
                    int scrollY = ((ScrollView) viewGroup.getParent()).getScrollY();
                    parentRect.top -= scrollY;
                }
                if (viewGroup.getParent() instanceof HorizontalScrollView) {
                    int scrollX = ((HorizontalScrollView) viewGroup.getParent()).getScrollX();
                    parentRect.left -= scrollX;
                }
                // Jumping straight to the ViewPager skips the page view, so the page's own offset
                // inside the pager is never added. The next pass adds the pager's offset.
                if (viewGroup.getParent() != null && viewGroup.getParent() instanceof ViewPager) {
                    viewGroup = (View) viewGroup.getParent();
                }
            }

            parentRect.right = parentRect.left + child.getMeasuredWidth();
            parentRect.bottom = parentRect.top + child.getMeasuredHeight();
            return parentRect;
        }
    }

    /**
     * Anchors the layout with the gravity opposite the requested side, plus a margin that reaches
     * from that parent edge to the highlight. It dereferences the parent and the cached rectangle,
     * so it must run after attach.
     */
    private ViewPlacement computeViewPlacement(View child, int gravity, boolean isCenterAlign) {
        ViewPlacement placement = new ViewPlacement();
        ViewGroup parent = (ViewGroup) getParent();
        RectF rectF = getRectF();
        switch (gravity) {
            case Gravity.BOTTOM:
                placement.gravity = Gravity.TOP;
                placement.marginTop = (int) rectF.bottom;
                if (isCenterAlign) {
                    // Centering example: a highlight from left 100 to right 300 with an 80 px wide
                    // child gives marginLeft 100 + (200 - 80) / 2 = 160.
                    placement.marginLeft = (int) (rectF.left + (rectF.right - rectF.left - child.getWidth()) / 2);
                } else {
                    placement.marginLeft = 0;
                }
                break;
            case Gravity.TOP:
                placement.gravity = Gravity.BOTTOM;
                placement.marginBottom = (int) (parent.getHeight() - rectF.top);
                if (isCenterAlign) {
                    placement.marginLeft = (int) (rectF.left + (rectF.right - rectF.left - child.getWidth()) / 2);
                } else {
                    placement.marginLeft = 0;
                }
                break;
            case Gravity.LEFT:
                placement.gravity = Gravity.RIGHT;
                // marginRight is the distance from the highlight's left edge to the parent's right
                // edge, so the layout's right side meets the highlight.
                placement.marginRight = (int) (parent.getWidth() - rectF.left);
                if (isCenterAlign) {
                    placement.marginTop = (int) (rectF.top + (rectF.bottom - rectF.top - child.getHeight()) / 2);
                } else {
                    placement.marginTop = 0;
                }
                break;
            case Gravity.RIGHT:
                placement.gravity = Gravity.LEFT;
                placement.marginLeft = (int) rectF.right;
                if (isCenterAlign) {
                    placement.marginTop = (int) (rectF.top + (rectF.bottom - rectF.top - child.getHeight()) / 2);
                } else {
                    placement.marginTop = 0;
                }
                break;
            default:
                // 已经是0，不需要设置
                break;
        }
        return placement;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // CLEAR makes the drawn shape transparent, and the inner blur softens its edge.
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(porterDuffXfermode);
        paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));
        // The software layer gives the overlay its own bitmap, so CLEAR erases only the dim
        // background and the screen beneath shows through. setWillNotDraw(false) keeps onDraw
        // running.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        // the overlay dims the screen; the highlight is cut out of it
        setBackgroundColor(0xB3000000);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Installs the default click listener, which forwards to userClickListener until
        // setClickAnyWhereDismiss(true) replaces it.
        setClickAnyWhereDismiss(clickAnywhereDismiss);
    }

    /**
     * Whether this screen's guide is showing or was ever attached (remembered per screen).
     */
    public static boolean hasShown(@NonNull Activity activity) {
        // True if a guide with id 100 is inside the content view right now, or if attach ever
        // recorded this Activity class. showIn on its own records nothing.
        return hasGuideLayoutIn((ViewGroup) (activity.findViewById(android.R.id.content)))
                || activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(activity.getClass().getName(), false);
    }

    @SuppressLint("ResourceType")
    public static boolean hasGuideLayoutIn(@NonNull ViewGroup parent) {
        // 100 is the id showIn assigns, so this finds any overlay added by showIn or attach
        // anywhere under parent.
        View guideView = parent.findViewById(100);
        return guideView != null;
    }

    public static IMGuideLayout attach(@NonNull Activity activity) {
        // The flag is saved before the overlay is shown and is keyed by the Activity's class name.
        // hasShown therefore stays true for later instances of the same Activity.
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(activity.getClass().getName(), true).apply();
        return showIn((ViewGroup) (activity.findViewById(android.R.id.content)));
    }

    @SuppressLint("ResourceType")
    public static IMGuideLayout showIn(@NonNull ViewGroup parent) {
        // Added last and match-parent, so it is drawn above the parent's other children and gets
        // touches first.
        IMGuideLayout guideLayout = new IMGuideLayout(parent.getContext());
        guideLayout.setId(100);
        parent.addView(guideLayout, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return guideLayout;
    }

    public void dismiss() {
        // Calling this on an overlay that is not attached does nothing, so the dismiss listener
        // fires at most once per attach.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting lets the current layout pass finish, so the target's position and the parent's
        // size can be read in inflateLayout.
        post(new Runnable() {
            @Override
            public void run() {
                inflateLayout();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dim background is drawn before onDraw, so drawHighlight erases the shape on top of
        // it.
        super.onDraw(canvas);
        drawHighlight(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                highlightRect = getRectF();
                // Returning false from DOWN gives up the whole gesture, so views behind the
                // overlay receive it instead.
                if (!clickAnywhereDismiss && !blockOutsideHighlight) {
                    if (!highlightRect.contains(downX, downY)) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                // With a slop of 8, a down at (100,100) and an up at (105,94) differ by 5 and 6,
                // so the gesture counts as a tap.
                float upX = event.getX();
                float upY = event.getY();
                // A tap is an up within touch slop on both axes of the down point.
                if (Math.abs(upX - downX) < touchSlop && Math.abs(upY - downY) < touchSlop) {
                    highlightRect = getRectF();
                    // Returning before super.onTouchEvent keeps the overlay's click listener from
                    // also running on a highlight tap.
                    if (highlightRect.contains(upX, upY)) {
                        if (highlightClickListener != null) {
                            highlightClickListener.onHighlightClick();
                        }
                        return true; // 消耗事件，阻止传递
                    } else {
                        // This performClick runs the listener set in setClickAnyWhereDismiss.
                        // Returning true skips super, so the click does not run twice.
                        performClick();
                        return true;
                    }
                }
                break;
        }
        // Drags and other actions fall through to super. The click listener makes the overlay
        // clickable, so super consumes them.
        return super.onTouchEvent(event);
    }

    /**
     * Only the ids and the listener are stored here. The overlay's default click listener reads
     * userClickListener when clicked, so it sees the latest value.
     */
    public void setClickViews(int[] clickViewIds, OnClickListener userListener) {
        this.clickViewIds = clickViewIds;
        this.userClickListener = userListener;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Set this before the rectangle is first used, because the padded rectangle is cached and
     * later changes to the view or the padding are not picked up.
     */
    public void setHighLightView(View view, Shape shape, int cornerRadius, int padding) {
        this.highlightView = view;
        this.shape = shape;
        this.cornerRadius = cornerRadius;
        this.highlightPadding = padding;
    }

    /**
     * Read only in inflateLayout, so it must be set before the posted inflation runs after attach.
     */
    public void setGuideLayout(int layoutResId, int gravity) {
        this.layoutResId = layoutResId;
        this.gravity = gravity;
    }

    public void setBlockOutsideHighLight(boolean blockOutside) {
        this.blockOutsideHighlight = blockOutside;
    }

    public void setCenterAlignViews(int[] viewIds) {
        this.centerAlignViewIds = viewIds;
    }

    /**
     * Each call replaces the overlay's single click listener. The dismiss branch checks the flag
     * again at click time.
     */
    public void setClickAnyWhereDismiss(boolean clickAnyWhereDismiss) {
        this.clickAnywhereDismiss = clickAnyWhereDismiss;
        if (clickAnyWhereDismiss) {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickAnywhereDismiss) {
                        dismiss();
                    }
                }
            });
        } else {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userClickListener != null) {
                        userClickListener.onClick(v);
                    }
                }
            });
        }
    }

    public void setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnHighLightClickListener(HighlightClickListener highLightClickListener) {
        this.highlightClickListener = highLightClickListener;
    }

    public void setOnLayoutInflatedListener(LayoutInflatedListener listener) {
        this.layoutInflatedListener = listener;
    }

    /**
     * CIRCLE uses getRadius around the rectangle's center. The other shapes fill the padded
     * rectangle, and ROUND_RECTANGLE adds cornerRadius.
     */
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface HighlightClickListener {
        void onHighlightClick();
    }

    public interface LayoutInflatedListener {
        /**
         * Receives the overlay itself, after the inflated layout has been added to it.
         */
        void onInflated(View parent);
    }
}
