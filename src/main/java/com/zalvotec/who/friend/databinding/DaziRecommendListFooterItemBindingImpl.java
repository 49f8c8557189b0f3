/*
 * Fills in the footer binding's fields from a single root. A static table puts startMatchSvga,
 * tipsTv and startMatchTv in slots 1 to 3, and the root ConstraintLayout takes slot 0. mapBindings
 * fills a four-entry array, and the long constructor casts the entries into superclass order,
 * clears the root's tag and schedules the first rebind. mDirtyFlags only records whether that
 * rebind has run.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class DaziRecommendListFooterItemBindingImpl extends DaziRecommendListFooterItemBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table order (1 animation, 2 tips, 3 start text) differs from the superclass
        // parameter order, which is why the super call below reads slots 1, 3, 2.
        sViewsWithIds.put(R.id.startMatchSvga, 1);
        sViewsWithIds.put(R.id.tipsTv, 2);
        sViewsWithIds.put(R.id.startMatchTv, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DaziRecommendListFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 need an array of four; slot 0 is found by tag because it is not in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DaziRecommendListFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // startMatchTv is slot 3 and tipsTv slot 2, so their reads are swapped relative to the
        // table to match the parameter order.
        super(bindingComponent, root, 0
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag from the root after it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and queues a rebind, replacing the all-ones start value.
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
        // Returns true for any id without keeping the value; there is nothing to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no data-driven views, clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
