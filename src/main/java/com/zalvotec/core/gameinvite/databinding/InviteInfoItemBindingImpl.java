/*
 * Implements the invite_info_item binding. A static table gives each child id a slot number. The
 * constructor has mapBindings walk the view tree once into an 18-slot array, with the root at slot
 * 0, and passes the slots to the parent constructor in the order of its parameters. The layout has
 * no variables or expressions, so the dirty flags only schedule and clear an empty pass.
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings clears them without touching any view.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gameinvite.R;

public class InviteInfoItemBindingImpl extends InviteInfoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the constructor reads. For example, R.id.btn
        // maps to slot 16, which is read as the first view argument to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag_iv, 1);
        sViewsWithIds.put(R.id.create_avatar, 2);
        sViewsWithIds.put(R.id.introduce_group, 3);
        sViewsWithIds.put(R.id.introduce_bg, 4);
        sViewsWithIds.put(R.id.introduce_tv, 5);
        sViewsWithIds.put(R.id.introduce_iv, 6);
        sViewsWithIds.put(R.id.create_user_name, 7);
        sViewsWithIds.put(R.id.info_container, 8);
        sViewsWithIds.put(R.id.game_icon, 9);
        sViewsWithIds.put(R.id.game_name, 10);
        sViewsWithIds.put(R.id.state_bkg, 11);
        sViewsWithIds.put(R.id.num_tv, 12);
        sViewsWithIds.put(R.id.state_tv, 13);
        sViewsWithIds.put(R.id.time_tv, 14);
        sViewsWithIds.put(R.id.user_list_container, 15);
        sViewsWithIds.put(R.id.btn, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InviteInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root at slot 0 plus the 17 ids in sViewsWithIds. A null sIncludes
        // means the layout has no included sub-layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public InviteInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings and is cleared here. setRootTag then
        // records this binding on root, so the binding can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags field holds all ones until this call replaces it with 0x1, which schedules the
        // first pass.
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
            // Any set bit counts as pending, so the value is true between invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the layout declares none, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields, so no change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false after the
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
