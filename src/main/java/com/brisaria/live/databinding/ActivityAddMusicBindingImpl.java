/*
 * Binds the add-music layout by slot: a static table maps each view id to a slot, mapBindings
 * walks the tree once to fill the slots, and the constructor casts them into the typed fields.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * No variables or observed fields: one dirty bit is enough.
 */
public class ActivityAddMusicBindingImpl extends ActivityAddMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view id to slot; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.tv_search, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.cl_scanning, 4);
    sViewsWithIds.put(R.id.svg_loading, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_continue, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAddMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root in slot 0 plus the seven views with ids in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAddMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical order, not slot order, so clScanning comes first
    // from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag the inflater left on the root happens before setRootTag stores this binding
    // on the root, where bind can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
