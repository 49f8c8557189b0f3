/*
 * Concrete binding for item_group_member_label that shows the bound item's label text and forwards
 * a tap on the row to the item. Setting the item raises dirty bit 0 and schedules a rebind.
 * executeBindings then copies data.tagDesc into labelName when bit 0 or bit 1 is set, and installs
 * the click listener only when bit 1, full invalidation, is set. The listener is built once, and
 * bindView reads the item when it is called, so swapping items needs no new listener.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.item.GroupMemberLabelItem;

import unnamed.BR;
import unnamed.ItemClickBinder;

public class ItemGroupMemberLabelBindingImpl extends ItemGroupMemberLabelBinding implements ItemClickBinder.ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only label_icon is mapped here, to slot 2; slots 0 and 1, the root and labelName, are
        // filled by mapBindings without an entry in this map.
        viewIdMap.put(R.id.label_icon, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback;

    public ItemGroupMemberLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, labelName and labelIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public ItemGroupMemberLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: labelIcon comes from slot 2 and labelName from slot
        // 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.labelName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built once per binding with this object and the id 1, then installed on rootLayout
        // during executeBindings.
        clickCallback = new ItemClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, so the next executeBindings sets both the text and the click
                // listener.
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
            setGroupMemberLabelItem((GroupMemberLabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupMemberLabelItem(@Nullable GroupMemberLabelItem GroupMemberLabelItem) {
        this.groupMemberLabelItem = GroupMemberLabelItem;
        synchronized(this) {
            // ORs in bit 0 so that a pending full rebind on bit 1 is kept. For example, 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told about the change, then executeBindings is scheduled.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // raises its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupMemberLabelItemDataTagDesc = null;
        com.zalvotec.who.friend.item.GroupMemberLabelItem groupMemberLabelItem = this.groupMemberLabelItem;
        com.zalvotec.sdk.core.storage.db.dao.GroupMemeber.Label groupMemberLabelItemData = null;

        // 0x3 covers both bits, so either an item change or a full rebind refreshes the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (groupMemberLabelItem != null) {
                    // read groupMemberLabelItem.data
                    groupMemberLabelItemData = groupMemberLabelItem.data;
                }


                if (groupMemberLabelItemData != null) {
                    // read groupMemberLabelItem.data.tagDesc
                    groupMemberLabelItemDataTagDesc = groupMemberLabelItemData.tagDesc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item or null data the text is null, so the view is emptied rather than
            // left showing the previous label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, groupMemberLabelItemDataTagDesc);
        }
        // Runs only on full invalidation, such as the first pass after construction; an item
        // change alone, 0x1, does not reinstall the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.setOnClickCommand(this.rootLayout, this.clickCallback, false);
        }
    }
    // Click on the root layout is forwarded to the bound item.
    @Override
    public final void bindView(int type, android.view.View view) {
        // Reads the field at click time, so whichever item is bound when the tap happens receives
        // it; with no item bound, the click does nothing.
        GroupMemberLabelItem groupMemberLabelItem = this.groupMemberLabelItem;

        if (groupMemberLabelItem != null) {
            groupMemberLabelItem.onLabelClick();
        }
    }
    // Bit 0: bound item changed; bit 1: full rebind pending.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
