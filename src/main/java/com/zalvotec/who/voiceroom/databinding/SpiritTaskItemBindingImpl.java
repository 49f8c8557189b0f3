/*
 * Concrete binding for spirit_task_item. It maps the root ConstraintLayout, progress bar, name and
 * icon into a four-slot array and keeps a dirty-flag mask guarded by synchronized(this). setItem
 * only stores the item, and executeBindings only clears the mask, so this binding writes nothing
 * to the views. The constructor ends with invalidateAll, so a rebind is pending until
 * executeBindings first runs.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.item.SpiritTaskItem;

import unnamed.BR;

public class SpiritTaskItemBindingImpl extends SpiritTaskItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id score_progress_layout fills slot 1, which the constructor casts to
        // ProgressBar. If the layout gives that id to any other type, construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.score_progress_layout, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.icon_iv, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * -1 has every bit set until invalidateAll sets 0x2 at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public SpiritTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: root in slot 0 and the three id-mapped views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SpiritTaskItemBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slots are passed in the superclass parameter order: icon (slot 3), name (slot 2), then
        // progress (slot 1).
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only a nonzero mask matters here. hasPendingBindings tests for nonzero, and
        // executeBindings clears the mask without reading any bit.
        synchronized (this) {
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
        // Any other variable id returns false, signalling that the variable was not handled.
        if (BR.item == variableId) {
            setItem((SpiritTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SpiritTaskItem Item) {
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
