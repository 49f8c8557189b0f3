/*
 * Binds a FeedSendGiftItem to the gift item layout, where only the gift icon depends on the item.
 * The constructor maps the view tree into five slots, passes four child views to the superclass,
 * and marks everything dirty. setItem stores the item and requests a rebind; executeBindings then
 * reads the icon string from the item's data and loads it into giftIcon.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.core.base.vm.viewadapter.image.ViewAdapter;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.who.feed.R;

import unnamed.BR;

public class MFeedGiftItemLayoutBindingImpl extends MFeedGiftItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs map to slots 2 to 4; slot 0 is the root layout and slot 1 the gift icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_name, 2);
        sViewsWithIds.put(R.id.gift_cost, 3);
        sViewsWithIds.put(R.id.gift_money, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MFeedGiftItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MFeedGiftItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order costIcon, giftIcon, moneyText, nameText, so slot 3
        // becomes costIcon and slot 2 becomes nameText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.giftIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root gets a fixed skin tag string instead of a cleared tag like giftIcon.
        this.rootLayout.setTag("skin:m_feed_gift_bg:bgDrawable");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, replacing the all-ones start value, so the first
                // executeBindings still passes the 0x3 mask and sets the icon even before an item
                // is set.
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
        // Any ID other than BR.item returns false; a value of another type makes the cast throw.
        if (BR.item == variableId) {
            setItem((com.zalvotec.who.feed.item.FeedSendGiftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvotec.who.feed.item.FeedSendGiftItem Item) {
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
        java.lang.String itemDataIcon = null;
        com.zalvotec.who.feed.bean.GiftPanelModel.GiftListBean itemData = null;

        // Mask 0x3 covers a new item (flag 0) and a full invalidation (flag 1). With a null item,
        // or an item whose data is null, itemDataIcon stays null and that null is passed to
        // setImageUri; item.data must be a GiftListBean or the cast throws.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.vo
                    itemData = (com.zalvotec.who.feed.bean.GiftPanelModel.GiftListBean) item.data;
                }


                if (itemData != null) {
                    // read item.vo.icon
                    itemDataIcon = itemData.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setImageUri(this.giftIcon, itemDataIcon, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
