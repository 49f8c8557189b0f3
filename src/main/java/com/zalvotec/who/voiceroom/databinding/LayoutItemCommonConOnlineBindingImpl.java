/*
 * Implements the online-user binding for a merge layout, whose views attach directly to a parent
 * instead of sitting under one root. mapBindings walks all the root views at once and fills a
 * four-slot array. Slots 1 to 3 go to the base class, and the first root view serves as the
 * binding's root. mDirtyFlags goes to 1 after invalidateAll and to 0 after executeBindings.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables; the views are looked up by id and only the pending-rebind flag is tracked.
 */
public class LayoutItemCommonConOnlineBindingImpl extends LayoutItemCommonConOnlineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the bindings[] indices cast in the second constructor.
        sViewsWithIds.put(com.zalvotec.who.voiceroom.R.id.icon_iv, 1);
        sViewsWithIds.put(com.zalvotec.who.voiceroom.R.id.name_tv, 2);
        sViewsWithIds.put(com.zalvotec.who.voiceroom.R.id.status_iv, 3);
    }
    public LayoutItemCommonConOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Its layout is a merge: the binding gets the root views; slot 0 is the first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutItemCommonConOnlineBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the base class's root. With no FrameLayout wrapper there is no
        // mboundView0 field to keep.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Takes the whole array so that this binding is stored as the tag of each root view, not
        // only the first.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
