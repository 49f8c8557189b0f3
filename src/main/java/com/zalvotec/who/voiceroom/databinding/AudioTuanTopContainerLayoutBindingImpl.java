/*
 * Implements the top-container binding, which has no variables or expressions, so one dirty bit is
 * all it tracks. The constructor maps the single view, tags the root and calls invalidateAll,
 * which schedules executeBindings through requestRebind. executeBindings only clears the flags, so
 * hasPendingBindings returns false after it runs.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.widget.TanTopContainerView;

public class AudioTuanTopContainerLayoutBindingImpl extends AudioTuanTopContainerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The initial value -1 sets every bit, so a new binding counts as pending until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public AudioTuanTopContainerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AudioTuanTopContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TanTopContainerView) bindings[0]
            );
        // The tag used during mapping is cleared; setRootTag then stores this binding on the root
        // so it can be found from the view.
        this.topContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, because the layout has no variables; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Synchronizing on this matches invalidateAll, so a reset here cannot interleave with
        // setting the flag there.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
