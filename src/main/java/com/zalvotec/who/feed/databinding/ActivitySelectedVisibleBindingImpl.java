/*
 * Locates the views of activity_selected_visible in an inflated tree and hands them to
 * ActivitySelectedVisibleBinding. The static block fills viewIndexById, which maps view ids to
 * slots. The first constructor runs mapBindings over the root to produce an 18-slot array, and the
 * second casts each slot into the parent's fields. A single dirtyFlags long, read and written
 * under synchronized(this), records whether a rebind is pending. No variables or observable fields
 * are bound, so executeBindings only clears that flag.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.feed.R;

public class ActivitySelectedVisibleBindingImpl extends ActivitySelectedVisibleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;
    @Nullable
    public final ToolbarBinding toolbarBinding;

    public ActivitySelectedVisibleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering indexes 0 to 17. Slots 2 to 17 come from viewIndexById,
        // and slots 0 and 1 are not in it. Adding an id with index 18 or above without raising
        // this count would leave the array too short.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIndexById));
    }

    public ActivitySelectedVisibleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order. For example, the me
        // row icon is slot 15 (R.id.icon_me_visible) but fills the fifth view argument. The 0 is
        // the local field count.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RelativeLayout) bindings[6], (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[15], (ImageView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[17], (ImageView) bindings[13], (RelativeLayout) bindings[14], (LinearLayout) bindings[0], (RelativeLayout) bindings[10], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[12]);
        // -1 sets every bit; invalidateAll below narrows the value to 1.
        this.dirtyFlags = -1L;
        // Slot 1 has no entry in viewIndexById, so it is filled only when mapBindings finds that
        // view another way. When it stays null, toolbarBinding is null and callers must check it.
        this.toolbarBinding = bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null;
        // mapBindings has already read the tree at this point, so overwriting the root's tag here
        // does not disturb slot lookup.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // Records this binding on root, so a later bind on the same view can find it.
        this.setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings: the flag is 1 after
            // invalidateAll and 0 after executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is set under the lock, and requestRebind runs after the lock is released.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // No local fields are observed, so every id falls to default and the method returns false.
        switch (localFieldId) {
            default:
                result = false;
        }

        return result;
    }

    static {
        includedLayouts = null;
        // Each id maps to the slot the second constructor reads; slots must be unique and below
        // 18.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.all_visible_layout, 2);
        viewIndexById.put(R.id.icon_all_visible, 3);
        viewIndexById.put(R.id.tv_all_visible, 4);
        viewIndexById.put(R.id.iv_all_visible_check, 5);
        viewIndexById.put(R.id.friend_visible_layout, 6);
        viewIndexById.put(R.id.icon_friend_visible, 7);
        viewIndexById.put(R.id.tv_friend_visible, 8);
        viewIndexById.put(R.id.iv_friend_visible_check, 9);
        viewIndexById.put(R.id.strange_visible_layout, 10);
        viewIndexById.put(R.id.icon_strange_visible, 11);
        viewIndexById.put(R.id.tv_strange_visible, 12);
        viewIndexById.put(R.id.iv_strange_visible_check, 13);
        viewIndexById.put(R.id.me_visible_layout, 14);
        viewIndexById.put(R.id.icon_me_visible, 15);
        viewIndexById.put(R.id.tv_me_visible, 16);
        viewIndexById.put(R.id.iv_me_visible_check, 17);
    }
}
