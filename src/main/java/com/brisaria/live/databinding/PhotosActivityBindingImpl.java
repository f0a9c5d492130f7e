/*
 * Lets callers reach the views of the photos screen layout through typed fields instead of looking
 * each one up. The public constructor has mapBindings walk the inflated tree once and fill a
 * 51-slot array, using the id-to-slot table built in the static block. The private constructor
 * then casts each slot and passes it to the parent constructor, and keeps slot 0 as the root
 * LinearLayout. Nothing is bound from variables, so after construction the binding only holds
 * fixed view references.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class PhotosActivityBindingImpl extends PhotosActivityBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to give bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once when the class loads and shared by every instance. Each key is a view id and each
     * value is that view's index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is never put in the table because mapBindings puts the root view there itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_skip_btn, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.ll_progress, 4);
        sViewsWithIds.put(R.id.tv_continue_btn, 5);
        // Slots 6 to 23 alternate an rl_img frame and its img_icon. With home as N=0, frame N sits
        // at 6+2N and icon N at 7+2N, so rl_img3 is 12 and img_icon3 is 13.
        sViewsWithIds.put(R.id.rl_img_home, 6);
        sViewsWithIds.put(R.id.img_icon, 7);
        sViewsWithIds.put(R.id.rl_img1, 8);
        sViewsWithIds.put(R.id.img_icon1, 9);
        sViewsWithIds.put(R.id.rl_img2, 10);
        sViewsWithIds.put(R.id.img_icon2, 11);
        sViewsWithIds.put(R.id.rl_img3, 12);
        sViewsWithIds.put(R.id.img_icon3, 13);
        sViewsWithIds.put(R.id.rl_img4, 14);
        sViewsWithIds.put(R.id.img_icon4, 15);
        sViewsWithIds.put(R.id.rl_img5, 16);
        sViewsWithIds.put(R.id.img_icon5, 17);
        sViewsWithIds.put(R.id.rl_img6, 18);
        sViewsWithIds.put(R.id.img_icon6, 19);
        sViewsWithIds.put(R.id.rl_img7, 20);
        sViewsWithIds.put(R.id.img_icon7, 21);
        sViewsWithIds.put(R.id.rl_img8, 22);
        sViewsWithIds.put(R.id.img_icon8, 23);
        // From here each index k takes three slots in a row starting at 24+3k: img_update, then
        // tv_review, then progress. For k=5 that gives 39, 40 and 41.
        sViewsWithIds.put(R.id.img_update0, 24);
        sViewsWithIds.put(R.id.tv_review0, 25);
        sViewsWithIds.put(R.id.progress0, 26);
        sViewsWithIds.put(R.id.img_update1, 27);
        sViewsWithIds.put(R.id.tv_review1, 28);
        sViewsWithIds.put(R.id.progress1, 29);
        sViewsWithIds.put(R.id.img_update2, 30);
        sViewsWithIds.put(R.id.tv_review2, 31);
        sViewsWithIds.put(R.id.progress2, 32);
        sViewsWithIds.put(R.id.img_update3, 33);
        sViewsWithIds.put(R.id.tv_review3, 34);
        sViewsWithIds.put(R.id.progress3, 35);
        sViewsWithIds.put(R.id.img_update4, 36);
        sViewsWithIds.put(R.id.tv_review4, 37);
        sViewsWithIds.put(R.id.progress4, 38);
        sViewsWithIds.put(R.id.img_update5, 39);
        sViewsWithIds.put(R.id.tv_review5, 40);
        sViewsWithIds.put(R.id.progress5, 41);
        sViewsWithIds.put(R.id.img_update6, 42);
        sViewsWithIds.put(R.id.tv_review6, 43);
        sViewsWithIds.put(R.id.progress6, 44);
        sViewsWithIds.put(R.id.img_update7, 45);
        sViewsWithIds.put(R.id.tv_review7, 46);
        sViewsWithIds.put(R.id.progress7, 47);
        sViewsWithIds.put(R.id.img_update8, 48);
        sViewsWithIds.put(R.id.tv_review8, 49);
        sViewsWithIds.put(R.id.progress8, 50);
    }
    /**
     * The layout's top view, taken from slot 0. Construction fails with ClassCastException if the
     * layout root is not a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * 51 is the array size: one root slot plus the fifty ids in the table. It must grow with the
     * table, or mapBindings would write past the end of the array.
     */
    public PhotosActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Every id in the table has to exist in the layout. A view the layout lacks leaves its slot
     * null, and that null is what the matching field receives.
     */
    private PhotosActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // index must match its id in the table. For example, img_back at slot 1 comes first, while
        // ll_progress at slot 4 comes after all nine img_update views. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that let mapBindings recognise this root, which is no longer needed once
        // the views are mapped.
        this.rootView.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns this
        // instance rather than building another.
        setRootTag(root);
        // Marks all state dirty and requests the first binding pass. With nothing to bind, that
        // pass changes no view.
        invalidateAll();
    }
}
