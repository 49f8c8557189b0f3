/*
 * Binds the add-friends header layout: a static id table tells mapBindings which views fill seven
 * slots, and the constructor hands five to the superclass, keeps the root, wraps an optional
 * toolbar and requests a rebind. A lock-guarded dirty-flag word tracks pending work; invalidateAll
 * sets it, and executeBindings clears it without writing any view.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

import unnamed.BR;

public class AddFriendsHeaderLayoutBindingImpl extends AddFriendsHeaderLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps child ids to slots 2 to 6; slots 0 and 1 hold the root and the toolbar, and the
        // highest slot, 6, is why mapBindings asks for 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_user_sure_tv, 2);
        sViewsWithIds.put(R.id.search_user_edit, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.ll_root, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
    }
    /**
     * -1 sets every bit, so a new instance reports pending bindings until invalidateAll narrows it
     * to 0x2 or executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.zalvotec.core.base.databinding.ToolbarBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AddFriendsHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AddFriendsHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; the views come from slots 5, 4, 3, 2 and 6, so
        // the ll_root view registered at slot 5 goes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 1 can be empty, which leaves mboundView1 null.
        this.mboundView1 = (bindings[1] != null) ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the addFriendsViewModel id is handled; any other id returns false, so the caller
        // knows the variable was not set.
        if (BR.addFriendsViewModel == variableId) {
            setAddFriendsViewModel((com.zalvotec.who.friend.viewmodel.AddFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddFriendsViewModel(@Nullable com.zalvotec.who.friend.viewmodel.AddFriendsViewModel AddFriendsViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mAddFriendsViewModel = AddFriendsViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
