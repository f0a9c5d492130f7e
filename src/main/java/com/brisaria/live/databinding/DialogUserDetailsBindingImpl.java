/*
 * Binds the user details dialog in two steps. mapBindings walks the inflated tree once and
 * collects the ten named views into an array. The private constructor then passes them, cast, to
 * the parent's fields. It depends on the slot numbers chosen in the static block, so changing one
 * side without the other hands a field the wrong view or fails the cast.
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
public class DialogUserDetailsBindingImpl extends DialogUserDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    // Maps view id to slot; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_header, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.img_location, 3);
    sViewsWithIds.put(R.id.tv_id, 4);
    sViewsWithIds.put(R.id.tv_contribute, 5);
    sViewsWithIds.put(R.id.tv_report, 6);
    sViewsWithIds.put(R.id.tv_at, 7);
    sViewsWithIds.put(R.id.tv_gift, 8);
    sViewsWithIds.put(R.id.tv_seat_action, 9);
    sViewsWithIds.put(R.id.tv_stand_up, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogUserDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 covers slot 0 for the root and slots 1 to 10 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, tv_at sits in slot 7, so bindings[7] becomes tvAt, the third argument.
    // Arguments follow the parent constructor's order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
    // otherwise.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding of that view returns it, then
    // invalidateAll schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }
}
