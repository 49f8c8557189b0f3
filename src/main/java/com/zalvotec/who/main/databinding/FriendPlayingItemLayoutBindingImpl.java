/*
 * Concrete binding for the friend-playing item. A static table gives each of the thirteen view ids
 * a slot, mapBindings fills the slot array from the root, and the constructor casts slots 1 to 13
 * into the parent's fields and keeps slot 0 as the root FrameLayout. A long mDirtyFlags, read and
 * written under the instance lock, tracks a pending rebind: invalidateAll sets it and calls
 * requestRebind, and executeBindings clears it. No view is updated during a rebind.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MarqueeTextView;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.who.friend.widget.DaziIconsView;
import com.zalvotec.who.main.R;

public class FriendPlayingItemLayoutBindingImpl extends FriendPlayingItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.user_name_fl, 2);
        sViewsWithIds.put(R.id.user_name_tv, 3);
        sViewsWithIds.put(R.id.user_name_view, 4);
        sViewsWithIds.put(R.id.icon_fl, 5);
        sViewsWithIds.put(R.id.sex_iv, 6);
        sViewsWithIds.put(R.id.dazi_icon_ll, 7);
        sViewsWithIds.put(R.id.game_iv, 8);
        sViewsWithIds.put(R.id.game_name_tv, 9);
        sViewsWithIds.put(R.id.action_btn, 10);
        sViewsWithIds.put(R.id.guide_line, 11);
        sViewsWithIds.put(R.id.avatar_iv, 12);
        sViewsWithIds.put(R.id.tips_pop_tv, 13);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public FriendPlayingItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots: the root plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FriendPlayingItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[10], (MaskImageView) bindings[12]
            , (CardView) bindings[1], (DaziIconsView) bindings[7]
            , (ImageView) bindings[8], (MarqueeTextView) bindings[9]
            , (Guideline) bindings[11], (FrameLayout) bindings[5]
            , (ImageView) bindings[6], (TextView) bindings[13]
            , (FrameLayout) bindings[2], (TextView) bindings[3]
            , (UserNamePAGView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets, and executeBindings clears it.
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
        // Returns true for any id while storing nothing, because this binding has no variable
        // fields to fill.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, until the invalidateAll call in the constructor replaces it with
     * 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
