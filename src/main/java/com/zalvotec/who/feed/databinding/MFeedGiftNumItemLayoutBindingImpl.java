/*
 * Binds a FeedSendGiftNumItem to its layout, writing the item's name and its number, as text, into
 * two text views. No view IDs are mapped, so the three slots hold the tagged root, numText and
 * nameText. setItem stores the item and requests a rebind; executeBindings reads the GiftSelectNum
 * from item.data and sets both texts.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;

import unnamed.BR;

public class MFeedGiftNumItemLayoutBindingImpl extends MFeedGiftNumItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MFeedGiftNumItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MFeedGiftNumItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes nameText and slot 1 becomes numText, following the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.numText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, so the first executeBindings passes the 0x3 mask and writes
                // both texts even when no item is set.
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
        // Only BR.item is accepted; any other ID returns false, and a value that is not a
        // FeedSendGiftNumItem makes the cast throw.
        if (BR.item == variableId) {
            setItem((com.zalvotec.who.feed.item.FeedSendGiftNumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvotec.who.feed.item.FeedSendGiftNumItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseItemViewModel item = this.mItem;
        int ItemDataNum = 0;
        java.lang.String ItemDataName = null;
        java.lang.String integerToStringItemDataNum = null;
        com.zalvotec.who.feed.bean.GiftPanelModel.GiftSelectNum itemData = null;

        // Runs for a new item or a full invalidation. A null item or null data leaves ItemDataNum
        // at 0 and ItemDataName null, so numText shows "0" and nameText is given null; item.data
        // must be a GiftSelectNum or the cast throws.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.vo
                    itemData = (com.zalvotec.who.feed.bean.GiftPanelModel.GiftSelectNum) item.data;
                }


                if (itemData != null) {
                    // read item.vo.num
                    ItemDataNum = itemData.num;
                    // read item.vo.name
                    ItemDataName = itemData.name;
                }


                // read String.valueOf(item.vo.num)
                integerToStringItemDataNum = java.lang.String.valueOf(ItemDataNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ItemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, integerToStringItemDataNum);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
