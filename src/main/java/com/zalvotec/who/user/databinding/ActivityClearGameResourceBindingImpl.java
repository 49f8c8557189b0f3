/*
 * Fills the clear-game-resource binding from a view tree. mapBindings collects five slots. The
 * constructor passes slots 2 to 4 to the parent, binds slot 1 as a nested toolbar and keeps slot 0
 * as the root. There are no variables or observable fields, so the dirty flags only record whether
 * a pass is owed: invalidateAll sets 0x1 and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any flag is still set.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class ActivityClearGameResourceBindingImpl extends ActivityClearGameResourceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is clear_all_game_layout, 3 is clear_all_game_res_btn and 4 is game_list_rv.
        // Slots 0 and 1 are not in this table.
        sViewsWithIds.put(R.id.clear_all_game_layout, 2);
        sViewsWithIds.put(R.id.clear_all_game_res_btn, 3);
        sViewsWithIds.put(R.id.game_list_rv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Null when slot 1 is empty, as the ternary in the constructor shows.
     */
    @Nullable
    public final com.zalvotec.core.base.databinding.ToolbarBinding mboundView1;

    public ActivityClearGameResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityClearGameResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Binds the toolbar only when mapBindings found a view for slot 1; otherwise the field
        // stays null.
        this.mboundView1 = bindings[1] != null ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the root with a skin resource string read from the base module.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
        setRootTag(root);
        // Runs after every field is assigned, so the pending pass sees a complete object.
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
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
