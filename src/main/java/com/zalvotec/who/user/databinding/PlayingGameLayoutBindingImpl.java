/*
 * Fills the ten fields of PlayingGameLayoutBinding from the views found in playing_game_layout and
 * tracks pending rebinds in mDirtyFlags. No variables or observable fields are bound, so a rebind
 * only resets the flags.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class PlayingGameLayoutBindingImpl extends PlayingGameLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. The
        // numbers follow the order of the puts, not the order of the fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_game, 1);
        sViewsWithIds.put(R.id.group_game_name, 2);
        sViewsWithIds.put(R.id.small_game, 3);
        sViewsWithIds.put(R.id.small_game_prefix, 4);
        sViewsWithIds.put(R.id.small_game_name, 5);
        sViewsWithIds.put(R.id.small_game_enter, 6);
        sViewsWithIds.put(R.id.living_owner_layout, 7);
        sViewsWithIds.put(R.id.living_animator_iv, 8);
        sViewsWithIds.put(R.id.live_room_text, 9);
    }

    public PlayingGameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PlayingGameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so each one pulls its own slot. For
        // example, liveRoomText is the third argument but comes from slot 9, because
        // live_room_text was mapped to 9.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so mDirtyFlags changes from all ones to 0x1 and
        // a rebind is requested.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
