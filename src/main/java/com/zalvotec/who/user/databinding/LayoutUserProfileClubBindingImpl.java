/*
 * Concrete binding for the club layout. mapBindings fills a three-slot array from the id table,
 * with the title in slot 1, the flow layout in slot 2 and the root in slot 0, and the constructor
 * passes these to the parent. setVariable routes the clubItem variable id to setClubItem and
 * returns false for every other id. executeBindings does no view work and only clears mDirtyFlags,
 * so no view reflects the item through this class.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

import unnamed.UserBindingVariables;

public class LayoutUserProfileClubBindingImpl extends LayoutUserProfileClubBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.flow_layout_club, 2);
    }

    public LayoutUserProfileClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutUserProfileClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent constructor's order: the flow layout from slot 2, the root from slot
        // 0 and the title from slot 1.
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.FlowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 instead of the 0x1 used by the sibling bindings; hasPendingBindings
                // only checks for a nonzero value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // For example, setVariable(UserBindingVariables.clubItem, item) stores item and returns
        // true, while any other id returns false and stores nothing; a clubItem value that is not
        // a UserClubItem throws ClassCastException at the cast.
        if (UserBindingVariables.clubItem == variableId) {
            setClubItem((com.zalvotec.who.user.item.UserClubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClubItem(@Nullable com.zalvotec.who.user.item.UserClubItem ClubItem) {
        // Only assigns the field; mDirtyFlags and requestRebind are left untouched.
        this.mClubItem = ClubItem;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
