/*
 * Concrete data binding for the custom gift layout. It maps the inflated tree into an array,
 * passes the array slots to the parent's view fields, and keeps a dirty-flag word that drives the
 * rebind cycle. No variables or observable fields are handled, so invalidateAll only marks the
 * binding dirty and schedules a rebind, and executeBindings then just clears the flag. The writes
 * in invalidateAll and executeBindings and the read in hasPendingBindings all hold the instance
 * lock.
 */
package com.zalvotec.core.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gift.R;

public class CustomGiftLayoutBindingImpl extends CustomGiftLayoutBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the values run from 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.iv_rules, 4);
        sViewsWithIds.put(R.id.svga, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.tv_suffix, 7);
        sViewsWithIds.put(R.id.tv_flower_count, 8);
        sViewsWithIds.put(R.id.iv_flower_icon, 9);
        sViewsWithIds.put(R.id.tv_score_count, 10);
        sViewsWithIds.put(R.id.iv_score_icon, 11);
        sViewsWithIds.put(R.id.control_scroll_view_pager, 12);
        sViewsWithIds.put(R.id.tv_cost_suffix, 13);
        sViewsWithIds.put(R.id.tv_cost_num, 14);
        sViewsWithIds.put(R.id.iv_cost_unit_icon, 15);
        sViewsWithIds.put(R.id.tv_send_count, 16);
        sViewsWithIds.put(R.id.tv_send, 17);
    }

    public CustomGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 ID slots plus root slot 0; a smaller count would leave no room for index 17
        // (tv_send).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public CustomGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the observable local field count, 0 here. Each view is picked by
        // the slot assigned in the static block; for example, close was put at 3, so bindings[3]
        // becomes close.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.zalvotec.core.widget.ControlScrollViewPager) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[5]
            , (com.zalvotec.core.widget.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for binding lookup, now that the view has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding on that view can find it.
        setRootTag(root);
        // Marks the binding dirty at the end of construction so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings rather than
        // running it here.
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
        // Nothing is stored, and the call returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer runs after the superclass constructor returns, and the
     * invalidateAll call at the end of the constructor then replaces it with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
