/*
 * Concrete binding for the search row: it maps three views from the inflated layout, tags two of
 * them with string resource values, and wires a click on the content layout to the current search
 * item. The click listener is created once and attached in executeBindings when flag 0x2 is set,
 * which invalidateAll does. setItem sets only flag 0x1, which does not reattach it. On click,
 * bindView reads mItem at that moment and posts a search event if it is non-null, so replacing the
 * item needs no rebinding.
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

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.FriendListItems;

import unnamed.BR;
import unnamed.ItemClickBinder;

public class ItemFriendListSearchBindingImpl extends ItemFriendListSearchBinding implements ItemClickBinder.ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only search_view has an id entry (slot 2); mapBindings fills slots 0 and 1 from the
        // layout without one.
        sViewsWithIds.put(R.id.search_view, 2);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemFriendListSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers slots 0 to 2, read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFriendListSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags the outer frame and the content layout with string values read from resources.
        this.root.setTag(this.root.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        this.contentLayout.setTag(contentLayout.getResources().getString(R.string.skin_friend_near_top));
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings pass has a non-null
        // listener to attach; it registers this object as binder with source id 1.
        mCallback1 = new ItemClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one flag that causes the click listener to be attached.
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
            setItem((FriendListItems.SearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FriendListItems.SearchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1 so that flags already pending, such as 0x2, survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The requested pass acts only on 0x2, so after a plain setItem it clears the flags
        // without touching any view.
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
            // Copying and clearing under the lock means a setItem that runs during this pass
            // re-marks the flags for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2 and 0x2 & 0x2 is nonzero, so the listener is
        // attached; after only setItem they are 0x1 and 0x1 & 0x2 is 0, so this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.contentLayout, mCallback1, false);
        }
    }

    @Override
    public final void bindView(int sourceId , View view) {
        // The item is read at click time, so a null item makes the click do nothing; sourceId and
        // view are not consulted.
        FriendListItems.SearchItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.postSearchEvent();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
