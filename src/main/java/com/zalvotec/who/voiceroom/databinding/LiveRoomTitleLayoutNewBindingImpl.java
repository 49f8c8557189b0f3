/*
 * Concrete binding for the room title bar. It maps 21 view ids to slots, lets the library fill a
 * 22-entry array from the inflated tree, and passes the typed slots to the parent constructor. The
 * root ConstraintLayout is kept in a field of its own. With no variables or expressions,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

public class LiveRoomTitleLayoutNewBindingImpl extends LiveRoomTitleLayoutNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 hold the id-bearing views; slot 0 is the root constraint layout, which
        // gets its own field.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must equal the bindings index the three-argument constructor reads for
        // the same view.
        sViewsWithIds.put(R.id.room_back_iv, 1);
        sViewsWithIds.put(R.id.iv_room_avatar, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.room_name_tv, 4);
        sViewsWithIds.put(R.id.room_id_tv, 5);
        sViewsWithIds.put(R.id.room_follow_tv, 6);
        sViewsWithIds.put(R.id.club_fans_tv, 7);
        sViewsWithIds.put(R.id.svga_addfans_bling, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.view_naming_gift, 11);
        sViewsWithIds.put(R.id.room_out_iv, 12);
        sViewsWithIds.put(R.id.room_online_count, 13);
        sViewsWithIds.put(R.id.contribute_layout, 14);
        sViewsWithIds.put(R.id.contribute_first_recycler, 15);
        sViewsWithIds.put(R.id.game_bkg, 16);
        sViewsWithIds.put(R.id.iv_game_back_arrow, 17);
        sViewsWithIds.put(R.id.tv_game_back_text, 18);
        sViewsWithIds.put(R.id.iv_game_logo, 19);
        sViewsWithIds.put(R.id.game_back_group, 20);
        sViewsWithIds.put(R.id.room_close_iv, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveRoomTitleLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: root slot 0 plus the 21 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LiveRoomTitleLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, and the 0 says no observable
        // fields are tracked. The casts throw if slot 9 is not a Barrier, 15 not a RecyclerView,
        // 20 not a Group, 8 not an SVGAPlayerImageView, or 11 not a NamingGiftEnterView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Space) bindings[10]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.zalvotec.who.voiceroom.feature.namegift.fragment.view.NamingGiftEnterView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            );
        // Slot 0 is the root view, which is absent from sViewsWithIds; the cast requires the
        // layout root to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has finished.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view, so later bind calls on it can find it.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones right after super returned; this call
        // resets it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked, so this write cannot interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and drops the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
