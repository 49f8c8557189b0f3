/*
 * Concrete data binding for activity_interact_message_v2. It maps the inflated tree into six slots
 * and takes out the root, the optional included toolbar and the four views the base type exposes.
 * mDirtyFlags records whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it under the same lock, and executeBindings clears it without touching
 * any view. No observable fields are tracked, so onFieldChange always returns false.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;

public class ActivityInteractMessageV2BindingImpl extends ActivityInteractMessageV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to array slots: content_view 2, rv 3, mask 4 and filter 5. The constructor reads
        // slot 0 as the root and slot 1 as the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.mask, 4);
        sViewsWithIds.put(R.id.filter, 5);
    }

    /**
     * Begins at -1, which is nonzero, so the binding counts as pending before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityInteractMessageV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, matching the highest index read, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityInteractMessageV2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: filter is read from slot
        // 5 and mask from slot 4, so the two must stay in step with the id table above.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (View) bindings[4]
                , (WBRefreshRecyclerView) bindings[3]
                );
        Object tmpView1 = bindings[1];

        // An empty toolbar slot leaves toolbarBinding null, so callers must check it before use.
        this.toolbarBinding = (tmpView1 != null) ? ToolbarBinding.bind((View) tmpView1) : null;
        this.rootLayout = (LinearLayout) bindings[0];

        // The plain tag gets a base-module string value. setRootTag then ties this binding to
        // root, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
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
        // This layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending mark under the lock that invalidateAll uses, so the next
        // hasPendingBindings call returns false until something invalidates again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
