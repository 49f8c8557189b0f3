/*
 * Implements the sort page binding for a layout with no variables or expressions. The constructor
 * maps the root and five id-bearing views into one array slot each, passes them to the superclass
 * and schedules one rebind. Dirty flags only track whether a rebind is pending. executeBindings
 * simply clears them, and setVariable and onFieldChange have nothing to update.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;

public class FragmentSortPageBindingImpl extends FragmentSortPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so the
        // array below has six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.sliding_tab_layout, 4);
        sViewsWithIds.put(R.id.help, 5);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentSortPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-slot array using sViewsWithIds.
        // sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSortPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index to match sViewsWithIds: 3 is back, 5 help, 4 the sliding tab
        // layout, 2 the tab layout and 1 the view pager. Slot 0 is the root frame, and the local
        // field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.zalvotec.core.widget.tablayout.SlidingTabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalvotec.core.widget.HackyViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root frame's tag is cleared after mapping; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It is set under the same lock that hasPendingBindings and
                // executeBindings use.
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
        // No variables exist, so nothing is stored and every id is reported as set.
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
            // With no expressions to evaluate, a rebind just clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending; starts with every bit set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
