/*
 * Concrete binding for dazi_special_only_pics, whose inflation yields several top-level views that
 * arrive as an array. roots[0] becomes the binding's root, and setRootTag(roots) records the
 * binding on all of them. With sViewsWithIds null, mapBindings locates the text view and the
 * picture container by the tags they carry, in slots 0 and 1. invalidateAll sets the single dirty
 * flag, and executeBindings only clears it.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DaziSpecialOnlyPicsBindingImpl extends DaziSpecialOnlyPicsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public DaziSpecialOnlyPicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: textView in slot 0 and picsLayout in slot 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public DaziSpecialOnlyPicsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[0]
            );
        // Both views were found by their tags, so those tags are cleared once the views are
        // mapped.
        this.picsLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(roots);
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
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
