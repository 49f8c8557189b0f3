/*
 * Implements the game message binding, which has no variables. The constructor maps a three-slot
 * view array, takes the root from slot 0 and the list from slot 2, and tags the root with a string
 * resource. It binds the included toolbar from slot 1 when that slot is filled. invalidateAll sets
 * the dirty flag, and executeBindings clears it without applying anything else.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.friend.R;

public class ActivityGameMessageBindingImpl extends ActivityGameMessageBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list has an id mapping, to slot 2; slots 0 and 1 hold the root and the included
        // toolbar.
        sViewsWithIds.put(R.id.rv, 2);
    }
    @Nullable
    public final ToolbarBinding mboundView1;
    public long mDirtyFlags = -1L;
    public ActivityGameMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots because the next constructor reads indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityGameMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[2]
            );
        this.rootView.setTag(rootView.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
        // Null when slot 1 is empty, so use of the included toolbar needs a null check.
        this.mboundView1 = (bindings[1] != null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 so that hasPendingBindings stays true until the first executeBindings
                // clears it.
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
        // Reports every id as set while storing nothing, since this binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
