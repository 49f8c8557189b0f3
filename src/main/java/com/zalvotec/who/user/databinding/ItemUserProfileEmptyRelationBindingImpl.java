/*
 * Builds the binding for the empty relation item by locating its two child views and its
 * LinearLayout root once at construction. Nothing is bound to data, so mDirtyFlags is the only
 * state: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. The constructor ends with invalidateAll, so a new binding reports
 * pending work until its first executeBindings.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class ItemUserProfileEmptyRelationBindingImpl extends ItemUserProfileEmptyRelationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is the root, so the two child ids take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relation_empty_iv, 1);
        sViewsWithIds.put(R.id.relation_empty_tv, 2);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemUserProfileEmptyRelationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemUserProfileEmptyRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is relation_empty_iv and slot 2 relation_empty_tv, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag after clearing the tag leaves this binding attached to root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing; there is no variable state to rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no view receives data.
            mDirtyFlags = 0;
        }
    }
}
