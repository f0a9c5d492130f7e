/*
 * Binds a root FrameLayout that holds three included layouts and owns their bindings:
 * invalidating, checking for pending work and rebinding all reach each included binding as well. A
 * single dirty bit covers this binding itself.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class ActivityAudioCallBindingImpl extends ActivityAudioCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes are direct children of the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // mapBindings matches each included root to a name in this list and stores that include's
        // binding in the paired slot, 1 to 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_voice_connected", "include_video_calling", "include_video_passive_calling"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_voice_connected, R.layout.include_video_calling, R.layout.include_video_passive_calling});
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAudioCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAudioCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brisaria.live.databinding.IncludeVideoCallingBinding) bindings[2]
            , (com.brisaria.live.databinding.IncludeVoiceConnectedBinding) bindings[1]
            , (com.brisaria.live.databinding.IncludeVideoPassiveCallingBinding) bindings[3]
            );
        // Registers each include as contained in this binding, so its rebinds are driven from this
        // parent.
        setContainedBinding(this.includeConnected);
        setContainedBinding(this.includeCalling);
        setContainedBinding(this.includePassiveCalling);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means a full refresh, and each include is invalidated too, so one
                // parent call refreshes all three panels.
                mDirtyFlags = 0x1L;
        }
        includeConnected.invalidateAll();
        includeCalling.invalidateAll();
        includePassiveCalling.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while any include is dirty, so executePendingBindings on the parent
        // is not skipped for a child's change.
        if (includeConnected.hasPendingBindings()) {
            return true;
        }
        if (includeCalling.hasPendingBindings()) {
            return true;
        }
        if (includePassiveCalling.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the includes run, so an invalidate that
            // arrives during the pass sets it again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeConnected);
        executeBindingsOn(includeCalling);
        executeBindingsOn(includePassiveCalling);
    }

    /**
     * All bits start set, so the binding counts as dirty until the constructor's invalidateAll
     * narrows it to one bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
