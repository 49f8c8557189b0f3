/*
 * Concrete rank-flower binding that maps five view slots from the inflated tree and keeps the
 * fragment passed through setVariable or setFragment. It tracks pending work in mDirtyFlags under
 * the instance lock. Its executeBindings pass writes nothing to the views and only clears the
 * flags, so each pass just marks the binding as up to date.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.core.widget.banner.DefaultIndicator;
import com.zalvotec.core.widget.banner.WBBannerView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.fragment.RankFlowerFragment;
import com.zalvotec.who.nativegame.widget.RankSelectTitleView;

import unnamed.BR;

public class ActivityRankFlowerBindingImpl extends ActivityRankFlowerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-mapped views take slots 1 to 4, and slot 0 is the root LinearLayout, cast in the
        // constructor without an entry here.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.rank_title, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public ActivityRankFlowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover slot indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRankFlowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WBBannerView) bindings[1]
            , (DefaultIndicator) bindings[2]
            , (RankSelectTitleView) bindings[3]
            , (LinearLayout) bindings[0]
            , (HackyViewPager) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, overwriting the all-ones initial value, so hasPendingBindings
                // reports true until the next pass.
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
        if (BR.fragment == variableId) {
            // Other variable ids return false, telling the caller this layout does not declare
            // them.
            setFragment((RankFlowerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RankFlowerFragment Fragment) {
        // Stores the fragment without raising a flag or requesting a rebind, so hasPendingBindings
        // is unaffected.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Example: after construction the flags are 0x2; this pass resets them to 0, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    // flag 0 (0x1L): fragment, flag 1 (0x2L): bindings without variables
    public long mDirtyFlags = 0xffffffffffffffffL;
}
