/*
 * Concrete data binding for fragment_flowerking_list with no variables and no observed fields.
 * mapBindings fills a five-slot array, slot 0 being the root and slots 1 to 4 the ids listed in
 * sViewsWithIds, and the constructor casts each slot into the parent's typed fields. The dirty
 * flag marks a pending rebind, and executeBindings only clears it.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.nativegame.R;

public class FragmentFlowerkingListBindingImpl extends FragmentFlowerkingListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root FrameLayout, kept here because the abstract parent has no field for it.
     */
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these put calls, not the parent constructor's parameter order.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.flower_king_list_view, 2);
        sViewsWithIds.put(R.id.month_layout, 3);
        sViewsWithIds.put(R.id.month_tv, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentFlowerkingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root in slot 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentFlowerkingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the list view comes from slot 2 and line from
        // slot 1, so each cast picks its slot by index, not by position.
        super(bindingComponent, root, 0
            , (WBRefreshRecyclerView) bindings[2]
            , (View) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's data-binding tag after mapping, as the other generated bindings do.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the same monitor that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
