/*
 * Concrete data binding for activity_inbox_message. It maps the inflated tree into an indexed
 * array and takes out the root, the included toolbar, the content frame and the list. mDirtyFlags
 * tracks whether a rebind is pending: invalidateAll marks the binding dirty and schedules a
 * rebind, hasPendingBindings reports that mark, and executeBindings only clears it, so no view is
 * updated from the view model. The model arrives through setVariable or setViewModel, which only
 * store it.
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

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.InboxMessageViewModel;

import unnamed.Flags;

public class ActivityInboxMessageBindingImpl extends ActivityInboxMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array: content_view to slot 2 and rv to slot 3.
        // The constructor reads slot 0 as the root and slot 1 as the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    /**
     * Starts at -1, which is nonzero, so the binding counts as pending even before the
     * constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityInboxMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 4 slots, one for each index from 0 to 3
        // that the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityInboxMessageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (WBRefreshRecyclerView) bindings[3]
                );
        Object tmpView1 = bindings[1];

        // The toolbar slot can be empty, in which case toolbarBinding stays null; callers must
        // check it before use.
        this.toolbarBinding = (tmpView1 != null) ? ToolbarBinding.bind((View) tmpView1) : null;
        this.rootLayout = (LinearLayout) bindings[0];

        // The plain tag gets a string resource value from the base module. setRootTag then links
        // this binding to root, and invalidateAll schedules the first pass.
        rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2;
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
        // Only Flags.FLAG_THIRD is accepted, and a value of another type fails the cast. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (Flags.FLAG_THIRD == variableId) {
            setViewModel((InboxMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InboxMessageViewModel viewModel) {
        // Only stores the model; it neither changes mDirtyFlags nor requests a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // when threads interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
