/*
 * Binds the rank-day layout to a RankRelationFragment and sends taps on the title text to that
 * fragment's showIntroduction. The constructor maps four view slots, creates the click callback
 * and marks the layout dirty, so the first executeBindings pass installs that callback. Setting
 * the fragment only stores it and raises a flag. The click handler reads the fragment at tap time,
 * so swapping fragments needs no rebinding.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.fragment.RankRelationFragment;
import com.zalvotec.who.nativegame.widget.RankSelectTitleView;

import unnamed.BR;
import unnamed.ClickListenerAdapter;

public class ActivityRankDayBindingImpl extends ActivityRankDayBinding implements ClickListenerAdapter.OnItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rank_title, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @Nullable
    public final View.OnClickListener mTitleClickCallback;

    public ActivityRankDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: 0 is the root FrameLayout, 1 the title text, and
        // 2 and 3 the id-mapped views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRankDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RankSelectTitleView) bindings[2]
            , (FrameLayout) bindings[0]
            , (HackyViewPager) bindings[3]
            );
        // Clearing these tags removes the markers that mapping used to find the views.
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        mTitleClickCallback = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it is the one bit executeBindings acts on.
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
            setRelationFragment((RankRelationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelationFragment(@Nullable RankRelationFragment RelationFragment) {
        this.mRelationFragment = RelationFragment;
        synchronized(this) {
            // Bit 0x1 triggers a rebind pass, but executeBindings ignores it, so no view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets bits raised during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x2 after construction attach the listener, while flags 0x1 after only
        // setRelationFragment do nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.titleText, mTitleClickCallback, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Copying the field to a local keeps the check and the call on one instance; with no
        // fragment set, the tap is ignored.
        RankRelationFragment relationFragment = mRelationFragment;
        if (relationFragment != null) {
            relationFragment.showIntroduction();
        }
    }

    // flag 0 (0x1L): fragment, flag 1 (0x2L): bindings without variables
    public long mDirtyFlags = 0xffffffffffffffffL;
}
