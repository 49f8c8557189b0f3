/*
 * Builds the device-permission binding from a view tree by reading 17 slots from mapBindings.
 * Slots 2 to 16 come from the id table in layout order, three per permission row, and the
 * constructor reorders them into the parent's parameter order. Slot 1, when present, is bound as a
 * nested toolbar, and slot 0 is the root. With no variables, the dirty flags only record whether a
 * binding pass is owed: invalidateAll sets 0x1 and executeBindings clears it.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class ActivityDevicePermissionBindingImpl extends ActivityDevicePermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Rows follow layout order: phone takes 2 to 4, storage 5 to 7, location 8 to 10, mp 11 to
        // 13 and camera 14 to 16, each as description, status, arrow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_phone_desc, 2);
        sViewsWithIds.put(R.id.permission_phone_status, 3);
        sViewsWithIds.put(R.id.permission_phone_arrow, 4);
        sViewsWithIds.put(R.id.permission_storage_desc, 5);
        sViewsWithIds.put(R.id.permission_storage_status, 6);
        sViewsWithIds.put(R.id.permission_storage_arrow, 7);
        sViewsWithIds.put(R.id.permission_location_desc, 8);
        sViewsWithIds.put(R.id.permission_location_status, 9);
        sViewsWithIds.put(R.id.permission_location_arrow, 10);
        sViewsWithIds.put(R.id.permission_mp_desc, 11);
        sViewsWithIds.put(R.id.permission_mp_status, 12);
        sViewsWithIds.put(R.id.permission_mp_arrow, 13);
        sViewsWithIds.put(R.id.permission_camera_desc, 14);
        sViewsWithIds.put(R.id.permission_camera_status, 15);
        sViewsWithIds.put(R.id.permission_camera_arrow, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.zalvotec.core.base.databinding.ToolbarBinding mboundView1;

    public ActivityDevicePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityDevicePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the parent's parameters. Camera comes first, so cameraArrow
        // gets slot 16 (permission_camera_arrow), cameraDesc 14 and cameraStatus 15. The last
        // argument, storageStatus, gets slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The toolbar binding is made only when slot 1 holds a view; otherwise mboundView1 is
        // null.
        this.mboundView1 = bindings[1] != null ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the root with a skin resource string read from the base module's resources.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
        setRootTag(root);
        // Called last, so the pending pass starts with every field assigned.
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
        // Nothing is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is updated during a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
