/*
 * Wires the live-connected include layout into its binding. The public constructor has mapBindings
 * walk the given root into twenty-nine slots, with the root at 0 and the twenty-eight mapped ids
 * at 1 to 28. The private constructor casts every slot to the type of the matching superclass
 * parameter and keeps the ConstraintLayout root. It then clears the root's tag, registers the
 * binding on the root and requests a rebind, in that order.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class IncludeLiveConnectedBindingImpl extends IncludeLiveConnectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered in alphabetical order, the same order as the superclass parameters.
        // That keeps slot i equal to parameter position i, so the constructor below passes slots
        // in sequence.
        sViewsWithIds.put(R.id.btn_gift, 1);
        sViewsWithIds.put(R.id.btn_kick_out, 2);
        sViewsWithIds.put(R.id.btn_live_float, 3);
        sViewsWithIds.put(R.id.btn_message, 4);
        sViewsWithIds.put(R.id.btn_quick_msg, 5);
        sViewsWithIds.put(R.id.btn_request_gift, 6);
        sViewsWithIds.put(R.id.btn_send_gift, 7);
        sViewsWithIds.put(R.id.btn_vip, 8);
        sViewsWithIds.put(R.id.card_small, 9);
        sViewsWithIds.put(R.id.cl_def_card, 10);
        sViewsWithIds.put(R.id.cl_live_time, 11);
        sViewsWithIds.put(R.id.cl_recharge, 12);
        sViewsWithIds.put(R.id.img_decline, 13);
        sViewsWithIds.put(R.id.img_header, 14);
        sViewsWithIds.put(R.id.img_location, 15);
        sViewsWithIds.put(R.id.img_switch_camera, 16);
        sViewsWithIds.put(R.id.msg_list, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.svg_live_time, 19);
        sViewsWithIds.put(R.id.svg_recharge_free, 20);
        sViewsWithIds.put(R.id.texture_small, 21);
        sViewsWithIds.put(R.id.tv_all_time, 22);
        sViewsWithIds.put(R.id.tv_live_recharge_time, 23);
        sViewsWithIds.put(R.id.tv_live_time, 24);
        sViewsWithIds.put(R.id.tv_live_waiting_user, 25);
        sViewsWithIds.put(R.id.tv_location, 26);
        sViewsWithIds.put(R.id.tv_name, 27);
        sViewsWithIds.put(R.id.tv_recharge, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeLiveConnectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 mapped ids plus the root in slot 0. Each id added to the map needs one more
        // slot here and one more constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private IncludeLiveConnectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type, for example slot 17 (msg_list) to
        // IMChatMessageList and slot 21 (texture_small) to TextureView. A view of another type
        // under that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.cloud.im.ui.widget.IMChatMessageList) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.view.TextureView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // The root is held apart from the three ConstraintLayouts in slots 10 to 12, which are
        // id-mapped views in the tree.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root by inflation, so setRootTag can store this binding on it
        // next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested only after every field is assigned, so the rebind sees the complete binding.
        invalidateAll();
    }
}
