/*
 * Concrete binding for activity_home. The public constructor collects the twenty-three id-tagged
 * views plus the root into an array, and the private constructor casts each slot into the parent's
 * fields. mDirtyFlags records whether a rebind is pending. The layout has no variables or
 * expressions: invalidateAll sets the flag and requests a rebind, hasPendingBindings tests it, and
 * executeBindings only clears it. All three touch the flag under this object's lock.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives every view id its slot in the mapBindings array, from 1 for view_pager to 23 for
        // touch_block_view; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.vBlack, 2);
        sViewsWithIds.put(R.id.vWhite, 3);
        sViewsWithIds.put(R.id.limited_time, 4);
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.imgHome, 6);
        sViewsWithIds.put(R.id.imgLocation, 7);
        sViewsWithIds.put(R.id.imgHeartBeat, 8);
        sViewsWithIds.put(R.id.imgSquareN, 9);
        sViewsWithIds.put(R.id.imgSquare, 10);
        sViewsWithIds.put(R.id.imgAnchorTask, 11);
        sViewsWithIds.put(R.id.clAudio, 12);
        sViewsWithIds.put(R.id.imgAudio, 13);
        sViewsWithIds.put(R.id.clLiveGirl, 14);
        sViewsWithIds.put(R.id.imgLiveGirl, 15);
        sViewsWithIds.put(R.id.clMessage, 16);
        sViewsWithIds.put(R.id.imgRemind, 17);
        sViewsWithIds.put(R.id.imgMessage, 18);
        sViewsWithIds.put(R.id.clMe, 19);
        sViewsWithIds.put(R.id.imgRemindMe, 20);
        sViewsWithIds.put(R.id.imgMe, 21);
        sViewsWithIds.put(R.id.imgStar, 22);
        sViewsWithIds.put(R.id.touch_block_view, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots are the root at 0 plus the 23 ids mapped above, so adding an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by number, not by order. clAudio comes first in the parameter list but
        // was mapped to 12, so bindings[12] is read for it. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (com.brisaria.live.widget.LimitedTimeView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.brisaria.live.widget.NoScrollViewPager) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, after which setRootTag stores this binding on the root view
        // so the binding can be found from it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves a pending bind right after construction, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial value has all bits set; the constructor's invalidateAll lowers it to 1, and
     * either way it is nonzero until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
