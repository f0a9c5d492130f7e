/*
 * Builds the anchor dialog item binding from an inflated root: eight ids map to slots 1 to 8, one
 * walk of the view tree fills the slot array, and the views are handed to the parent before the
 * root is tagged and invalidated.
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
public class ItemAnchorDialogBindingImpl extends ItemAnchorDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // null as the layout includes no sub-layouts with bindings of their own.
    sIncludes = null;
    // Maps view id to slot; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_view, 1);
    sViewsWithIds.put(R.id.img_bg, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.img_location, 5);
    sViewsWithIds.put(R.id.tv_nation, 6);
    sViewsWithIds.put(R.id.img_go_bg, 7);
    sViewsWithIds.put(R.id.img_click, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemAnchorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count, indices 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemAnchorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments pick slots by id, not by sequence: bindings[2], img_bg, goes first and
    // bindings[1], video_view, last as a plain View.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the walk used on the FrameLayout root, then the root takes this binding's
    // tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
