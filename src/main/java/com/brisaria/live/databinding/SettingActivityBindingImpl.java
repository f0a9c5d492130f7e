/*
 * Builds the settings binding from a seventeen-slot array. The static table numbers the sixteen
 * named views 1 to 16 in the order they are put, and mapBindings places each view found in the
 * tree into its slot, with the root LinearLayout in slot 0. The private constructor then casts
 * every slot to its widget type, passes them up in field order, and tags the root.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class SettingActivityBindingImpl extends SettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the named views follow.
        sViewsWithIds = new SparseIntArray();
        // Every slot number here must agree with the cast on the same slot in the constructor; for
        // example, slot 12 is cast to LinearLayout because cost_notice is one.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.message_notify, 2);
        sViewsWithIds.put(R.id.cost_language, 3);
        sViewsWithIds.put(R.id.tv_language, 4);
        sViewsWithIds.put(R.id.cost_qucilk_reply, 5);
        sViewsWithIds.put(R.id.cost_kefu, 6);
        sViewsWithIds.put(R.id.cost_feedback, 7);
        sViewsWithIds.put(R.id.cost_log, 8);
        sViewsWithIds.put(R.id.cost_service, 9);
        sViewsWithIds.put(R.id.cost_privacy_policy, 10);
        sViewsWithIds.put(R.id.cost_subscriptions, 11);
        sViewsWithIds.put(R.id.cost_notice, 12);
        sViewsWithIds.put(R.id.tv_user_id, 13);
        sViewsWithIds.put(R.id.tv_version, 14);
        sViewsWithIds.put(R.id.cost_delete_account, 15);
        sViewsWithIds.put(R.id.tv_logOutBtn, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 17 is the sixteen table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical parameter order of the super constructor, not slot
        // order. The first argument, costDeleteAccount, comes from slot 15, and tvLogOutBtn from
        // slot 16 is the fourteenth argument. Because of this, adding a view means changing the
        // table, the count and this list together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
