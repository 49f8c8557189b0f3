/*
 * Binds the gift_layout so that clicks on the divider or the root call the bound item's
 * onGiftClick. Two BoundClickListener instances, with ids 1 and 2, forward clicks to onItemClick,
 * which reads mGiftItem when the click happens. executeBindings attaches these listeners only when
 * bit 0x2, set by invalidateAll, is dirty. setGiftItem sets bit 0x1, which executeBindings does
 * not test, so a new item changes what a click reaches without attaching the listeners again.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

import unnamed.UserBindingVariables;

public class GiftLayoutBindingImpl extends GiftLayoutBinding implements unnamed.BoundClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three ID-only views take slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_label, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.gift_recycler, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public GiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the tagged root and divider at 0 and 1, and the three ID-only views at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.divider.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.BoundClickListener(this, 1);
        // The ids 1 and 2 are the values onItemClick switches on: 1 is wired to the root layout
        // and 2 to the divider.
        mCallback2 = new unnamed.BoundClickListener(this, 2);
        // This runs after both listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that covers the whole layout; it does not include the giftItem
                // bit 0x1.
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
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable.
        if (UserBindingVariables.giftItem == variableId) {
            setGiftItem((com.zalvotec.who.user.item.UserGiftsItem) variable);
        }
        else {
            // The variable is left unchanged in this case.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftItem(@Nullable com.zalvotec.who.user.item.UserGiftsItem GiftItem) {
        // The field is written before the flag and the notification, so listeners for giftItem see
        // the new value.
        this.mGiftItem = GiftItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the giftItem property before the rebind is requested.
        notifyPropertyChanged(UserBindingVariables.giftItem);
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
            // Copying and clearing under the lock keeps bits set by later calls for the next pass.
            mDirtyFlags = 0;
        }
            // Example: after construction the flags are 0x2, so both views get their listener; a
            // later setGiftItem leaves only 0x1, and this branch is skipped.
            if ((dirtyFlags & 0x2L) != 0) {
                com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.divider, mCallback2, false);
                com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.rootLayout, mCallback1, false);
            }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the field into a local once keeps the null check and the call on the same item.
        com.zalvotec.who.user.item.UserGiftsItem giftItem = mGiftItem;
        // giftItem != null
        boolean giftItemJavaLangObjectNull = false;

        giftItemJavaLangObjectNull = (giftItem) != (null);
        // With no item bound, a click on either view does nothing.
        if (giftItemJavaLangObjectNull) {
            // Both source ids lead to the same call, so the divider and the root behave the same.
            switch(sourceId) {
                case 2: {
                    giftItem.onGiftClick();
                    break;
                }
                case 1: {
                    giftItem.onGiftClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftItem
        flag 1 (0x2L): null
    flag mapping end*/
}
