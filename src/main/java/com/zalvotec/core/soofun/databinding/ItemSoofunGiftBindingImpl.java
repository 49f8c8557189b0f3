/*
 * Concrete binding for the gift item layout: it finds the root and the five id-carrying views in
 * one pass over the view tree, hands them to the abstract parent, and tracks pending work with a
 * single dirty flag. The layout has no variables or observed fields, so a rebind only clears that
 * flag. dirtyFlags is 1 after invalidateAll and 0 after executeBindings, and it is always changed
 * under the binding's lock.
 */
package com.zalvotec.core.soofun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.soofun.R;

public class ItemSoofunGiftBindingImpl extends ItemSoofunGiftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, which is why mapBindings is asked for 6 slots: the root plus these five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift_icon, 1);
        sViewsWithIds.put(R.id.tv_gift_name, 2);
        sViewsWithIds.put(R.id.ll_cost, 3);
        sViewsWithIds.put(R.id.iv_coin, 4);
        sViewsWithIds.put(R.id.tv_gift_cost, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemSoofunGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSoofunGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index comes from sViewsWithIds. For example, iv_coin was put at 4 and so
        // becomes coinIcon. Changing an index there needs the same change here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
