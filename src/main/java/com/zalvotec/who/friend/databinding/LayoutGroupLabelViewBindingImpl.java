/*
 * Builds the concrete group label binding from an array of root views rather than a single view.
 * The constructor finds the two views, gives each a tag taken from a string resource, stores
 * itself on the first root, and marks everything dirty. A single dirty flag then tracks whether a
 * rebind is pending. executeBindings only clears that flag and writes nothing to the views.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class LayoutGroupLabelViewBindingImpl extends LayoutGroupLabelViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set (-1), so the binding counts as pending before its first pass.
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public LayoutGroupLabelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills a two-slot array from the root views. Below, slot 0 becomes labelTv
        // and slot 1 becomes addLabelLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutGroupLabelViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // These tags are set after super, so they replace any tag that mapBindings read while
        // finding views. Other code can read the strings back with getTag.
        this.addLabelLayout.setTag(addLabelLayout.getResources().getString(R.string.skin_bg_add_group_label));
        this.labelTv.setTag(labelTv.getResources().getString(R.string.skin_bg_group_label));
        // Stores this binding on the roots, where DataBindingUtil can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id, 0 or any other, returns false, so a field change never asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll uses keeps hasPendingBindings
        // consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
