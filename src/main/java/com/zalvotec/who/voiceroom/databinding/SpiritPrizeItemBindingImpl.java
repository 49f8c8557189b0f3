/*
 * Concrete binding for spirit_prize_item. It maps the root ConstraintLayout and the image and name
 * views into a three-slot array and keeps a dirty-flag mask guarded by synchronized(this). setItem
 * only stores the item, and executeBindings only clears the mask, so this binding writes nothing
 * to the views. hasPendingBindings reports true from construction until the first executeBindings
 * after invalidateAll.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.item.SpiritPrizeItem;

import unnamed.BR;

public class SpiritPrizeItemBindingImpl extends SpiritPrizeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots for the views located by id. Slot 0 is the root, which the constructor reads
        // separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * -1 means every bit is set until invalidateAll replaces it in the constructor.
     */
    public long mDirtyFlags = -1L;

    public SpiritPrizeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: root in slot 0, img in slot 1, name_tv in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SpiritPrizeItemBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a nonzero mask matters here. hasPendingBindings tests for nonzero, and
            // executeBindings resets the mask without reading any bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows it was not handled.
        if (BR.item == variableId) {
            setItem((SpiritPrizeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SpiritPrizeItem Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the mask, so hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
