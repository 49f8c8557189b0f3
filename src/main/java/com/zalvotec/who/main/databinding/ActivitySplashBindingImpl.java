/*
 * Concrete binding for activity_splash. A static table maps three view ids to slots in a bindings
 * array, with slot 0 for the root, and the constructor reads views out of those slots. mDirtyFlags
 * records pending work: the constructor's invalidateAll sets it, and executeBindings clears it and
 * forwards to the stub's binding once the stub has inflated.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvotec.who.main.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here match the bindings indexes the constructor reads: 1 is the animation
        // frame, 2 the stub, 3 the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_ani_layout, 1);
        sViewsWithIds.put(R.id.content_weekly_star, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Nonzero means a rebind is pending; the constructor replaces this start value through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[2])
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Links the stub's future inflated binding back to this binding.
        this.contentWeeklyStar.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later bind calls can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this layout declares no variables; requestRebind
                // then schedules executeBindings.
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
        // No observable fields are tracked, since the local field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated, so nothing is forwarded before
        // then.
        if (contentWeeklyStar.getBinding() != null) {
            executeBindingsOn(contentWeeklyStar.getBinding());
        }
    }
}
