/*
 * Concrete binding for the profile voice layout, with no variables or observed fields. mapBindings
 * collects four tagged views from the roots into an array. The second constructor assigns them by
 * slot, clears their tags, stores the binding on the roots and marks it dirty. The only state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears, each
 * under the instance lock.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserProfileVoiceViewLayoutBindingImpl extends UserProfileVoiceViewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, every view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UserProfileVoiceViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 slots, 0 to 3, one per view field.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public UserProfileVoiceViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: voiceBg is slot 0, voiceAnim 1, voiceName 2 and
        // voiceIcon 3.
        super(bindingComponent, roots[0], 0
            , (com.zalvotec.who.user.mvp.view.profile.UserProfileVoiceAnimView) bindings[1]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the views, so they are cleared before setRootTag
        // stores the binding.
        this.voiceAnim.setTag(null);
        this.voiceBg.setTag(null);
        this.voiceIcon.setTag(null);
        this.voiceName.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial flag with bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so none is stored, yet any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
