/*
 * Concrete rank-money binding that maps three view slots and has no variables or view updates to
 * apply. invalidateAll raises the single flag bit, and executeBindings just clears it under the
 * instance lock. Pending state therefore only shows whether a pass has run since the last
 * invalidation.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.RankSelectTitleView;

public class ActivityRankMoneyBindingImpl extends ActivityRankMoneyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 come from these ids and slot 0 is the root FrameLayout, so mapBindings is
        // called with a count of 3.
        sViewsWithIds.put(R.id.rank_title, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public ActivityRankMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityRankMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RankSelectTitleView) bindings[1]
            , (FrameLayout) bindings[0]
            , (HackyViewPager) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit here, and it replaces the all-ones value from the field
                // initializer.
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
            // Example: after construction the flags are 0x1; this pass sets them to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // flag 0 (0x1L): bindings without variables
    public long mDirtyFlags = 0xffffffffffffffffL;
}
