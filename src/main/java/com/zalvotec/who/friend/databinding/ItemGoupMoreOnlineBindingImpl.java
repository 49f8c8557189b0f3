/*
 * Implements the see-more row binding. The constructor maps the view tree into two slots, tags the
 * root from a string resource, builds one click listener and marks everything dirty. mDirtyFlags
 * records pending work as bits: 0x1 after setItem and 0x2 after invalidateAll. executeBindings
 * takes these bits and clears them under the object lock. Only bit 0x2 installs the listener on
 * the root, so the listener is wired on a full invalidate. Clicks reach the item through bindView,
 * which reads mItem at click time.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.item.GroupOnlineMoreItemView;

import unnamed.Flags;
import unnamed.ItemClickBinder;

public class ItemGoupMoreOnlineBindingImpl extends ItemGoupMoreOnlineBinding implements ItemClickBinder.ViewBinder {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
         sViewsWithIds.put(R.id.tv_see_more, 1);
    }

    @Nullable
    public final View.OnClickListener mCallback;

    // dirty flag
    public long mDirtyFlags = -1L;
    public ItemGoupMoreOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGoupMoreOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root's plain tag is filled from a string resource; the binding itself is recorded on
        // the root by setRootTag next.
        this.root.setTag(this.root.getResources().getString(com.zalvotec.business.base.R.string.skin_bg_f6f8fa_12dp_0dp_0dp_12dp));
        setRootTag(root);
        // A single listener with index 1 serves the whole row. It is created before invalidateAll
        // so executeBindings has a listener to install.
        mCallback = new ItemClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public final void bindView(int index,View view){
        // With no item set the click is ignored. Otherwise it goes to onMoreClick of whichever
        // item is current when the click happens.
        if(mItem!=null){
            mItem.onMoreClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Only FLAG_THIRD is accepted; any other id returns false and leaves mItem unchanged.
        if (Flags.FLAG_THIRD == variableId) {
            setItem((GroupOnlineMoreItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GroupOnlineMoreItemView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, but executeBindings tests only bit 0x2, so
            // setting an item does not reinstall the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Flags.FLAG_THIRD);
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
        // Trace: the constructor leaves the flags at 2, and a setItem makes them 3. This snapshot
        // is then 3, and 3 & 2 is nonzero, so the listener goes on the root. A later setItem alone
        // gives 1, and 1 & 2 is 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.root, mCallback, false);
        }
    }
}
