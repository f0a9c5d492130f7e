/*
 * Shows a vertical strip of adapter views centred on currentItem and animates it to a new item.
 * scroll drives a ValueAnimator from a fixed start item, and each frame splits the position into a
 * whole item and a fraction. When the whole item changes, the children are rebuilt through
 * invalidateWheel; otherwise layoutItems only shifts them. Both methods read currentItem, offset
 * and visibleItems, so a change to any of these must be followed by one of them. A cancelled
 * animation leaves the wheel where the last frame put it and tells listeners nothing.
 */
package com.brisaria.live.widget.tiger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.brisaria.live.widget.tiger.adapter.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A reel showing setVisibleItems() items of its adapter around the current item. scroll(items,
 * time) turns it by that many items, slowing down towards the end; listeners hear the start and
 * the stop. A cyclic wheel wraps around its items.
 */
public class WheelView extends LinearLayout {

    /**
     * Each notification loop walks a copy, so a listener may add listeners while it is being
     * notified.
     */
    private final List<OnWheelScrollListener> scrollListeners = new ArrayList<>();
    private final Paint shadowPaint = new Paint();
    private AbstractWheelAdapter adapter;
    private int visibleItems = 3;
    private boolean cyclic;
    private boolean drawShadows = true;
    private int currentItem;
    /**
     * The fraction in [0, 1) of an item that the reel has moved past currentItem. floor keeps it
     * non-negative for backward turns too: position 2.7 gives item 2 and offset 0.7.
     */
    private float offset;
    private ValueAnimator animator;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClipChildren(true);
        setWillNotDraw(false);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // A count of 0 still builds one row (k runs from 0 to 0), and layoutItems then skips its
        // fallback height.
        invalidateWheel();
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        this.adapter = adapter;
        invalidateWheel();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidateWheel();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Turns the wheel by items (negative turns it back) over timeMs; a running scroll is
     * stopped first.
     */
    public void scroll(int items, int timeMs) {
        if (animator != null) {
            animator.cancel();
        }
        // Frames add to this fixed start rather than to currentItem, which the frames themselves
        // change.
        final int start = currentItem;
        for (OnWheelScrollListener l : new ArrayList<>(scrollListeners)) {
            l.onScrollingStarted(this);
        }
        animator = ValueAnimator.ofFloat(0f, items);
        // Negative times become 0, which ValueAnimator would otherwise reject.
        animator.setDuration(Math.max(0, timeMs));
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(a -> {
            // E.g. start 3 and an animated value of 2.4 give position 5.4, item 5 and offset 0.4;
            // with 5 cyclic items, item 5 normalizes to 0.
            float position = start + (float) a.getAnimatedValue();
            int item = (int) Math.floor(position);
            offset = position - item;
            int normalized = normalize(item);
            // Children are rebuilt only when the shown item changes; otherwise moving them by the
            // new offset is enough.
            if (normalized != currentItem) {
                currentItem = normalized;
                invalidateWheel();
            } else {
                layoutItems();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator follows cancel with onAnimationEnd, so this flag keeps a stopped
            // scroll from snapping the wheel or reporting a finish.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // The end item comes from start + items rather than the last frame, so it is exact
                // and offset can go back to 0.
                currentItem = normalize(start + items);
                offset = 0;
                invalidateWheel();
                for (OnWheelScrollListener l : new ArrayList<>(scrollListeners)) {
                    l.onScrollingFinished(WheelView.this);
                }
            }
        });
        animator.start();
    }

    private int normalize(int index) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            // Adding count after % brings negatives into range: index -1 with count 5 gives ((-1 %
            // 5) + 5) % 5 = 4.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /** Rebuilds the shown items from the adapter. */
    public void invalidateWheel() {
        // The current children become views to reuse, handed out in order, one per new row.
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int count = adapter.getItemCount();
        // E.g. visibleItems 3 gives half 1 and rows k = -1 to 2, four views in all.
        int half = visibleItems / 2;
        // One extra item below, which the scroll offset brings into view.
        for (int k = -half; k <= visibleItems - half; k++) {
            int raw = currentItem + k;
            View convert = old.isEmpty() ? null : old.remove(0);
            View view;
            // Past either end of a non-cyclic wheel, the row keeps its place with an invisible
            // view, so the current item stays in the middle.
            if (!cyclic && (raw < 0 || raw >= count)) {
                view = adapter.getEmptyView(null);
                view.setVisibility(INVISIBLE);
            } else {
                int index = normalize(raw);
                view = index == adapter.getSelectedIndex() ? adapter.getEmptyView(null)
                        : adapter.getItemView(index, convert, this);
                view.setVisibility(VISIBLE);
            }
            addView(view);
        }
        layoutItems();
    }

    private void layoutItems() {
        // Rows are taken as equal in height. Before the first layout they measure 0, so the wheel
        // height divided by visibleItems is used, and the visibleItems guard avoids dividing by
        // zero.
        int itemHeight = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
        if (itemHeight == 0 && visibleItems > 0) {
            itemHeight = getHeight() / visibleItems;
        }
        // The current item sits in the middle of the wheel; the scroll offset moves all items up.
        float dy = (getHeight() - itemHeight) / 2f - (visibleItems / 2) * itemHeight - offset * itemHeight;
        // E.g. height 300 with three visible items gives itemHeight 100 and dy = 100 - 100 -
        // offset·100, so with offset 0 the second row, the current item, spans 100 to 200.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(dy);
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Positions depend on heights that are known only after layout, so they are applied again
        // here.
        layoutItems();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is rebuilt for each height so it spans the whole wheel; its two middle
        // stops at 0.3 and 0.7 bound the clear band.
        shadowPaint.setShader(new LinearGradient(0, 0, 0, h,
                new int[]{0xAA000000, 0x00000000, 0x00000000, 0xAA000000},
                new float[]{0f, 0.3f, 0.7f, 1f}, Shader.TileMode.CLAMP));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the shade lies over them.
        super.dispatchDraw(canvas);
        if (drawShadows) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping the scroll keeps frames from touching a detached view; as with any cancel, no
        // finish is reported.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
