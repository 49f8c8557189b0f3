/*
 * Connects a multi-root input bar layout to its base binding class. The two-argument constructor
 * has mapBindings fill fourteen slots from the root views. The three-argument constructor casts
 * each slot to its widget type and hands them to the base constructor. The binding keeps no
 * variables and no observed fields, so its only state is mDirtyFlags. invalidateAll raises that
 * flag, hasPendingBindings reads it and executeBindings clears it, each while holding the
 * binding's own lock.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

public class AudioRoomInputLayoutBindingImpl extends AudioRoomInputLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_list is the only view placed by id, in slot 13; slots 0 to 12 have no entry in
        // this table.
        sViewsWithIds.put(R.id.bottom_list, 13);
    }

    public AudioRoomInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Fourteen slots, indices 0 through 13, one for each view the super call below reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    public AudioRoomInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the local field count, so no fields are observed and onFieldChange has nothing
        // to handle.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tag of each view taken from slots 0 to 12 to null; the RecyclerView from slot
        // 13 is not touched.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.sendIcon.setTag(null);
        this.inputBarrier.setTag(null);
        this.inputHintTv.setTag(null);
        this.inputContainer.setTag(null);
        this.counterTv.setTag(null);
        this.toolIcon.setTag(null);
        this.extraIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.dividerView.setTag(null);
        this.titleTv.setTag(null);
        this.subtitleTv.setTag(null);
        setRootTag(roots);
        // Sets mDirtyFlags to 1 and requests the first rebind, replacing the all-ones value the
        // field initializer wrote once the base constructor returned.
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
            // Any nonzero value counts as pending, so both 1 from invalidateAll and the all-ones
            // initial value report true.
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
        synchronized(this) {
            // No variables or expressions are bound, so running bindings only clears the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
