/*
 * Maps the timeline layout's views to fields through the data binding library: the ID table
 * assigns slots, mapBindings fills a view array by slot, and the constructor passes slots 1 to 5
 * up and keeps slot 0 as the root frame. With no variables, the dirty bit only tracks
 * invalidateAll versus executeBindings.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.feed.R;

public class FragmentTimelineBindingImpl extends FragmentTimelineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view ID a slot index; 0 is left for the root, so the highest slot, 5, needs
        // an array of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.rl_photo_wall, 2);
        sViewsWithIds.put(R.id.tv_photo_entrance, 3);
        sViewsWithIds.put(R.id.expired_feed_tag_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);

    }

    @NonNull
    public final android.widget.FrameLayout rootFrame;
    /**
     * Starts with all bits set; invalidateAll narrows it to bit 1 and executeBindings zeroes it.
     */
    public long dirtyFlags = -1L;

    public FragmentTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentTimelineBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The casts and their order must match the superclass constructor's parameters; a view of
        // another type gives a ClassCastException.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4]
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // No variables are declared, so any ID is accepted and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
