/*
 * Concrete binding for item_find_people_to_play_layout that turns the result of mapBindings into
 * the ten superclass view fields. The root goes in slot 0 and the nine ids in sViewsWithIds go in
 * slots 1 to 9. The three-argument constructor casts each slot into the superclass fields, records
 * the binding on the root and calls invalidateAll. executeBindings only clears the dirty flags,
 * and setVariable accepts any id while storing nothing.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.main.R;

public class ItemFindPeopleToPlayLayoutBindingImpl extends ItemFindPeopleToPlayLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so nine ids give the array length of 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.svg_vip_img, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.ll_label, 7);
        sViewsWithIds.put(R.id.tv_room, 8);
        sViewsWithIds.put(R.id.tv_room_name, 9);
    }

    public ItemFindPeopleToPlayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemFindPeopleToPlayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameter order, not slot order; for example,
        // arrow comes first but reads slot 6, and root reads slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[1]
            , (com.zalvotec.core.widget.MaskImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.root.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's all-ones value is replaced with 0x1 during construction;
                // any non-zero value counts as pending.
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
        // Returns true for every id without storing the value, since this binding declares no
        // variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
