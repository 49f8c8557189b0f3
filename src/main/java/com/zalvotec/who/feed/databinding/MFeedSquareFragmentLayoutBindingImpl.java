/*
 * Binds the square feed fragment layout, whose views need no data variables. A static id table
 * tells the binding library which slot each found view goes in, and the constructor hands the four
 * views to the superclass and marks the binding dirty. The dirty flag is the only state.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.zalvotec.who.feed.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.feed.R;

public class MFeedSquareFragmentLayoutBindingImpl extends MFeedSquareFragmentLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root. So
        // R.id.common_rv, once found in the tree, lands in slot 2 and is cast to the refresh
        // recycler view in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.common_rv, 2);
        sViewsWithIds.put(R.id.new_content_tips, 3);
        sViewsWithIds.put(R.id.new_content, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout2;

    public long mDirtyFlags = -1L;

    public MFeedSquareFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 5 is the slot count: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MFeedSquareFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root0);
        // mDirtyFlags starts at -1, and this call resets it to the single bit 0x1.
        // hasPendingBindings therefore stays true until the first executeBindings.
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
}
