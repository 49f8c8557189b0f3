/*
 * Concrete binding for the soofun_view layout. sViewsWithIds gives each of fifteen view ids a slot
 * from 1 to 15, and mapBindings fills a sixteen-element array from the root, with slot 0 as the
 * root ConstraintLayout. The constructor casts each slot and passes it to SoofunViewBinding in
 * that class's parameter order. No variables or observable fields are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a one-bit dirty flag.
 */
package com.zalvotec.core.soofun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.soofun.R;

public class SoofunViewBindingImpl extends SoofunViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are indexes into the bindings array. The highest slot, 15, must stay below the
        // size given to mapBindings, and each slot must match the cast that reads it in the
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_container, 1);
        sViewsWithIds.put(R.id.loading_fail_container, 2);
        sViewsWithIds.put(R.id.loading_bkg, 3);
        sViewsWithIds.put(R.id.loading_icon, 4);
        sViewsWithIds.put(R.id.loading_text, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.sf_container, 7);
        sViewsWithIds.put(R.id.img_loading_fail, 8);
        sViewsWithIds.put(R.id.tv_retry, 9);
        sViewsWithIds.put(R.id.quick_interaction_view, 10);
        sViewsWithIds.put(R.id.opButtonsGuideLine, 11);
        sViewsWithIds.put(R.id.collapse_iv, 12);
        sViewsWithIds.put(R.id.setting_iv, 13);
        sViewsWithIds.put(R.id.close_iv, 14);
        sViewsWithIds.put(R.id.changeRoom, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SoofunViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is slot 0 for the root plus the fifteen mapped ids. Mapping another id means
        // raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SoofunViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which runs alphabetically by field, not
        // by slot. For example, changeRoom reads slot 15, closeIv slot 14 and collapseIv slot 12,
        // so a new view goes in at its parameter position with its own slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (com.zalvotec.core.soofun.interaction.SooFunQuickInteractionView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's own tag before setRootTag associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so that the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is only one kind of pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; the only effect is resetting the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
