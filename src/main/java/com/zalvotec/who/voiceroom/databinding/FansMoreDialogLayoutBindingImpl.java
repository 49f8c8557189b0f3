/*
 * Concrete binding for fans_more_dialog_layout: it maps the inflated tree into an indexed array of
 * views, hands the two text views to the parent constructor and keeps the root LinearLayout
 * itself. The layout declares no variables, so the rebind cycle only moves a single dirty bit:
 * construction sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class FansMoreDialogLayoutBindingImpl extends FansMoreDialogLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is kept for the root, so the id-bearing children take slots
        // 1 and 2, and the count of 3 given to mapBindings covers all three.
        sViewsWithIds.put(R.id.introduce_tv, 1);
        sViewsWithIds.put(R.id.manager_tv, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FansMoreDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FansMoreDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is tagged with a string read from the base module's resources at construction,
        // so the tag reflects the configuration active at that moment.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.skin_popu_bg));
        setRootTag(root);
        // Replaces the field's initial all-bits-set value with bit 0 and requests a rebind, so the
        // binding counts as pending until it executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; while it is set, hasPendingBindings
                // reports true.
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
            // No variable is stored; every id is reported as accepted.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so execution only resets the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
