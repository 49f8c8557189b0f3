/*
 * Concrete binding for item_group_member. mapBindings walks the inflated tree into a four-slot
 * array: the root goes in slot 0, and content, icon and user_name go in slots 1 to 3 through
 * viewIdMap. The constructor then hands those slots to the base class. Setting the item through
 * setGroupMemberItem or setVariable only stores it, and executeBindings writes nothing to the
 * views; the only effect of executeBindings is clearing mDirtyFlags.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.GroupMemberItemView;

import unnamed.BR;

public class ItemGroupMemberBindingImpl extends ItemGroupMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // These slot numbers must match the array indices the second constructor reads.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.user_name, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ItemGroupMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: one root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ItemGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (MaskImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending-rebind bit and schedules a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes 0x2.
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
        // Only BR.item is accepted; any other id returns false, which tells the caller this layout
        // has no such variable.
        if (BR.item == variableId) {
            setGroupMemberItem((GroupMemberItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupMemberItem(@Nullable GroupMemberItemView GroupMemberItem) {
        // No dirty bit or notification is raised, so changing the item does not schedule a rebind.
        this.groupMemberItem = GroupMemberItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Bit 1 marks a pending full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
