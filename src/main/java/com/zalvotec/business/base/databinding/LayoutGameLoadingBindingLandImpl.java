/*
 * Concrete game loading binding with the same slot table as LayoutGameLoadingBindingImpl: the root
 * and six views that have ids fill a 7-slot array, which the constructor casts into the parent's
 * fields. Its dirty flag starts at all ones and becomes 1 once the constructor calls
 * invalidateAll. The flag returns to 0 when executeBindings runs, which is the only work that
 * method does.
 */
package com.zalvotec.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;

public class LayoutGameLoadingBindingLandImpl extends LayoutGameLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_game_loading_iv, 1);
        sViewsWithIds.put(R.id.tips_group, 2);
        sViewsWithIds.put(R.id.progress_tip_switcher, 3);
        sViewsWithIds.put(R.id.loading_progress_bar, 4);
        sViewsWithIds.put(R.id.progress_tv, 5);
        sViewsWithIds.put(R.id.addiction_tv, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGameLoadingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must exceed the highest slot in sViewsWithIds, which is 6, because slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutGameLoadingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.zalvotec.core.widget.swicher.WBTextSwitcher) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            );
        // The root comes from slot 0 and must be a ConstraintLayout; its tag is cleared before
        // setRootTag records this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag counts as pending, so both the initial all-ones value and the 1 set
            // by invalidateAll report true.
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
        // Returning false reports that no observed field change needs a rebind; the constructor
        // registered zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
