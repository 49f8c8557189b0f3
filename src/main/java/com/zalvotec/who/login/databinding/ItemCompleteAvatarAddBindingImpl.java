/*
 * Supplies the concrete binding for item_complete_avatar_add. It maps the inflated tree into an
 * index array, passes the five identified views to the abstract parent, and tracks a single dirty
 * bit. No variables or expressions are held, so executeBindings only clears the dirty state. Every
 * construction ends with invalidateAll, which marks the binding dirty and asks the runtime to
 * schedule a rebind.
 */
package com.zalvotec.who.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.R;

public class ItemCompleteAvatarAddBindingImpl extends ItemCompleteAvatarAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, which is why mapBindings is given 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addIv, 1);
        sViewsWithIds.put(R.id.selectedRing, 2);
        sViewsWithIds.put(R.id.selectedRingPlaceHolder, 3);
        sViewsWithIds.put(R.id.avatarIv, 4);
        sViewsWithIds.put(R.id.changeIcon, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCompleteAvatarAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCompleteAvatarAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by index, not in field order: addIcon is slot 1, avatarIcon slot 4,
        // changeIcon slot 5, selectedRing slot 2 and the placeholder slot 3. The 0 means there are
        // no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag was only needed by mapBindings to find it, so it is cleared here.
        // setRootTag then stores this binding on root, where DataBindingUtil.getBinding can find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit in use. It replaces the all-ones value the field
                // starts with.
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
        // Accepts every variable id and reports true, but stores nothing, since this class holds
        // no variable fields.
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
            // Nothing is written to the views, so clearing the flags is the whole rebind.
            // Afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
