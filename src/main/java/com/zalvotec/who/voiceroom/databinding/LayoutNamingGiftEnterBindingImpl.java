/*
 * Concrete binding for the naming-gift entry layout: it maps the layout's three ImageViews and
 * otherwise binds nothing. Construction maps the root's views into an array, clears the three
 * views' tags, tags the root and marks the binding dirty. executeBindings then only clears the
 * dirty flags. It takes the same lock as invalidateAll and hasPendingBindings.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutNamingGiftEnterBindingImpl extends LayoutNamingGiftEnterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * A value of -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutNamingGiftEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 is the size of the bindings array that mapBindings fills. The next constructor reads
        // index 1 as firstImage, 0 as secondImage and 2 as thirdImage, so slot order does not
        // follow field order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public LayoutNamingGiftEnterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[0]
            , (ImageView) bindings[2]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used here; requestRebind schedules the pass that runs
                // executeBindings.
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
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching any view, so after this call hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
