/*
 * Fills the archival information screen's view fields from a seven-slot array built by
 * mapBindings, and wraps slot 1 in a toolbar binding when that slot holds a view. There are no
 * variables and no observed fields, so the dirty state is one bit. invalidateAll sets 0x1 and
 * requests a rebind, hasPendingBindings reports whether the bit is set, and executeBindings only
 * clears it.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityArchivalInformationBindingImpl extends ActivityArchivalInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table is passed to mapBindings.
        sIncludes = null;
        // Ids map to slots 2 through 6. Slot 0 is the root and slot 1 the toolbar, and neither is
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvotec.who.user.R.id.guideline, 2);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.logo, 3);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.name, 4);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.archival_info, 5);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.archival_url, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final com.zalvotec.core.base.databinding.ToolbarBinding toolbar;

    public ActivityArchivalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 7 slots, one more than the highest index used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityArchivalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The view arguments are slots 5, 6, 2, 3 and 4, in the superclass's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Calls bind only when slot 1 holds a view. If that slot was left empty, toolbar stays
        // null rather than passing null to ToolbarBinding.bind.
        this.toolbar = (bindings[1] != null) ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags the root with the text of a string resource.
        this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x1.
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

    /**
     * No variables are declared, yet every id and value gets true back and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields this switch has no cases, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flag, because no view takes a value from an expression.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
