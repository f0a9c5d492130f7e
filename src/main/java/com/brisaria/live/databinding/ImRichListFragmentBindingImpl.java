/*
 * Builds the concrete binding for the rich-list fragment. mapBindings fills a two-slot array from
 * the given root, and the conversation list in slot 1 is handed to the superclass. The root
 * FrameLayout is kept privately, then the binding registers itself on the root and requests a
 * rebind.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ImRichListFragmentBindingImpl extends ImRichListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the named views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conv_list, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ImRichListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are the root at 0 and conv_list at 1. The count rises by one for each id
        // added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImRichListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cloud.im.ui.widget.IMConversationList) bindings[1]
            );
        // The cast requires the layout's root to be a FrameLayout; any other root type fails here
        // with ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after mboundView0 and the superclass field are set, so the requested rebind
        // sees every view.
        invalidateAll();
    }
}
