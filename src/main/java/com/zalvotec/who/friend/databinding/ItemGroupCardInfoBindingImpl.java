/*
 * Implements the card-info binding, which has no variables and no observed fields, so binding work
 * reduces to clearing the dirty flag. The constructor maps the view tree into four slots and hands
 * the three named children to the base class. It keeps the root ConstraintLayout as mboundView0,
 * tags it from a string resource and then marks itself dirty. invalidateAll sets the flag to 1,
 * and executeBindings resets it to 0 without touching any view.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.friend.R;

public class ItemGroupCardInfoBindingImpl extends ItemGroupCardInfoBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
         sViewsWithIds.put(R.id.icon_iv, 1);
         sViewsWithIds.put(R.id.title_tv, 2);
         sViewsWithIds.put(R.id.desc_tv, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;
    public ItemGroupCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGroupCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 1, 2 because the base constructor takes description, icon, title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(this.mboundView0.getResources().getString(com.zalvotec.business.base.R.string.skin_game_bg_f6f8fa_12dp));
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
        // Pending while the flag is nonzero: from construction until the first executeBindings,
        // and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to store, so the id and value are not used.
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
            mDirtyFlags = 0;
        }
    }
}
