/*
 * Builds the often game item binding by mapping the seven child views and the FrameLayout root
 * once at construction. Child views go to the base class; the root is kept here. No data is bound:
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, hasPendingBindings reports non-zero
 * as pending, and executeBindings resets it to 0. The constructor calls invalidateAll last, so a
 * fresh binding starts with pending work.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class ItemUserProfileOftenGameBindingImpl extends ItemUserProfileOftenGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 7 index the bindings array, with 0 reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.often_game_bg, 1);
        sViewsWithIds.put(R.id.game_icon_iv, 2);
        sViewsWithIds.put(R.id.game_level_tv, 3);
        sViewsWithIds.put(R.id.game_name_tv, 4);
        sViewsWithIds.put(R.id.iv_dazi_entrance, 5);
        sViewsWithIds.put(R.id.bg_meet_name, 6);
        sViewsWithIds.put(R.id.tv_meet_name, 7);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemUserProfileOftenGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemUserProfileOftenGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not field order: bgMeetName is slot 6 (bg_meet_name), gameIcon
        // slot 2 (game_icon_iv), oftenGameBg slot 1, daziEntrance slot 5 (iv_dazi_entrance) and
        // meetName slot 7 (tv_meet_name). Changing sViewsWithIds needs the matching change here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.zalvotec.core.widget.MarqueeTextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves this binding recorded on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only non-zero matters to hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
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
            // Clears the flag; no view receives data in this pass.
            mDirtyFlags = 0;
        }
    }
}
