/*
 * Concrete binding for the same item layout. The first constructor collects tagged child views
 * into a 24-slot array, casts each slot into the matching parent field, and then schedules a first
 * binding pass. No variable or observed field is stored here, so the dirty-flag cycle only records
 * that a pass is pending and clears it again. executeBindings writes nothing to the views.
 */
package com.brisaria.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cloud.im.ui.widget.IMSVGAImageView;
import com.brisaria.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ItemHomeDefaultBindingImpl extends ItemHomeDefaultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. No key uses slot 0, which holds the root.
   * The casts in the private constructor rely on these slot numbers, so changing an entry means
   * changing the matching cast.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362477, 1);
    sViewsWithIds.put(2131361998, 2);
    sViewsWithIds.put(2131363229, 3);
    sViewsWithIds.put(2131362018, 4);
    sViewsWithIds.put(2131363814, 5);
    sViewsWithIds.put(2131363753, 6);
    sViewsWithIds.put(2131362435, 7);
    sViewsWithIds.put(2131363734, 8);
    sViewsWithIds.put(2131362718, 9);
    sViewsWithIds.put(2131363860, 10);
    sViewsWithIds.put(2131362601, 11);
    sViewsWithIds.put(2131363249, 12);
    sViewsWithIds.put(2131362500, 13);
    sViewsWithIds.put(2131363237, 14);
    sViewsWithIds.put(2131362591, 15);
    sViewsWithIds.put(2131362602, 16);
    sViewsWithIds.put(2131362473, 17);
    sViewsWithIds.put(2131363234, 18);
    sViewsWithIds.put(2131362595, 19);
    sViewsWithIds.put(2131363892, 20);
    sViewsWithIds.put(2131363887, 21);
    // progressBar is the only entry written with its symbolic id. Its slot, 22, feeds the
    // ProgressBar cast.
    sViewsWithIds.put(R.id.progress_bar, 22);
    sViewsWithIds.put(2131363888, 23);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHomeDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is one more than the highest slot used (23), so slots 0 through 23 fit. Adding an id
    // entry with a new slot means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ItemHomeDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots do not follow field order. For example, clBoost reads slot 2 and tvName reads slot 6,
    // as set by the map above. A wrong index shows up as a ClassCastException or as a field bound
    // to the wrong view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[17]
        , (ImageView) bindings[1]
        , (ImageView) bindings[13]
        , (IMSVGAImageView) bindings[15]
        , (ImageView) bindings[19]
        , (ImageView) bindings[11]
        , (ImageView) bindings[16]
        , (ConstraintLayout) bindings[9]
        , (ProgressBar) bindings[22]
        , (IMSVGAImageView) bindings[3]
        , (SVGAImageView) bindings[18]
        , (SVGAImageView) bindings[14]
        , (SVGAImageView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (ImageView) bindings[23]
        , (ConstraintLayout) bindings[20]
        , (VideoView) bindings[21]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done. setRootTag then records this binding on the root
    // view so it can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the first scheduled pass never sees an unset
    // field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 replaces the initial all-ones value. Right after construction the flags are
        // 1, so hasPendingBindings returns true; once executeBindings sets them to 0, it returns
        // false.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so scheduling the pass does not hold this object's
    // monitor.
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
    // Nothing is stored, and every variable id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // _localFieldCount is 0, so no observed field is registered, and every call reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass only clears the pending state under the same lock that invalidateAll uses.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
