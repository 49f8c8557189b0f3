/*
 * Holds the concrete data binding for a live-room cover item. A static table places 24 view ids at
 * slots 1 to 24 of an array, and mapBindings fills that array from the inflated tree. The
 * constructor then passes the slots, cast by type, to the superclass fields. The layout declares
 * no variables or observable fields, so mDirtyFlags is the only state: construction marks it dirty
 * and requests a rebind, and executeBindings only clears it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public class ItemLiveRoomListCoverNewBindingImpl extends ItemLiveRoomListCoverNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that view takes in the bindings array; slot 0 is kept for the
        // root LinearLayout, so the indices run 1 to 24 without gaps or repeats.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_layout, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.room_label_layout, 3);
        sViewsWithIds.put(R.id.label2, 4);
        sViewsWithIds.put(R.id.label_bg2, 5);
        sViewsWithIds.put(R.id.label_icon2, 6);
        sViewsWithIds.put(R.id.label_text2, 7);
        sViewsWithIds.put(R.id.label1, 8);
        sViewsWithIds.put(R.id.label_bg1, 9);
        sViewsWithIds.put(R.id.label_icon1, 10);
        sViewsWithIds.put(R.id.label_text1, 11);
        sViewsWithIds.put(R.id.video_red_box_iv, 12);
        sViewsWithIds.put(R.id.user_layout, 13);
        sViewsWithIds.put(R.id.level_layout, 14);
        sViewsWithIds.put(R.id.level_bg1, 15);
        sViewsWithIds.put(R.id.level_icon1, 16);
        sViewsWithIds.put(R.id.level_text1, 17);
        sViewsWithIds.put(R.id.board_layout, 18);
        sViewsWithIds.put(R.id.user_name, 19);
        sViewsWithIds.put(R.id.video_flag_layout, 20);
        sViewsWithIds.put(R.id.video_flag_iv, 21);
        sViewsWithIds.put(R.id.room_name, 22);
        sViewsWithIds.put(R.id.room_people_icon, 23);
        sViewsWithIds.put(R.id.room_people, 24);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemLiveRoomListCoverNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root at slot 0 plus the 24 views with ids, which keeps it one
        // above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ItemLiveRoomListCoverNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are tracked. The casts follow the superclass parameter
        // order, not slot order, so bindings[18] (board_layout) comes first as a TailLayout.
        super(bindingComponent, root, 0
            , (TailLayout) bindings[18]
            , (RCImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (ImageView) bindings[23]
            , (FlowAvatarLayout) bindings[13]
            , (TextView) bindings[19]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[20]
            , (SVGAPlayerImageView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root layout's tag is cleared after mapping, and setRootTag then stores this binding
        // on root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is enough because there are no variable bits; any nonzero value
                // counts as a pending rebind.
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
        // This layout has no variables; the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flags;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
