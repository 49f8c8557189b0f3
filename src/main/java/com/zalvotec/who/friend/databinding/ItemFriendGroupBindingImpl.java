/*
 * Concrete binding for a friend group row. It maps the root, header and name into slots, tags the
 * root with a string resource from the base module, and sets one click listener, built from this
 * binder, on the root. When clicked, bindView opens the group chat list of the current group item,
 * if there is one. mDirtyFlags, guarded by this binding's lock, records item changes (0x1) and
 * full invalidation (0x2), and executeBindings acts only on 0x2.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.FriendListItems;

import unnamed.BR;
import unnamed.ItemClickBinder;

public class ItemFriendGroupBindingImpl extends ItemFriendGroupBinding implements ItemClickBinder.ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The header and name are found by id into slots 1 and 2, and slot 0 is the root layout,
        // so mapBindings is given size 3.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemFriendGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFriendGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaskImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The root view's tag becomes a string read from the base module's resources.
        View rootLayout = this.rootLayout;
        rootLayout.setTag((rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A)));
        setRootTag(root);
        // Only source id 1 is created, and bindView does not look at the id in any case.
        mCallback1 = new ItemClickBinder(this, 1);
        // mDirtyFlags has already been set to all ones by its initializer at this point; this call
        // narrows it to 0x2 before the first pass.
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
        if (BR.item == variableId) {
            // A value for BR.item that is not a GroupItem fails with ClassCastException, and any
            // other id returns false.
            setGroupItem((FriendListItems.GroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupItem(@Nullable FriendListItems.GroupItem GroupItem) {
        this.mGroupItem = GroupItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.item and then schedules a pass. That pass finds only 0x1 set,
        // so it leaves the click listener as it is.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock, so bits set during this pass
        // remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.rootLayout, mCallback1, false);
        }
    }

    @Override
    public final void bindView(int sourceId , View view) {
        // The item is read at click time, so the latest one is used; a click before any item is
        // set does nothing.
        FriendListItems.GroupItem groupItem = this.mGroupItem;
        if (groupItem != null) {
            groupItem.openGroupChatList();
        }
    }

    // bit 0 (0x1L): item variable changed, bit 1 (0x2L): full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
