/*
 * Binds item_top_group_room by giving each view id a slot in a bindings array. The two-argument
 * constructor fills that array by walking the root with mapBindings, and the three-argument
 * constructor hands the slots to the parent's fields. The layout declares no variables, so the
 * dirty flag only records that a rebind was requested. invalidateAll sets bit 0 and requests a
 * rebind, hasPendingBindings reports whether the flag is nonzero, and executeBindings clears it
 * without touching any view.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class ItemTopGroupRoomBindingImpl extends ItemTopGroupRoomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root FrameLayout, so the eleven ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_icon_iv, 1);
        sViewsWithIds.put(R.id.room_desc_tv, 2);
        sViewsWithIds.put(R.id.game_desc_tv, 3);
        sViewsWithIds.put(R.id.avatar_iv_1, 4);
        sViewsWithIds.put(R.id.avatar_iv_2, 5);
        sViewsWithIds.put(R.id.avatar_iv_3, 6);
        sViewsWithIds.put(R.id.nobody_tips_tv, 7);
        sViewsWithIds.put(R.id.room_state_tv, 8);
        sViewsWithIds.put(R.id.online_icon_iv, 9);
        sViewsWithIds.put(R.id.online_count_tv, 10);
        sViewsWithIds.put(R.id.join_game_btn, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemTopGroupRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 12, one root slot plus eleven ids; a larger index in the table above
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemTopGroupRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent parameter expects. For example, slot 4, filled
        // from avatar_iv_1, becomes avatarIv1. Changing a number in the table without changing the
        // index here would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The root FrameLayout is kept in its own field because the parent exposes none for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track. This replaces the
                // all-ones value from the field initializer, which runs before this constructor
                // body.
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
        // Reports success for any id without storing the value, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
