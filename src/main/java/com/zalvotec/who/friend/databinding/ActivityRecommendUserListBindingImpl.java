/*
 * Concrete binding for activity_recommend_user_list. Its constructor lets
 * ViewDataBinding.mapBindings collect three views into an array: the root frame at slot 0, the
 * included toolbar at slot 1 and the list at slot 2. It hands the list to the base class, wraps
 * the toolbar, tags the root and marks everything dirty. The dirty-flag methods then only track
 * whether a pass is pending, because executeBindings writes nothing to the views.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.RecommendUserViewModel;

import unnamed.BR;

public class ActivityRecommendUserListBindingImpl extends ActivityRecommendUserListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarBinding mboundView01;
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Bit mask of pending work, read and written under the instance lock. The constructor sets it
     * to all ones, invalidateAll narrows it to 2 and executeBindings clears it to 0.
     */
    public long mDirtyFlags;

    public ActivityRecommendUserListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the list's id to slot 2 of the array that mapBindings fills, which is where the
        // constructor reads the WBRefreshRecyclerView from.
        sparseIntArray.put(R.id.rv, 2);
    }

    public ActivityRecommendUserListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (WBRefreshRecyclerView) objArr[2]);
        this.mDirtyFlags = -1L;
        Object obj = objArr[1];
        // The toolbar slot may be empty, in which case the field stays null instead of
        // ToolbarBinding.bind being called on null.
        this.mboundView01 = obj != null ? ToolbarBinding.bind((View) obj) : null;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(frameLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // setRootTag links the root view to this binding so that a later bind on the same view can
        // find it.
        setRootTag(view);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewModel == i) {
            setViewModel((RecommendUserViewModel) obj);
            return true;
        }
        // Any other variable id is reported as unhandled with false, while a wrong object type for
        // viewModel fails at the cast instead.
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecommendUserViewModel recommendUserViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, which fits
        // executeBindings having nothing to push from the view model.
        this.mViewModel = recommendUserViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
