/*
 * Concrete binding for fragment_browser. The constructor maps the inflated view tree into a
 * six-slot array with mapBindings and passes the typed views up to FragmentBrowserBinding.
 * sViewsWithIds tells mapBindings which slot each id lands in, and slots 0 and 1 are filled from
 * tagged views instead. mDirtyFlags tracks pending work: invalidateAll sets it and requests a
 * rebind, while executeBindings only clears it, because no view here is updated from the view
 * model.
 */
package com.zalvotec.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;

import unnamed.BR;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array; the 6 passed to
        // mapBindings is one past the largest index, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offline_view, 2);
        sViewsWithIds.put(R.id.ptr_layout, 3);
        sViewsWithIds.put(R.id.web_view_layout, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills bindings[i] for each id listed in sViewsWithIds and for
        // each tagged view, so bindings[0] becomes contentLayout and bindings[1] the
        // RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotec.core.hybrid.view.widget.WebEmptyView) bindings[5]
            , (bindings[2] != null) ? com.zalvotec.core.hybrid.databinding.LayoutLoadingH5OfflineBinding.bind((android.view.View) bindings[2]) : null
            , (com.zalvotec.sdk.ptr.WBRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clearing the tags used for binding lookup frees these views' tags for ordinary use once
        // mapping is done.
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Links root to this binding so it can be found again from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1; any non-zero value makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zalvotec.common.core.base.vm.BaseMvvmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.common.core.base.vm.BaseMvvmViewModel ViewModel) {
        // Only stores the model; it sets no dirty bit and requests no rebind, which matches
        // executeBindings having nothing to update.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
