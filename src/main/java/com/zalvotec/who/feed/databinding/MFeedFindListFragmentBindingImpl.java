/*
 * Implements the data binding for the list fragment layout, a FrameLayout root with a recycler
 * view. It has no variables and no expressions to evaluate. Construction maps the view tree into a
 * two-slot array, with slot 0 the root and slot 1 the recycler view by id. It then marks the
 * binding dirty and requests a rebind. executeBindings only clears that dirty state, since nothing
 * in the layout depends on data.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.R;

public class MFeedFindListFragmentBindingImpl extends MFeedFindListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.recycler_view to binding slot 1. Slot 0 is left for the root view that
        // mapBindings places there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public MFeedFindListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 2 entries using sViewsWithIds. The second
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MFeedFindListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WBRefreshRecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single initial-bind flag so that the first executeBindings call runs.
                // requestRebind, outside the lock, schedules that call.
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
        // The layout declares no variables, so this stores nothing and returns true for any id.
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
            // There is nothing to push to views, so running the bindings only marks the binding
            // clean. This makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // 0x1L marks the initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
