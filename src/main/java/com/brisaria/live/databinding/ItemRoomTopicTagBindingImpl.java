/*
 * Builds the item_room_topic_tag binding from a two-slot array filled by mapBindings. The root
 * sits in slot 0 and tv_topic is mapped to slot 1. The constructor hands the typed view to the
 * parent, keeps the root as a TextView, and stores the binding on the root.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ItemRoomTopicTagBindingImpl extends ItemRoomTopicTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers tv_topic under slot 1. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_topic, 1);
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemRoomTopicTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 is the root plus one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoomTopicTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Removes the marker tag from the root view so that setRootTag can place this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass by marking the binding dirty.
        invalidateAll();
    }
}
