/*
 * Binds one PK start list row to a PkStartItem. It loads the avatar from the icon of the item's
 * RoomPkSearchBean and routes join-button and avatar clicks back to the item. Two dirty bits drive
 * executeBindings: 0x1, raised by setItem, reloads the avatar, and 0x2, raised by invalidateAll,
 * reloads the avatar and attaches both click listeners. The constructor maps seven slots: the root
 * at 0, avatarIv at 1, joinBtn at 2, then ripple, name, sex and number found by id. It then resets
 * tags, creates the callbacks and calls invalidateAll.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.item.PkStartItem;

import unnamed.BR;
import unnamed.ClickCallback;

public class PkStartItemBindingImpl extends PkStartItemBinding implements ClickCallback.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ripple, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.sex_iv, 5);
        sViewsWithIds.put(R.id.num_tv, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public PkStartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PkStartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.zalvotec.core.widget.RippleView) bindings[3]
                , (android.widget.ImageView) bindings[5]
        );
        // The join button is left holding a fixed string tag, while the avatar and the root have
        // their tags cleared.
        this.joinBtn.setTag("skin:family_join_btn:bgDrawable|skin:pk_order_text_color:textColor");
        this.avatarIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }


    // Dispatches a click by its callback id to the bound item
    @Override
    public final void onItemClick(int requester, View v) {
        // Callback 2 on joinBtn calls reserveMatch and callback 1 on avatarIv calls
        // openUserDetail, each on the item current at click time. A null item ignores the click.
        switch (requester) {
            case 2:
                if (getItem() != null) {
                    getItem().reserveMatch();
                }
                break;
            case 1:
                if (getItem() != null) {
                    getItem().openUserDetail();
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once so the whole pass works from a single value even if setItem runs on
        // another thread meanwhile.
        com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel item = mItem;
        java.lang.String itemDataIconImg = null;
        com.zalvotec.who.voiceroom.bean.RoomPkSearchBean itemData = null;

        // Mask 0x3 covers both bits, so either setItem (0x1) or invalidateAll (0x2) recomputes the
        // icon URL.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // item.data is cast to RoomPkSearchBean; data of any other type throws
                        // ClassCastException here.
                        itemData = (com.zalvotec.who.voiceroom.bean.RoomPkSearchBean) item.data;
                    }

                    if (itemData != null) {
                        itemDataIconImg = itemData.iconImg;
                    }
        }
        // Listeners are attached only on bit 0x2: after setItem the flags are 0x1, 0x1 & 0x2 is 0,
        // so a rebound row keeps its existing listeners. Those listeners still reach the new item
        // through getItem.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewAdapter.setOnClickCommand(this.joinBtn, mCallback2, false);
                ViewAdapter.setOnClickCommand(this.avatarIv, mCallback1, false);
        }
        // Runs on either bit, so the avatar reloads after every setItem. With a null item or null
        // data, the URL passed on is null.
        if ((dirtyFlags & 0x3L) != 0) {
                com.zalvotec.common.core.base.vm.viewadapter.image.ViewAdapter.setImageUriCircle(this.avatarIv, itemDataIconImg, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((PkStartItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PkStartItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    // dirty flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
