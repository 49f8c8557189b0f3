/*
 * Concrete binding for the battle game center layout, with no variables or expressions to
 * evaluate. Its static table maps five view IDs to slots 1 to 5 of the array built by mapBindings,
 * and slot 0 holds the root. The constructor casts those slots into the parent's fields, tags the
 * root layout with a string resource and schedules a rebind. The dirty-flag methods only track
 * whether that pending rebind has run.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;

public class FragmentBattleGameCenterBindingImpl extends FragmentBattleGameCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar ID comes from the base module's R, imported above, while the other IDs come
        // from this module's R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.back_btn, 2);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.record_tv, 3);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.battle_center_layout, 4);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.battle_game_recycler, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentBattleGameCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // Six slots: index 0 for the root, and 1 to 5 matching the values placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentBattleGameCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (FrameLayout) bindings[4]
                , (WBRefreshRecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(rootLayout.getResources().getString(R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings, since only executeBindings
     * sets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so nothing is stored and the call returns true for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
