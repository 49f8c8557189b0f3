/*
 * Concrete binding for the count row. It maps the root and the text view out of the inflated
 * layout, tags the root with a string resource value, and tracks pending work in a dirty-flag
 * field. setItem only stores the item and executeBindings only clears the flags, so no view
 * content here follows the item.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.FriendListItems;

import unnamed.BR;

public class ItemFriendListNumVmBindingImpl extends ItemFriendListNumVmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives num_text slot 1 of the bindings array; slot 0 holds the root frame.
        sViewsWithIds.put(R.id.num_text, 1);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ItemFriendListNumVmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 matches the two slots, 0 and 1, read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFriendListNumVmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which agrees with onFieldChange reporting no change.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags the root with a string value read from a resource in the business base module.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b11_color_F6F8FA_242424));
        setRootTag(root);
        // Runs last so the rebind it requests sees the views and tag already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so after construction the flags hold 0x2 instead of
                // the all-ones starting value.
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
        // Any variable id other than BR.item is reported as not set by returning false.
        if (BR.item == variableId) {
            setItem((FriendListItems.FriendNumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FriendListItems.FriendNumItem Item) {
        // Only stores the item; no dirty flag is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After clearing, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
