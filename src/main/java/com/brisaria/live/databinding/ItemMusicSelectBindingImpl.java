/*
 * Creates the concrete binding for item_music_select. One mapBindings pass fills a five-slot
 * array, with the root at slot 0 and four mapped ids at slots 1 to 4. The private constructor
 * casts slots into the parent's fields and keeps the root LinearLayout. It then tags the root with
 * this binding and marks all bindings dirty.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ItemMusicSelectBindingImpl extends ItemMusicSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_music_select, 1);
        sViewsWithIds.put(R.id.tv_music_name, 2);
        sViewsWithIds.put(R.id.tv_music_artist, 3);
        sViewsWithIds.put(R.id.img_playing, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMusicSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMusicSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: imgPlaying takes slot 4, tvMusicArtist slot 3
        // and tvMusicName slot 2, while llMusicSelect takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mboundView0 therefore holds the same LinearLayout as llMusicSelect. Its tag is cleared
        // before setRootTag records this binding and invalidateAll queues the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
