/*
 * Builds the concrete data binding for the joined fan club layout. The constructor maps the
 * inflated tree into a three-slot array: the root at 0, an included toolbar at 1 and the R.id.rv
 * list at 2. It then wraps the toolbar with ToolbarBinding and marks the binding dirty. No
 * variables or observed fields are handled, so the dirty flag only moves from all ones to 1 in the
 * constructor and back to 0 when executeBindings runs.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.voiceroom.R;

public class ActivityMyJoinedFanClubBindingImpl extends ActivityMyJoinedFanClubBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must match the bindings[2] read in the constructor; slot 0 is the root and slot 1
        // is read as the toolbar.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @Nullable
    public final com.zalvotec.core.base.databinding.ToolbarBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMyJoinedFanClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot used, so slots 0, 1 and 2 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMyJoinedFanClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // the included toolbar is bound as a view binding when its view is present
        Object toolbarView = bindings[1];
        // When bindings[1] is null the field stays null, which is why it is @Nullable and callers
        // must check it before use.
        this.mboundView1 = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is replaced by a string resource value; setRootTag on the next line
        // then attaches this binding to the root view.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0 is the only flag this class reads or
                // sets.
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
            // Clearing to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
