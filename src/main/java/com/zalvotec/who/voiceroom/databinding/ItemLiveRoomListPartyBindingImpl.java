/*
 * Binds the party room list item layout to typed view fields. A static table assigns eleven view
 * ids to slots 1 to 11 of a twelve-slot array, and mapBindings fills that array from the inflated
 * tree, putting the root ConstraintLayout in slot 0. The second constructor hands those views to
 * the parent class in the parent's own parameter order, then clears the root's tag and marks one
 * binding pass as pending. No variables or observed fields are bound, so the dirty flag is only
 * set and then cleared.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.LiveLabelView;

public class ItemLiveRoomListPartyBindingImpl extends ItemLiveRoomListPartyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is an index into the bindings array read by the constructor below. For
        // example, label1 gets slot 3 but is passed before label2 in slot 2.
        sViewsWithIds.put(R.id.cover_background, 1);
        sViewsWithIds.put(R.id.label2, 2);
        sViewsWithIds.put(R.id.label1, 3);
        sViewsWithIds.put(R.id.cover_image, 4);
        sViewsWithIds.put(R.id.cover_title, 5);
        sViewsWithIds.put(R.id.tags_icon, 6);
        sViewsWithIds.put(R.id.tags_title, 7);
        sViewsWithIds.put(R.id.user_layout, 8);
        sViewsWithIds.put(R.id.user_count, 9);
        sViewsWithIds.put(R.id.user_count_icon, 10);
        sViewsWithIds.put(R.id.user_count_num, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemLiveRoomListPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root in slot 0 plus the eleven ids above, so every slot number
        // in the table stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemLiveRoomListPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (LiveLabelView) bindings[3]
            , (LiveLabelView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (Group) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (FlowAvatarLayout) bindings[8]
            );
        // The root is the only view not listed in sViewsWithIds; it always lands in slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones when this runs, so this
        // call lowers it to 0x1 and requests one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or fields that need their own
                // flags.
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

    /**
     * Nothing is bound here, so clearing the flag is the whole pass, and hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
