/*
 * Concrete binding for the recommend layout. mapBindings fills two slots: slot 0 with the root
 * RelativeLayout, kept as mboundView0, and slot 1 with the recycler view found by its id. The
 * constructor tags the root with a fixed string, records the binding on it and calls
 * invalidateAll. Setting the view model only stores it, and executeBindings only clears the dirty
 * flags.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.RecommendViewModel;

import unnamed.BR;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by id, and it goes to slot 1.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slot 0 for the root and slot 1 for the single id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Replaces the root's tag with a fixed string, so any reader of that tag sees this value.
        this.mboundView0.setTag("skin:bg_meet:bgDrawable");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags equal 0x2, so hasPendingBindings returns true until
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
        // Accepts only the viewModel id; for any other id it returns false without storing
        // anything.
        if (BR.viewModel == variableId) {
            setRecommendViewModel((RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendViewModel(@Nullable RecommendViewModel RecommendViewModel) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        this.mRecommendViewModel = RecommendViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
