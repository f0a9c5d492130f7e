// Stand-in for NewbieGuide's GuidePage (not served): one page of a guide: the views to highlight and the layout shown over the dimmed screen.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<HighLight> mHighLights = new ArrayList<>();
    private int mLayoutResId;
    private int[] mClickToDismissIds = new int[0];
    private boolean mEverywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding) {
        return addHighLight(view, shape, 0, padding, null);
    }

    /** relativeGuide is not supported and must be null. */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        mHighLights.add(new HighLight(view, shape, round, padding));
        return this;
    }

    /** Tapping a view with one of the ids moves on to the next page. */
    public GuidePage setLayoutRes(int resId, int... id) {
        mLayoutResId = resId;
        mClickToDismissIds = id;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        mEverywhereCancelable = everywhereCancelable;
        return this;
    }

    public List<HighLight> getHighLights() {
        return mHighLights;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }

    public int[] getClickToDismissIds() {
        return mClickToDismissIds;
    }

    public boolean isEverywhereCancelable() {
        return mEverywhereCancelable;
    }
}
