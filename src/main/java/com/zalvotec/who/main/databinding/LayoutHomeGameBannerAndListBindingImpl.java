/*
 * Implements the banner-and-list binding. It maps the two child ids to slots, keeps the root frame
 * layout in mboundView0, and stores the viewBinder variable. Pending state lives in mDirtyFlags,
 * which is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each
 * under a lock on this binding. No view is written during a rebind; it only clears the flags.
 */
package com.zalvotec.who.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.main.R;

import unnamed.BR;

public class LayoutHomeGameBannerAndListBindingImpl extends LayoutHomeGameBannerAndListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.visible_view, 1);
        sViewsWithIds.put(R.id.game_list, 2);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final com.zalvotec.core.widget.exposure.ExposureFrameLayout mboundView0;

    public LayoutHomeGameBannerAndListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 3 holds the root at slot 0 plus the visible_view and game_list slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutHomeGameBannerAndListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the parent constructor takes the list before visibleView.
        super(bindingComponent, root, 0
            , (com.zalvotec.who.main.widget.BannerAndListRecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root has no id entry, so it is reached only through slot 0. Its tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, keeping the flags nonzero until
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A matching id stores the binder and returns true. Any other id returns false, so callers
        // know this layout has no such variable.
        if (BR.viewBinder == variableId) {
            setViewBinder((com.zalvotec.who.main.adapter.homegame.BannerAndListViewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBinder(@Nullable com.zalvotec.who.main.adapter.homegame.BannerAndListViewBinder ViewBinder) {
        this.mViewBinder = ViewBinder;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
