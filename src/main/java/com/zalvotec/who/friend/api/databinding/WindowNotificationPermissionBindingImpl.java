/*
 * Concrete binding for the notification-permission layout, which has no binding variables and no
 * observable fields. A static table maps each of the 13 view ids to an index. The constructor maps
 * the root into an array, passes the indexed views to the parent in its parameter order, stores
 * the root ConstraintLayout, and then calls invalidateAll. One dirty bit is the only binding
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.zalvotec.who.friend.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.api.R;

public class WindowNotificationPermissionBindingImpl extends WindowNotificationPermissionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left for the root layout and the ids take 1 to 13. The constructor reads the
        // bindings array by these same indexes, so renumbering an id means changing both places;
        // for example bg_bottom maps to 5, and bindings[5] becomes the parent's bgBottom.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_content, 1);
        sViewsWithIds.put(R.id.bg_top, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_notice_top_img, 4);
        sViewsWithIds.put(R.id.bg_bottom, 5);
        sViewsWithIds.put(R.id.v_chat_notify, 6);
        sViewsWithIds.put(R.id.tv_chat_notify, 7);
        sViewsWithIds.put(R.id.iv_chat_notify, 8);
        sViewsWithIds.put(R.id.v_all_notify, 9);
        sViewsWithIds.put(R.id.tv_all_notify, 10);
        sViewsWithIds.put(R.id.iv_all_notify, 11);
        sViewsWithIds.put(R.id.btn_open_notify, 12);
        sViewsWithIds.put(R.id.navigation_holder, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1L, all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public WindowNotificationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 mapped ids; sIncludes is null because the layout pulls in no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public WindowNotificationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in the layout is observed. The casts and
        // their order must follow the parent constructor: bgBottom, bgTop, btnOpenNotify, and so
        // on.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's own tag before setRootTag ties root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is always read and written inside synchronized(this), here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as handled and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty bit, because the layout has no expressions that could update
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
