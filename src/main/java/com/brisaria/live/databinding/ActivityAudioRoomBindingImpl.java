/*
 * Fills the abstract activity_audio_room binding and runs its binding passes together with the two
 * included layouts. The static tables give 33 slots: slot 0 is the root LinearLayout, slots 1 and
 * 2 hold the included music and call bindings, and slots 3 to 32 hold the views with ids.
 * mapBindings collects them in one walk, and the private constructor passes them up. After that,
 * invalidateAll, hasPendingBindings and executeBindings each act first on this binding's own dirty
 * flag and then on both included bindings, so the three layouts refresh as one unit.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * No variables or observed fields: a binding pass only clears the dirty flag.
 */
public class ActivityAudioRoomBindingImpl extends ActivityAudioRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 33 must match the count given to mapBindings below, which is one past the
        // highest slot, 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The includes sit directly under the root (slot 0).
        sIncludes.setIncludes(0,
            new String[] {"include_native_music", "popup_room_call"},
            new int[] {1, 2},
            new int[] {R.layout.include_native_music, R.layout.popup_room_call});
        // Slots here start at 3 because slots 1 and 2 are taken by the includes; each number must
        // stay unique.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_user, 3);
        sViewsWithIds.put(R.id.img_header, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_topic, 6);
        sViewsWithIds.put(R.id.img_location, 7);
        sViewsWithIds.put(R.id.img_like, 8);
        sViewsWithIds.put(R.id.svg_like, 9);
        sViewsWithIds.put(R.id.img_edit, 10);
        sViewsWithIds.put(R.id.img_close, 11);
        sViewsWithIds.put(R.id.cl_time, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_total_count, 14);
        sViewsWithIds.put(R.id.img_total_bg, 15);
        sViewsWithIds.put(R.id.rv_online, 16);
        sViewsWithIds.put(R.id.tv_contributions, 17);
        sViewsWithIds.put(R.id.tv_gift, 18);
        sViewsWithIds.put(R.id.img_master, 19);
        sViewsWithIds.put(R.id.svg_sound_monitor, 20);
        sViewsWithIds.put(R.id.svg_sound_monitor_small, 21);
        sViewsWithIds.put(R.id.svg_emoji, 22);
        sViewsWithIds.put(R.id.svg_emoji_small, 23);
        sViewsWithIds.put(R.id.rv_seat, 24);
        sViewsWithIds.put(R.id.common_gift, 25);
        sViewsWithIds.put(R.id.global_gift, 26);
        sViewsWithIds.put(R.id.msg_list, 27);
        sViewsWithIds.put(R.id.block_view, 28);
        sViewsWithIds.put(R.id.input_view, 29);
        sViewsWithIds.put(R.id.emoji_panel, 30);
        sViewsWithIds.put(R.id.gift_panel, 31);
        sViewsWithIds.put(R.id.big_gift, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAudioRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAudioRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's fields, not slots: includeCall comes from slot 2 and
        // includeMusic from slot 1, and bigGift, slot 32, is passed first.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[32]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (com.cloud.im.ui.widget.IMLiveEmojiPanel) bindings[30]
            , (com.cloud.im.ui.widget.IMLiveGiftPanel) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.brisaria.live.databinding.PopupRoomCallBinding) bindings[2]
            , (com.brisaria.live.databinding.IncludeNativeMusicBinding) bindings[1]
            , (com.cloud.im.ui.widget.liveinput.IMLiveInputView) bindings[29]
            , (com.cloud.im.ui.widget.IMLiveMessageList) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation, so that only the binding stored by
        // setRootTag below remains on it.
        this.mboundView0.setTag(null);
        // Registering the includes as contained makes this binding their parent, so their rebinds
        // run inside this binding's executeBindings rather than on their own.
        setContainedBinding(this.includeMusic);
        setContainedBinding(this.includeCall);
        // setRootTag stores this binding on the root view so it can be found again from that view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses. Setting it under the lock marks a full pass
        // as pending and replaces the all-ones start value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated after this binding's flag is set and before requestRebind,
        // so the single pass that follows also refreshes their views.
        includeMusic.invalidateAll();
        includeCall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's flag is set or either include has its own; it
            // returns false only when all three are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMusic.hasPendingBindings()) {
            return true;
        }
        if (includeCall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any variableId and value are accepted, nothing is stored, and
        // true is returned every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields (the constructor passes 0), no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, under the lock, so an invalidation that arrives while the
            // includes run sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending work at this point, music first and then
        // call.
        executeBindingsOn(includeMusic);
        executeBindingsOn(includeCall);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
