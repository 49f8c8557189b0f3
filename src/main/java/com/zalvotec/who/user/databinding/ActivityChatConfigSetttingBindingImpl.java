/*
 * Binds the chat config settings layout without any variables or computed values. It fills eleven
 * view handles from a thirteen-slot array, binds the included toolbar from slot 1 and tags the
 * root. Dirty bits set by invalidateAll are simply cleared by executeBindings, so rebinds leave
 * every view as it is.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.user.R;

public class ActivityChatConfigSetttingBindingImpl extends ActivityChatConfigSetttingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 2 holds the view with id layout, which the constructor passes as mainLayout. Slots
        // 0 and 1 are the root and the toolbar container, filled from views that carry binding
        // tags.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.part_game_download_layout, 3);
        sViewsWithIds.put(R.id.game_toggle, 4);
        sViewsWithIds.put(R.id.all_game_download_layout, 5);
        sViewsWithIds.put(R.id.live_toggle, 6);
        sViewsWithIds.put(R.id.activity_toggle, 7);
        sViewsWithIds.put(R.id.roam_layout, 8);
        sViewsWithIds.put(R.id.roam_title, 9);
        sViewsWithIds.put(R.id.roam_desc, 10);
        sViewsWithIds.put(R.id.roam_more, 11);
        sViewsWithIds.put(R.id.roam_toggle, 12);
    }
    /**
     * All bits are set at first, then the constructor's invalidateAll resets the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding mboundView1;

    public ActivityChatConfigSetttingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityChatConfigSetttingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the parameter order; for example, activityToggle comes
        // from slot 7 and gameToggle from slot 4. Any edit to the id table needs matching edits to
        // these indices.
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.ToggleButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zalvotec.core.widget.ToggleButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalvotec.core.widget.ToggleButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.zalvotec.core.widget.ToggleButton) bindings[12]
            );
        // The null check skips ToolbarBinding.bind when slot 1 is empty, leaving mboundView1 null.
        this.mboundView1 = bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Replaces the root's binding tag with a string resource read through its own resources.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass just clears the flags and hasPendingBindings then reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
