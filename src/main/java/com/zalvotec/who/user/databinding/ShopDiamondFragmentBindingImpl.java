/*
 * Concrete binding for the diamond-shop fragment layout, which has a RelativeLayout root.
 * mapBindings walks the tree once and fills a nine-slot array: slot 0 is the root and slots 1 to 8
 * are the ids registered in sViewsWithIds. The second constructor casts those slots into the
 * parent's fields. No variables or observable fields are bound, so the dirty flag only tracks
 * whether a rebind pass is pending, and executeBindings just clears it.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.user.R;
import com.zalvotec.widget.EmptyView;

public class ShopDiamondFragmentBindingImpl extends ShopDiamondFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array. Each must agree with the casts in the constructor
        // and stay below the count of 9 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.diamond_recyclerView, 1);
        sViewsWithIds.put(R.id.view_gradient, 2);
        sViewsWithIds.put(R.id.cl_bottom_pay, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.tv_pay_way, 5);
        sViewsWithIds.put(R.id.recycler_pay, 6);
        sViewsWithIds.put(R.id.tv_recharge, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ShopDiamondFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShopDiamondFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example, the first,
        // clBottomPay, comes from slot 3, and the last, viewTop, comes from slot 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (WBRecyclerView) bindings[1]
            , (EmptyView) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value with 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
            if (mDirtyFlags != 0) {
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
        // The local field count is 0, so no observable is registered and no change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
