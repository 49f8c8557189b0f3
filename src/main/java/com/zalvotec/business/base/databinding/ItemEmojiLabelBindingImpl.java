/*
 * Supplies the concrete binding for item_emoji_label, whose only mapped view is its root TextView.
 * mapBindings fills a one-slot array with that root, which becomes the label field. The dirty flag
 * follows the usual cycle: invalidateAll sets bit 0 and asks for a rebind, and executeBindings
 * clears it under the same lock. There are no variables or observed fields to update.
 */
package com.zalvotec.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEmojiLabelBindingImpl extends ItemEmojiLabelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null id map means no child views are looked up by id; only the root is mapped.
        sViewsWithIds = null;
    }

    public ItemEmojiLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only view kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemEmojiLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so label refers to the same TextView as the root view.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the layout tag on the root, which is label itself, before setRootTag attaches
        // this binding to it.
        this.label.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x1 and schedules a first pass.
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
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Taking the lock keeps this reset ordered with invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
