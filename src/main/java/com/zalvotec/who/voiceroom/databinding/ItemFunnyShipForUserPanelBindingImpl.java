/*
 * Concrete binding for the panel item layout. It maps the single root ImageView, clears its tag,
 * stores the binding on the root and marks it dirty. executeBindings only resets the dirty flags,
 * because the layout has no expressions.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFunnyShipForUserPanelBindingImpl extends ItemFunnyShipForUserPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no child ids to map and no included layouts, the bindings array holds only the
        // root.
        sViewsWithIds = null;
    }

    public ItemFunnyShipForUserPanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 1 covers just the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemFunnyShipForUserPanelBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root, which this layout defines as the ImageView that becomes panelImage.
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
        this.panelImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Although it is declared after the constructors, this initializer runs before the constructor
     * body, so invalidateAll's value of 1 replaces all bits set by the end of construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
