/*
 * Holds view references for a chat user card layout through the data-binding library, but binds no
 * variables, so the rebind cycle only sets and clears a dirty flag. The static table gives each
 * child view id a slot number. The first constructor has the library walk the inflated tree into a
 * 19-slot array, and the second passes those slots, cast to their widget types, to the superclass
 * fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class LayoutTempChatUserCardBindingImpl extends LayoutTempChatUserCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 come from this table. Slot 0 has no entry and is read below as the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cpLabel, 1);
        sViewsWithIds.put(R.id.avatarIv, 2);
        sViewsWithIds.put(R.id.userinfoLl, 3);
        sViewsWithIds.put(R.id.usernameTv, 4);
        sViewsWithIds.put(R.id.userGender, 5);
        sViewsWithIds.put(R.id.level_tv, 6);
        sViewsWithIds.put(R.id.svg_vip_img, 7);
        sViewsWithIds.put(R.id.userSpecialContainer, 8);
        sViewsWithIds.put(R.id.gameLl, 9);
        sViewsWithIds.put(R.id.gamesTitle, 10);
        sViewsWithIds.put(R.id.smallGamesContainer, 11);
        sViewsWithIds.put(R.id.partnerInfoTv, 12);
        sViewsWithIds.put(R.id.recentImageLl, 13);
        sViewsWithIds.put(R.id.picsTitle, 14);
        sViewsWithIds.put(R.id.picsContainer, 15);
        sViewsWithIds.put(R.id.recommendTv, 16);
        sViewsWithIds.put(R.id.recommendQuoteUp, 17);
        sViewsWithIds.put(R.id.recommendQuoteDown, 18);
    }

    public LayoutTempChatUserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 must stay one above the highest slot in sViewsWithIds, or slot 18
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutTempChatUserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order; for example slot 2
        // (avatarIv) goes first and slot 0 second. The leading 0 is the number of observed fields,
        // which is none here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root's own tag is cleared, and then setRootTag tags it with this binding so the
        // library can find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings runs and zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
