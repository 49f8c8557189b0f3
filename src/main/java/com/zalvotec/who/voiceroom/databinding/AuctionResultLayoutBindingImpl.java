/*
 * Concrete binding for the result layout. mapBindings walks the inflated tree once and collects
 * its 22 views into an array, and the constructor passes those slots to the parent in field order.
 * The static sViewsWithIds table gives each id its slot, and slot 0 is the root ConstraintLayout.
 * A single dirty-flag word marks a pending rebind: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. No variables or observed fields
 * exist, so a rebind only clears the flag.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

public class AuctionResultLayoutBindingImpl extends AuctionResultLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need bindings of their own, so mapBindings has none to create.
        sIncludes = null;
        // Maps each view id to its array slot. For example, R.id.svga gets slot 1, which the
        // constructor passes as svga, and R.id.tv_time gets slot 21, the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svga, 1);
        sViewsWithIds.put(R.id.bkg, 2);
        sViewsWithIds.put(R.id.success_group, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.highest_user_layout, 5);
        sViewsWithIds.put(R.id.highest_user_avatar, 6);
        sViewsWithIds.put(R.id.highest_user_ring, 7);
        sViewsWithIds.put(R.id.highest_user_name, 8);
        sViewsWithIds.put(R.id.center_layout, 9);
        sViewsWithIds.put(R.id.auctioneer_user_layout, 10);
        sViewsWithIds.put(R.id.auctioneer_user_ring, 11);
        sViewsWithIds.put(R.id.auctioneer_user_avatar, 12);
        sViewsWithIds.put(R.id.auctioneer_user_name, 13);
        sViewsWithIds.put(R.id.auction_info_item_bkg, 14);
        sViewsWithIds.put(R.id.auction_info_item_promise, 15);
        sViewsWithIds.put(R.id.auction_info_item_relation, 16);
        sViewsWithIds.put(R.id.auction_info_item_relation_time, 17);
        sViewsWithIds.put(R.id.price_layout, 18);
        sViewsWithIds.put(R.id.iv_gift_icon, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuctionResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at index 0 plus the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AuctionResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter order; for example,
        // auctionInfoItemBkg, the first view argument, comes from slot 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.zalvotec.core.widget.DrawableCenterTextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zalvotec.core.widget.DrawableCenterTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so looking
        // up the binding from the view later finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field's initializer sets every bit, but it runs right after super returns,
                // before the constructor body, so this call leaves only the value 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no view is updated, since nothing is bound
            // to one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
