/*
 * Concrete binding for the notification-permission window, whose layout has a ConstraintLayout
 * root and seven views located by id. mapBindings fills an 8-slot array, using sViewsWithIds to
 * place each view found by id and putting the tagged root at slot 0. The second constructor casts
 * the slots to the fields, clears the root's tag, stores the binding on the root and marks it
 * dirty. The dirty flag is set by invalidateAll and cleared by executeBindings, both under the
 * instance lock.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class WindowNotificationPermissionSettingBindingImpl extends WindowNotificationPermissionSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; e.g. R.id.btn_keep is put at 5, so
        // bindings[5] becomes btnKeep.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_content, 1);
        sViewsWithIds.put(R.id.content_bg, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_tips, 4);
        sViewsWithIds.put(R.id.btn_keep, 5);
        sViewsWithIds.put(R.id.btn_open, 6);
        sViewsWithIds.put(R.id.navigation_holder, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WindowNotificationPermissionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 for the root, 1 to 7 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WindowNotificationPermissionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id map above: 1 is emptyContent, 2 contentBg, 3 ivClose, 4 ivTips, 5
        // btnKeep, 6 btnOpen, 7 navigationHolder.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root, the one view found by its binding tag rather than by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since the other views were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit 0x1 and schedules the first rebind.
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
            // A non-zero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
