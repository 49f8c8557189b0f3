/*
 * Concrete binding for activity_broadcast_detail. It walks the inflated tree into a seven-slot
 * array, casts each slot into the parent's fields, and marks itself dirty at the end of
 * construction. The layout has no variables. setVariable therefore changes nothing, and
 * executeBindings only resets the dirty flags that invalidateAll sets and hasPendingBindings
 * reads. Both methods lock on this binding when touching the flags.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public class ActivityBroadcastDetailBindingImpl extends ActivityBroadcastDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 map ids to array positions, and slot 0 is the root. Reordering these would
        // break the casts below: left_back at 2 is read as an ImageView from bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.left_back, 2);
        sViewsWithIds.put(R.id.center_title, 3);
        sViewsWithIds.put(R.id.right_action, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    public ActivityBroadcastDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBroadcastDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself and becomes rootLayout, so no separate field for the root
        // is kept.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.zalvotec.widget.EmptyView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag mapBindings used on the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single initial pass as pending, then asks for it to run.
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
            // Resets the flags, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
