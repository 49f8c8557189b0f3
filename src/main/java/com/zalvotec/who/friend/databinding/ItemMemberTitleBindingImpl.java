/*
 * Implements the title binding over a single-view layout whose root is the title text. Nothing
 * bound reads the view model, so setViewModel only stores it and executeBindings only clears the
 * dirty mask. The mask is guarded by synchronizing on the binding. invalidateAll sets it to 0x2
 * and requests a rebind, and hasPendingBindings reports true until the next executeBindings clears
 * it.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class ItemMemberTitleBindingImpl extends ItemMemberTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no ID table, so mapBindings below fills only slot 0, the root title
        // view.
        sViewsWithIds = null;
    }

    public ItemMemberTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMemberTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes titleTv, so the title and the root are one view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // After mapping, the title's tag is overwritten with a string resource.
        this.titleTv.setTag(titleTv.getResources().getString(com.zalvotec.who.friend.R.string.skin_friend_search_key));
        // Registers this binding on the root so the library can recover it from the view.
        setRootTag(root);
        // The mask starts as all ones, and this sets it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the mask is exactly 0x2 afterwards.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other ID returns false, and a wrong-typed value fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalvotec.who.friend.adapter.GroupMemberItemFactory.TitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalvotec.who.friend.adapter.GroupMemberItemFactory.TitleItemViewModel ViewModel) {
        // No view reads the model, so neither a dirty bit nor a rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the only step; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; invalidateAll sets 0x2
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
