/*
 * Concrete binding for the pager-based item layout. The first constructor maps tagged child views
 * into a 24-slot array, casts each slot into a parent field, tags the root, and schedules a first
 * pass. Because no variable or observed field is stored, the dirty flag is only set by
 * invalidateAll and cleared by executeBindings, and no view is written.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.booking.rtlviewpager.RtlViewPager;
import com.cloud.im.ui.widget.IMSVGAImageView;
import com.brisaria.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ItemHomeFullBindingImpl extends ItemHomeFullBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is never a key, since it holds the
   * root. Each slot number here must match one cast in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 goes to the view pager and slot 2 to the dot container, even though they are the last
    // and third constructor arguments.
    sViewsWithIds.put(2131363924, 1);
    sViewsWithIds.put(2131362170, 2);
    sViewsWithIds.put(2131361998, 3);
    sViewsWithIds.put(2131363229, 4);
    sViewsWithIds.put(2131362018, 5);
    sViewsWithIds.put(2131363814, 6);
    sViewsWithIds.put(2131363753, 7);
    sViewsWithIds.put(2131362435, 8);
    sViewsWithIds.put(2131363734, 9);
    sViewsWithIds.put(2131362718, 10);
    sViewsWithIds.put(2131363860, 11);
    sViewsWithIds.put(2131362570, 12);
    sViewsWithIds.put(2131363249, 13);
    sViewsWithIds.put(2131362500, 14);
    sViewsWithIds.put(2131363237, 15);
    sViewsWithIds.put(2131362601, 16);
    sViewsWithIds.put(2131362591, 17);
    sViewsWithIds.put(2131362473, 18);
    sViewsWithIds.put(2131363234, 19);
    sViewsWithIds.put(2131363892, 20);
    sViewsWithIds.put(2131363887, 21);
    // The only symbolic id here. Slot 22 becomes progressBar.
    sViewsWithIds.put(R.id.progress_bar, 22);
    sViewsWithIds.put(2131363888, 23);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHomeFullBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 24 covers slots 0 through 23. A new map entry with slot 24 would need this raised
    // to 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ItemHomeFullBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, clBoost reads
    // slot 3 and viewPager reads slot 1. A mismatched index surfaces as a ClassCastException or as
    // the wrong view in a field.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[8]
        , (ImageView) bindings[18]
        , (ImageView) bindings[14]
        , (ImageView) bindings[12]
        , (IMSVGAImageView) bindings[17]
        , (ImageView) bindings[16]
        , (ConstraintLayout) bindings[10]
        , (ProgressBar) bindings[22]
        , (IMSVGAImageView) bindings[4]
        , (SVGAImageView) bindings[19]
        , (SVGAImageView) bindings[15]
        , (SVGAImageView) bindings[13]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (ImageView) bindings[23]
        , (ConstraintLayout) bindings[20]
        , (VideoView) bindings[21]
        , (RtlViewPager) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag left on the root after mapping. setRootTag then associates this binding with
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Placed after every field assignment, so a scheduled pass can rely on all fields being set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After construction the flags hold 1 instead of the initial all-ones value.
        // hasPendingBindings stays true until executeBindings stores 0.
        mDirtyFlags = 0x1L;
    }
    // Runs outside the synchronized block, so requesting the pass never happens while the monitor
    // is held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept, and any id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With _localFieldCount at 0 there are no observed fields, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the pending state, under the same lock that invalidateAll uses.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
