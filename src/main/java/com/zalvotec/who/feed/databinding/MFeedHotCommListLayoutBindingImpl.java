/*
 * Binds the hot comment list screen, whose RelativeLayout root takes slot 0 of the array that
 * mapBindings fills. The included toolbar container, content frame, refresh list and bottom frame
 * take slots 1 to 4. The constructor wraps slot 1 in a ToolbarBinding, casts the rest into the
 * superclass fields, tags the root with a base-module string resource, and marks the binding
 * dirty. invalidateAll sets the dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No variables are bound, so a rebind only resets the flag.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.feed.R;

public class MFeedHotCommListLayoutBindingImpl extends MFeedHotCommListLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_container, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.m_feed_hot_comm_list, 3);
        // Slot numbers here must match the indexes cast in the constructor. For example, slot 4 is
        // read back as the bottom FrameLayout.
        sViewsWithIds.put(R.id.bottom_layout, 4);
    }

    public MFeedHotCommListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MFeedHotCommListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included toolbar's root view. ToolbarBinding.bind wraps it, and a null
        // slot yields a null toolbar field instead of an exception here.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root is reached through rootLayout because slot 0 was passed to the superclass as
        // that field. Its tag becomes the resolved base-module string.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        // Flag value 1 makes the first rebind run once and then clears the pending state.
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
