/*
 * Data-binding implementation for the list-fragment layout. The static table maps seven view ids
 * to slots 1–7 of the array that mapBindings fills, and the second constructor casts those slots
 * into the typed view fields of ListFragmentBinding, with slot 0 holding the root FrameLayout. No
 * variables or observable fields are bound, so the dirty-flag methods only track whether a rebind
 * pass is still pending, and executeBindings just clears that flag.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;

public class ListFragmentBindingImpl extends ListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the three-argument constructor: bindings[4] is cast
        // to TextView, so giving my_rank_tv a different slot would end in a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.my_rank_layout, 3);
        sViewsWithIds.put(R.id.my_rank_tv, 4);
        sViewsWithIds.put(R.id.my_rank_icon, 5);
        sViewsWithIds.put(R.id.my_rank_name, 6);
        sViewsWithIds.put(R.id.my_rank_value, 7);
    }

    public ListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus the seven mapped ids; no included
        // layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root layout's tag is cleared first, then setRootTag associates this binding with
        // root, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value this class sets; any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
