/*
 * Holds a binding for a constraint layout root with two SVGA player views and one plain view, and
 * declares no bindable variables. The first constructor collects the views into an array through
 * sViewsWithIds, and the second passes them to the superclass and tags the root. The second
 * constructor then calls invalidateAll, which sets a dirty flag and asks for a rebind.
 * executeBindings later clears that flag, so the only state is mDirtyFlags, always read and
 * written under this object's lock.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

public class ItemLiveRoomListTopDressBindingImpl extends ItemLiveRoomListTopDressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings below is asked for 4 slots: the root plus these three.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svga_bg, 1);
        sViewsWithIds.put(R.id.bottom_bg, 2);
        sViewsWithIds.put(R.id.svga_btn, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveRoomListTopDressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLiveRoomListTopDressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds. Slot 2 (bottom_bg) goes in as the plain view, and
        // slots 1 and 3 go in as the two SVGA views, in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[1]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked. Any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object, and keeps neither.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Java runs this initializer right after the superclass constructor
     * returns, and invalidateAll in the constructor then narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
