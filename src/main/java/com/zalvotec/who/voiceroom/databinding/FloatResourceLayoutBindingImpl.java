/*
 * Concrete binding for float_resource_layout that gathers the tree into an indexed array and
 * passes each view to the parent constructor by slot. With no layout variables, its rebind cycle
 * tracks one dirty bit: the constructor sets it and requests a rebind, and executeBindings clears
 * it without updating any view.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class FloatResourceLayoutBindingImpl extends FloatResourceLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root DragConstraintLayout, so the three id-bearing children get slots 1 to
        // 3 and mapBindings is given a count of 4.
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.triangle, 2);
        sViewsWithIds.put(R.id.ad_two, 3);
    }

    public FloatResourceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FloatResourceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ad_two from slot 3
        // comes first, then the root from slot 0, then slots 1 and 2.
        super(bindingComponent, root, 0
            , (com.zalvotec.who.voiceroom.feature.ad.view.AdTwoLayout) bindings[3]
            , (com.zalvotec.core.widget.drag.DragConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root so later
        // lookups through the library return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Swaps the field's initial all-bits-set value for bit 0 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag; hasPendingBindings stays true until
                // executeBindings runs.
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
        // Holds no variables, so it stores nothing and reports every id as accepted.
        boolean variableSet = true;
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
            // Nothing is bound; resetting the flags is all execution does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
