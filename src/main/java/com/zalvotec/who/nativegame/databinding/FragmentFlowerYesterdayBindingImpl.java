/*
 * Concrete data binding for fragment_flower_yesterday that has no variables and observes no
 * fields. Construction maps the view tree into a two-slot array using sViewsWithIds, hands the
 * slots to the abstract parent, tags the root and schedules a rebind. After that, the dirty-flag
 * word only records whether that rebind is still pending, and executeBindings clears it without
 * touching any view.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.nativegame.R;

public class FragmentFlowerYesterdayBindingImpl extends FragmentFlowerYesterdayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the list view's id to slot 1; slot 0 holds the layout root, which the constructor
        // below casts to FrameLayout.
        sViewsWithIds.put(R.id.flower_king_list_view, 1);
    }

    /**
     * Nonzero means a rebind is pending; it starts as all ones and invalidateAll narrows it to the
     * single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentFlowerYesterdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the one id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentFlowerYesterdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WBRefreshRecyclerView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tag that mapBindings read from the root, so the view no longer carries it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's monitor, the same lock hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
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
        // Only clears the flag; with nothing bound, no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
