/*
 * Concrete binding for the profile timeline layout: mapBindings fills a two-slot array using the
 * one-entry ID table, slot 1 goes up as the recycler view, and slot 0 is kept as the root frame,
 * whose plain tag is cleared. The dirty bit is set by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.feed.R;

public class FragmentUserProfileTimelineBindingImpl extends FragmentUserProfileTimelineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 because slot 0 is the root; hence mapBindings sizes the array at 2.
        sViewsWithIds.put(R.id.recycler_view, 1);

    }

    @NonNull
    public final android.widget.FrameLayout frameRoot;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    public FragmentUserProfileTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentUserProfileTimelineBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        super(bindingComponent, root, 0, (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[1]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings next runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every ID is reported as set and nothing is stored.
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
            this.dirtyFlags = 0;
        }
    }
}
