/*
 * Implements the intimacy approve binding. It maps the layout's views into slots, installs one
 * click command on titleTv, and on each click calls notifyCallback on the current item. Its state
 * is a dirty-flag word guarded by synchronizing on the binding: setters and invalidateAll raise
 * bits and request a rebind, and executeBindings clears the bits and applies the work. Only a full
 * rebind does any view work; setting the item only changes what the click handler reads.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class ItemIntimacyApproveBindingImpl extends ItemIntimacyApproveBinding implements unnamed.ItemClickBinder.ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 and 1, holding the root and titleTv, are absent from this id map; the
        // constructor reads them from the mapped array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_intimacy_icon, 3);
        sViewsWithIds.put(R.id.desc_tv, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ItemIntimacyApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots, indices 0 to 4, one for each entry the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemIntimacyApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slot order differs from parameter order: the
        // description comes from slot 4, the images from slots 2 and 3, and the title from slot 1.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Created once and reused on every rebind, so the click target stays the same object
        // across executeBindings calls.
        mCallback = new unnamed.ItemClickBinder(this, 1);
        // Leaves bit 0x2 set, so the first executeBindings installs the click command.
        invalidateAll();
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
            // Assigning instead of OR-ing drops a pending 0x1 bit, which has no effect because
            // executeBindings never acts on 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Accepts only the variable id held in unnamed.Flags.FLAG_THIRD; any other id leaves
            // the binding untouched and returns false.
            if (unnamed.Flags.FLAG_THIRD == variableId) {
                setItem((com.zalvotec.who.friend.adapter.IntimacyApproveItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvotec.who.friend.adapter.IntimacyApproveItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is raised but executeBindings ignores it, so a new item takes effect only when
        // the click handler next reads mItem. For example, flags of 0x1 produce no view calls on
        // the next pass.
        notifyPropertyChanged(unnamed.Flags.FLAG_THIRD);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void bindView(int viewId, View view) {
        com.zalvotec.who.friend.adapter.IntimacyApproveItem item = mItem;
        boolean itemJavaLangObjectNull = false;

        // itemJavaLangObjectNull is true when item is non-null, so a click with no item set does
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.notifyCallback();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running at the same time either
            // lands before the snapshot or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, right after construction the flags are 0x2, so the command is installed;
        // after only setItem they are 0x1 and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.titleTv, mCallback, false);
        }
    }
    // bit 0x1: item changed; bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
