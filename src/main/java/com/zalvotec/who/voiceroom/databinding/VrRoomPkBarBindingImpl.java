/*
 * Concrete binding for vr_room_pk_bar. Construction walks the inflated tree once with mapBindings,
 * filling a 21-slot array from the id-to-slot table. It then casts each slot and passes it to the
 * parent constructor in the parent's parameter order, which differs from slot order. No variables
 * or expressions are bound, so the dirty flag only records whether a rebind is pending.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class VrRoomPkBarBindingImpl extends VrRoomPkBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root; twenty ids plus the root give the
        // array size of 21.
        sViewsWithIds.put(R.id.pk_anim, 1);
        sViewsWithIds.put(R.id.room_pk_layout, 2);
        sViewsWithIds.put(R.id.bg_view, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.room_pk_icon_iv_bg, 5);
        sViewsWithIds.put(R.id.room_pk_icon_iv, 6);
        sViewsWithIds.put(R.id.room_pk_time_tv, 7);
        sViewsWithIds.put(R.id.score_progress_layout, 8);
        sViewsWithIds.put(R.id.progress_center_view, 9);
        sViewsWithIds.put(R.id.mine_user_icon_iv, 10);
        sViewsWithIds.put(R.id.other_user_ripple, 11);
        sViewsWithIds.put(R.id.other_user_icon_iv, 12);
        sViewsWithIds.put(R.id.mine_score_tv, 13);
        sViewsWithIds.put(R.id.other_score_tv, 14);
        sViewsWithIds.put(R.id.mine_user_name_tv, 15);
        sViewsWithIds.put(R.id.mine_voice_icon, 16);
        sViewsWithIds.put(R.id.other_user_name_tv, 17);
        sViewsWithIds.put(R.id.other_voice_icon, 18);
        sViewsWithIds.put(R.id.mine_end_icon, 19);
        sViewsWithIds.put(R.id.other_end_icon, 20);
    }

    public VrRoomPkBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must stay one more than the highest slot in sViewsWithIds, or mapBindings
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public VrRoomPkBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above, not the parameter order: bgView takes slot 3 (bg_view),
        // while mineEndIcon, the next parameter, takes slot 19. Slot 8, found by
        // score_progress_layout, is cast to ProgressBar, and a view of another type there throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.zalvotec.core.widget.RippleView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the tag the root carried during mapping; setRootTag then stores this binding on
        // the root under the data binding tag id.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; requestRebind schedules executeBindings, which
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers take, so a rebind requested on
            // another thread is seen.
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
            // There is nothing to evaluate, so a run only clears the flag. The field starts at -1
            // (all bits set), and invalidateAll in the constructor narrows it to 1 until this
            // first run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
