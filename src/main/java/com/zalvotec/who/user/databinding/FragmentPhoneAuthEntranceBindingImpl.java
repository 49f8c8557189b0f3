/*
 * Concrete binding for fragment_phone_auth_entrance with no bound variables or expressions. A
 * static table maps each view id to a slot, and mapBindings fills a 12-slot array from the
 * inflated tree, with slot 0 being the root FrameLayout. The array constructor hands the slots to
 * the parent in its parameter order. It then sets the root tag and calls invalidateAll.
 * mDirtyFlags, guarded by synchronized(this), tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class FragmentPhoneAuthEntranceBindingImpl extends FragmentPhoneAuthEntranceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id and value its slot in the bindings array. For example, has_reply_btn
        // maps to 9, which the constructor passes as hasReplyBtn. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.switch_account_iv, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phone_num_tv, 4);
        sViewsWithIds.put(R.id.rebind_tips_tv, 5);
        sViewsWithIds.put(R.id.next_btn, 6);
        sViewsWithIds.put(R.id.phone_not_available_tv, 7);
        sViewsWithIds.put(R.id.resend_btn, 8);
        sViewsWithIds.put(R.id.has_reply_btn, 9);
        sViewsWithIds.put(R.id.help_ll, 10);
        sViewsWithIds.put(R.id.help_iv, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentPhoneAuthEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at 0 plus the eleven ids numbered 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPhoneAuthEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // helpIv comes from slot 11 and helpLl from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag runs on the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bindings as pending at construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
