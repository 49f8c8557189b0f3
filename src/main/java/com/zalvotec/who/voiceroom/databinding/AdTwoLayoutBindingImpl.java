/*
 * Binds a layout whose root is a Space and which holds two ViewStubs, wrapping each stub in a
 * ViewStubProxy so its content can be inflated later. The constructor maps the views into an array
 * and hands both proxies to AdTwoLayoutBinding. It then links each proxy back to this binding and
 * marks everything dirty. executeBindings clears the dirty flag and forwards pending work to
 * whichever stub bindings exist. No variables or observable fields are bound, so the single dirty
 * bit only records that a rebind was requested.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvotec.who.voiceroom.R;

public class AdTwoLayoutBindingImpl extends AdTwoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Space mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; invalidateAll narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stub with this id lands at index 1 of the bindings array and the next one at index
        // 2; the second constructor reads them back at exactly those positions.
        sViewsWithIds.put(R.id.vs_copyright, 1);
        sViewsWithIds.put(R.id.vs_live_bag, 2);
    }

    public AdTwoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: index 0 is the Space root, and 1 and 2 are the two ViewStubs registered in
        // sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    public AdTwoLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, final Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , new ViewStubProxy((ViewStub)bindings[1])
                , new ViewStubProxy((ViewStub)bindings[2])
        );
        this.mboundView0 = (Space)bindings[0];
        this.mboundView0.setTag(null);
        // Each proxy is told which binding contains it, so whatever it later inflates is bound as
        // part of this binding.
        this.firstViewStub.setContainingBinding(this);
        this.secondViewStub.setContainingBinding(this);

        setRootTag(roots);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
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
            mDirtyFlags = 0;
        }
        // A stub that has not been inflated has no binding yet, so the null check skips it; an
        // inflated one has its own pending bindings executed here.
        if ((firstViewStub.getBinding()) != null) {
            executeBindingsOn(firstViewStub.getBinding());
        }
        if ((secondViewStub.getBinding()) != null) {
            executeBindingsOn(secondViewStub.getBinding());
        }
    }
}
