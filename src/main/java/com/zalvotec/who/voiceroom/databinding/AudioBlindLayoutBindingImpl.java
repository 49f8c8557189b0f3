/*
 * Builds the binding for audio_blind_layout, which has a LinearLayout root, four child views and
 * no variables. mapBindings fills five slots, slot 0 for the root and 1 to 4 from sViewsWithIds,
 * and the constructor reorders them into the parent's argument order. The dirty flag is set by
 * invalidateAll in the constructor and cleared by executeBindings.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

public class AudioBlindLayoutBindingImpl extends AudioBlindLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide the casts below: tv_start_blind is slot 1, so bindings[1] is
        // passed last, as the parent's tvStartBlind.
        sViewsWithIds.put(R.id.tv_start_blind, 1);
        sViewsWithIds.put(R.id.tv_blind_select, 2);
        sViewsWithIds.put(R.id.tv_blind_success, 3);
        sViewsWithIds.put(R.id.iv_blind_ruler, 4);
    }

    public AudioBlindLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AudioBlindLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // this.root is the LinearLayout field from bindings[0]; the bare root passed to setRootTag
        // is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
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
        // Local field count 0 means nothing observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
