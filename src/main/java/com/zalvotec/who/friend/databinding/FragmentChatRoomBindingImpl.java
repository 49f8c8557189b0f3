/*
 * Concrete binding for fragment_chat_room. A static table places views at slots 3 to 21 of a
 * 22-entry array filled by mapBindings, while slots 0, 1 and 2 are read without table entries. The
 * constructor passes twenty slots to the parent in its parameter order and keeps the root
 * ConstraintLayout in mboundView0. It then clears the tags on that root and on recordPopContainer
 * and binds the record pop window from slot 2 when present. Finally it attaches to the root and
 * marks itself dirty; the bind cycle only sets and clears a synchronized dirty word, and the
 * CommonViewModel is stored without a rebind.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.databinding.RecordPopWindowBinding;
import com.zalvotec.who.friend.R;

import unnamed.Flags;

public class FragmentChatRoomBindingImpl extends FragmentChatRoomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots; ids from the base module's R class sit alongside
        // local ones because only their int values matter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 3);
        sViewsWithIds.put(R.id.top_right_bg, 4);
        sViewsWithIds.put(R.id.top_right_bg_bottom, 5);
        sViewsWithIds.put(R.id.room_top_right_top, 6);
        sViewsWithIds.put(R.id.room_current_bg_top, 7);
        sViewsWithIds.put(R.id.position, 8);
        sViewsWithIds.put(R.id.room_current_chat_user_iv, 9);
        sViewsWithIds.put(R.id.room_title_tv, 10);
        sViewsWithIds.put(R.id.room_sub_title, 11);
        sViewsWithIds.put(R.id.status_iv, 12);
        sViewsWithIds.put(R.id.user_list_view, 13);
        sViewsWithIds.put(R.id.content_layout, 14);
        sViewsWithIds.put(R.id.send_panel, 15);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.operation_panel, 16);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.extra_panel, 17);
        sViewsWithIds.put(R.id.empty_layout, 18);
        sViewsWithIds.put(R.id.empty_img, 19);
        sViewsWithIds.put(R.id.empty_content, 20);
        sViewsWithIds.put(R.id.retry_btn, 21);
    }

    /**
     * Slot 0, the only slot not passed to the parent, is kept here so the root stays reachable as
     * a ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, 21 for retry_btn, so every index the constructor
        // reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: slot 1 comes first, then 14,
     * 20, 19 and so on; 0 observable local fields matches onFieldChange always returning false.
     */
    public FragmentChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.zalvotec.who.friend.widget.ChatDialogUserListView) bindings[13]
            );
        // Clears slot 1's tag now that super has stored it as recordPopContainer.
        this.recordPopContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared as well, after it is stored in mboundView0.
        this.mboundView0.setTag(null);
        // Slot 2 may be empty; then no sub-binding is made and recordPopWindow stays null.
        this.recordPopWindow = bindings[2] != null ? RecordPopWindowBinding.bind((android.view.View)bindings[2]) : null;
        setRootTag(root);
        // Last step: replaces the all-ones start value with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so any earlier bit is lost; the rebind request is made
                // after the lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever the word is nonzero; only executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false, and a value that is not a
        // CommonViewModel throws ClassCastException.
        if (Flags.FLAG_THIRD == variableId) {
            setViewModel((com.zalvotec.common.core.base.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.common.core.base.vm.CommonViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the word without updating any view, so a rebind only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared after the methods but final and assigned in the constructor; null when slot 2 held
     * no view.
     */
    @Nullable
    public final RecordPopWindowBinding recordPopWindow;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
