/*
 * Builds the cost hint binding from an inflated tree and runs ViewDataBinding's dirty-flag cycle
 * with nothing to bind. mapBindings uses sViewsWithIds to place the root LinearLayout and four
 * TextViews in a five-slot array. The second constructor casts the TextViews for the base class,
 * stores the binding on the root and calls invalidateAll. That sets mDirtyFlags to 0x1 and
 * requests a rebind. executeBindings later just resets the flags.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Generated binding with no variables, in the pattern of ItemAuctionPriceOptionBindingImpl; the root
 * LinearLayout is held as mboundView0.
 */
public class DialogCostHintMoodBindingImpl extends DialogCostHintMoodBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings slot, starting at 1 because the root takes slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.no_notify_view, 2);
        sViewsWithIds.put(R.id.notify_view, 3);
        sViewsWithIds.put(R.id.cancel_view, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at first; lowered to 0x1 by the constructor's invalidateAll and cleared by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogCostHintMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus four ids; cancel_view takes slot 4, the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogCostHintMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root here is a LinearLayout, so casting bindings[0] to another type would throw. Its
        // tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Keeps this write ordered with the reads in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass.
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

    /**
     * There are no variables, so the value is ignored and every id gives true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed (count 0), so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flags are reset; the four TextViews receive no bound values.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
