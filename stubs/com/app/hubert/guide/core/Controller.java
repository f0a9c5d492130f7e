// Stand-in for NewbieGuide's Controller (not served): puts a guide's pages, one after another, as a dimmed full-screen overlay over the activity's content, and counts showings per label.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Showings are counted in the SharedPreferences file "NewbieGuide" under the label; show() does
 * nothing once the count reaches setShowCounts unless alwaysShow(true) was set. Each page's
 * highlights are cut out of the dim as plain holes (touches in them still go to the overlay).
 * Tapping the overlay (if everywhere-cancelable) or one of the page's click ids moves to the next
 * page; after the last page the guide is removed.
 */
public class Controller {
    private static final String PREFS_NAME = "NewbieGuide";
    private static final int BACKGROUND_COLOR = 0xB2000000;

    private final Builder mBuilder;
    private ViewGroup mParent;
    private View mCurrentLayout;
    private int mPageIndex;
    private boolean mShowing;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        Activity activity = mBuilder.activity;
        if (mShowing || mBuilder.guidePages.isEmpty() || activity.isFinishing()) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int showed = sp.getInt(mBuilder.label, 0);
        if (!mBuilder.alwaysShow && showed >= mBuilder.showCounts) {
            return;
        }
        sp.edit().putInt(mBuilder.label, showed + 1).apply();
        mParent = activity.findViewById(android.R.id.content);
        mShowing = true;
        showPage(0);
        if (mBuilder.onGuideChangedListener != null) {
            mBuilder.onGuideChangedListener.onShowed(this);
        }
    }

    public void remove() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        mParent.removeView(mCurrentLayout);
        mCurrentLayout = null;
        if (mBuilder.onGuideChangedListener != null) {
            mBuilder.onGuideChangedListener.onRemoved(this);
        }
    }

    private void showPage(int index) {
        if (mCurrentLayout != null) {
            mParent.removeView(mCurrentLayout);
        }
        mPageIndex = index;
        GuidePage page = mBuilder.guidePages.get(index);
        GuideLayout layout = new GuideLayout(mBuilder.activity, page);
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextOrRemove();
            }
        };
        if (page.getLayoutResId() != 0) {
            LayoutInflater.from(mBuilder.activity).inflate(page.getLayoutResId(), layout, true);
        }
        for (int id : page.getClickToDismissIds()) {
            View view = layout.findViewById(id);
            if (view != null) {
                view.setOnClickListener(next);
            }
        }
        if (page.isEverywhereCancelable()) {
            layout.setOnClickListener(next);
        } else {
            layout.setClickable(true);
        }
        mCurrentLayout = layout;
        mParent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showNextOrRemove() {
        if (!mShowing) {
            return;
        }
        if (mPageIndex + 1 < mBuilder.guidePages.size()) {
            showPage(mPageIndex + 1);
        } else {
            remove();
        }
    }

    private static class GuideLayout extends FrameLayout {
        private final GuidePage mPage;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        GuideLayout(Context context, GuidePage page) {
            super(context);
            mPage = page;
            mPaint.setColor(BACKGROUND_COLOR);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mPath.reset();
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (HighLight highLight : mPage.getHighLights()) {
                highLight.addTo(mPath, this);
            }
            canvas.drawPath(mPath, mPaint);
        }
    }
}
