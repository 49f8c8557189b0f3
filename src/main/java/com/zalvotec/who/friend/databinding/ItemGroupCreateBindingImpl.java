/*
 * Implements the create-group label binding, whose whole layout is one TextView held in slot 0.
 * The constructor gives that view a skin tag string and one click listener, then does a full
 * invalidate. The flag bits are 0x1 for a new item and 0x2 for invalidateAll. executeBindings
 * installs the listener on the label only when 0x2 is set. A click goes through bindView to the
 * current item's onTagClick, or is dropped when no item is set.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.friend.item.GroupCreateItem;

import unnamed.Flags;
import unnamed.ItemClickBinder;

public class ItemGroupCreateBindingImpl extends ItemGroupCreateBinding implements ItemClickBinder.ViewBinder {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public final View.OnClickListener mCallback;

    // dirty flag
    public long mDirtyFlags = -1L;
    public ItemGroupCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemGroupCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag is a fixed string set once at construction; nothing in this class reads it.
        this.label.setTag("skin:item_group_create_label:bgDrawable|skin:create_group_label_text:textColor");
        setRootTag(root);
        // Index 1 is the only index created, so bindView does not check the index it receives.
        mCallback = new ItemClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public final void bindView(int index,View view){
        if(mItem!=null){
            mItem.onTagClick();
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
        // Any id other than FLAG_THIRD is reported as not set. A value of the wrong type for
        // FLAG_THIRD fails the cast.
        if (Flags.FLAG_THIRD == variableId) {
            setItem((GroupCreateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GroupCreateItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after construction the flag is 2, and setItem makes it 3. Once
            // executeBindings has run the flag is 0, and setItem then makes it 1, which installs
            // nothing because only 0x2 is tested.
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
            // Snapshot and clear happen under the lock. A setItem that runs just after this sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.label, mCallback, false);
        }
    }
}
