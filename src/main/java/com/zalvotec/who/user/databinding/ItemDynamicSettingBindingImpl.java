/*
 * Concrete binding for item_dynamic_setting. It has no variables or observable fields, so its
 * rebind cycle does nothing beyond clearing a dirty flag. Construction collects the root and the
 * dynamic_setting_title_tv view into a two-slot array and hands the title to the superclass. It
 * then tags the root with a string resource, marks itself dirty and schedules a rebind.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

public class ItemDynamicSettingBindingImpl extends ItemDynamicSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to its slot in the bindings array; slot 0 belongs to the root, so the title
     * goes to slot 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dynamic_setting_title_tv, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemDynamicSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of size 2, using sViewsWithIds to
        // place each view found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDynamicSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is set from a string resource before setRootTag links root to this
        // binding.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(R.string.skin_user_selector_common));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any non-zero value counts as
                // pending work.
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
        // Returns true for any ID and stores nothing, since this binding holds no variables.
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
            // There is nothing to bind, so executing only clears the flags; hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
