/*
 * Builds the message_off screen binding from an inflated tree: the static table numbers six views
 * 1 to 6, mapBindings fills a seven-slot array with the root LinearLayout at 0, and the private
 * constructor casts each slot and hands them to the parent.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class MessageOffActivityBindingImpl extends MessageOffActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the named views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.switch_btn, 2);
        sViewsWithIds.put(R.id.switch_btn_vibrate, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.message_auto, 5);
        sViewsWithIds.put(R.id.switch_btn_auto, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageOffActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six ids; a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageOffActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: 1 (img_back), 5 (message_auto), 2, 6, 3 and
        // 4, so each Switch slot lands on the field for its id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
