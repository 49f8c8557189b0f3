/*
 * Concrete binding for dialog_friend_dd with no variables and no observed fields. A static table
 * assigns each view id a slot; mapBindings fills a 13-slot array from the root, with slot 0 being
 * the root LinearLayout, and the second constructor hands slots 1 to 12 to the superclass fields.
 * The remaining methods only manage mDirtyFlags: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, so hasPendingBindings reports true only between those two calls.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

public class DialogFriendDdBindingImpl extends DialogFriendDdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indexes used in the constructor; for example
        // R.id.dd_cancel_btn maps to 12, and bindings[12] becomes cancelButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_user_icon, 1);
        sViewsWithIds.put(R.id.panel_user_icon, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.identityIv, 4);
        sViewsWithIds.put(R.id.iv_user_gender, 5);
        sViewsWithIds.put(R.id.iv_user_vip, 6);
        sViewsWithIds.put(R.id.edit_input_layout, 7);
        sViewsWithIds.put(R.id.edit_input, 8);
        sViewsWithIds.put(R.id.tv_flower_cost_info, 9);
        sViewsWithIds.put(R.id.tv_vip_tip, 10);
        sViewsWithIds.put(R.id.dd_send_btn, 11);
        sViewsWithIds.put(R.id.dd_cancel_btn, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogFriendDdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at index 0 plus the twelve slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogFriendDdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(this.mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_corner18_dialog_bg));
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because this binding tracks only this one
                // flag.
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
        // No observable fields are registered, with a local field count of 0, so there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole update; the lock pairs
            // with the ones in invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
