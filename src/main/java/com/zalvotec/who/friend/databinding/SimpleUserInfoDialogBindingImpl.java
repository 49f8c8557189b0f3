/*
 * Concrete binding for the simple user info dialog. It maps the layout's views into an array by
 * id, passes them to the base class, and tracks whether a rebind is pending. Construction calls
 * mapBindings with sViewsWithIds, stores the root FrameLayout, clears its plain tag, links the
 * root to this binding, and then calls invalidateAll. No variables or observable fields are bound,
 * so executeBindings only clears the dirty flags that invalidateAll set. Access to mDirtyFlags is
 * synchronized on the instance.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class SimpleUserInfoDialogBindingImpl extends SimpleUserInfoDialogBinding  {

    /**
     * This is null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slot each view takes in the bindings array. Slot 0
        // is not mapped here and holds the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_layout, 1);
        sViewsWithIds.put(R.id.error_msg_tv, 2);
        sViewsWithIds.put(R.id.retry_btn, 3);
        sViewsWithIds.put(R.id.retry_loading, 4);
        sViewsWithIds.put(R.id.user_panel_info, 5);
        sViewsWithIds.put(R.id.avatar_iv, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.second_space, 8);
        sViewsWithIds.put(R.id.state_container, 9);
        sViewsWithIds.put(R.id.state_icon_iv, 10);
        sViewsWithIds.put(R.id.state_tv, 11);
        sViewsWithIds.put(R.id.gender_iv, 12);
        sViewsWithIds.put(R.id.level_tv, 13);
        sViewsWithIds.put(R.id.vip_iv, 14);
        sViewsWithIds.put(R.id.playing_layout_root, 15);
        sViewsWithIds.put(R.id.playing_layout, 16);
        sViewsWithIds.put(R.id.btn, 17);
        sViewsWithIds.put(R.id.at_btn, 18);
        sViewsWithIds.put(R.id.loading_layout, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public SimpleUserInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slots 1 to 20 from sViewsWithIds, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public SimpleUserInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, atBtnView comes first but is read from slot 18, because at_btn maps to 18. The
        // local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zalvotec.sdk.loading.view.WBLoadingView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.zalvotec.core.widget.UserProfilePlayingGameView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.zalvotec.sdk.loading.view.WBLoadingView) bindings[4]
            , (android.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read to place the root in slot 0. setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit this class uses. It is set under the lock so that
                // hasPendingBindings and executeBindings see a consistent value.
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
        // No variable is stored, and the method returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because the local field count is 0 and no observable field is
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags ends the pending state that hasPendingBindings reports. No view
            // is changed.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor replaces this value with 1 through invalidateAll,
     * since field initializers run after super returns but before the rest of the constructor
     * body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
