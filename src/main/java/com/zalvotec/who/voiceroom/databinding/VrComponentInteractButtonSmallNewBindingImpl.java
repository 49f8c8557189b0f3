/*
 * Binds a layout whose root is a TextView, exposed as buttonText, with no variables, expressions
 * or extra ids. Because of this, sIncludes and sViewsWithIds are null and mapBindings is asked for
 * one slot. The second constructor passes slot 0 to the base class, clears its tag and registers
 * the binding on the root. The dirty flags start as all ones, invalidateAll sets them to 1 and
 * schedules a rebind, and executeBindings only clears them.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VrComponentInteractButtonSmallNewBindingImpl extends VrComponentInteractButtonSmallNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VrComponentInteractButtonSmallNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public VrComponentInteractButtonSmallNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observables are tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // buttonText is also the root, so this clears the root's layout tag after mapping.
        this.buttonText.setTag(null);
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
