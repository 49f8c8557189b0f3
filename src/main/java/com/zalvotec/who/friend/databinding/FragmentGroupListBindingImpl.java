/*
 * Binds the group-list fragment layout to its views. A static table sends the recycler and search
 * view ids to slots 2 and 3 of the array that mapBindings fills; slot 0 holds the root FrameLayout
 * and slot 1 the included toolbar. The constructor passes slots 2 and 3 to the parent, wraps slot
 * 1 in a ToolbarBinding, tags the root with a skin string and marks the binding dirty. A view
 * model can be set, but executeBindings only clears the dirty flags, so no view reads it.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.friend.R;

import unnamed.BR;

public class FragmentGroupListBindingImpl extends FragmentGroupListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index that the constructor casts, for example
        // recycle_view to slot 2, which becomes the WBRefreshRecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.search_view, 3);
    }
    // views
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3: root, toolbar include, recycler and search
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[2]
            , (com.zalvotec.core.widget.materialsearchview.MaterialSearchView2) bindings[3]
            );
        // The toolbar is wrapped only when mapBindings found a view for slot 1; otherwise the
        // field stays null, which is why it is @Nullable.
        this.toolbar = bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tag holds a string looked up from the base module's resources, so it follows the
        // current resource configuration when the binding is created.
        this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and executeBindings tests no bit, so
                // invalidating only schedules a pass that clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x2 in the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalvotec.who.friend.viewmodel.GroupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.friend.viewmodel.GroupListViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so assigning
        // a view model has no visible effect.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole pass, so after it hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
