/*
 * Implements the top entry row binding. A static table gives five view IDs slots 1 to 5,
 * mapBindings fills a 6-entry array, and the array constructor casts slots into superclass fields,
 * with slot 0 becoming rootLayout. setVariable and the setter store a TopItemViewBinder, while
 * mDirtyFlags, under this object's lock, is set to 0x2 by invalidateAll and cleared by
 * executeBindings, which writes to no view.
 */
package com.zalvotec.who.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.main.R;

import unnamed.BR;

public class ItemHomegameTopEnterBindingImpl extends ItemHomegameTopEnterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_top, 1);
        // R.id.more is stored at slot 2, which the constructor passes as the moreLayout
        // LinearLayout.
        sViewsWithIds.put(R.id.more, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.red, 4);
        sViewsWithIds.put(R.id.welfare_text, 5);
    }

    public ItemHomegameTopEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHomegameTopEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout is bindings[0], the root; its mapping tag is cleared before setRootTag
        // attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overrides the all-ones value from the field initializer with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewBinder == variableId) {
            // Only the viewBinder ID is handled; any other ID returns false.
            setViewBinder((com.zalvotec.who.main.adapter.homegame.TopItemViewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBinder(@Nullable com.zalvotec.who.main.adapter.homegame.TopItemViewBinder ViewBinder) {
        // Stores the reference only, without touching mDirtyFlags or requesting a rebind.
        this.viewBinder = ViewBinder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
