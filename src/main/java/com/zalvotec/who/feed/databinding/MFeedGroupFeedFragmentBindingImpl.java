/*
 * Binds the group feed fragment layout, whose root FrameLayout takes slot 0 and whose refresh
 * recycler view takes slot 1 of the array that mapBindings fills. The constructor casts both views
 * out of that array and hands the recycler view to the superclass. It then marks the binding
 * dirty. invalidateAll sets the dirty flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No variables or observed fields are read, so
 * a rebind only resets the flag.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.feed.R;

public class MFeedGroupFeedFragmentBindingImpl extends MFeedGroupFeedFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view needs an id entry here, because mapBindings always puts the root
        // in slot 0.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public MFeedGroupFeedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers slot 0 for the root and slot 1 for the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MFeedGroupFeedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The inflated root's plain tag is cleared before setRootTag associates this binding with
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag value 1 replaces the all-ones initial value, so the first rebind runs
        // executeBindings once and then hasPendingBindings turns false.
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
            // Returns true for any id and stores nothing, since executeBindings reads no
            // variables.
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
