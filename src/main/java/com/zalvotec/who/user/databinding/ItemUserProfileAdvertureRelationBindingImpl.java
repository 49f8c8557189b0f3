/*
 * Builds the concrete binding for the adverture relation item: it maps the inflated views into an
 * array once, hands the five child views to the base class and keeps the ConstraintLayout root
 * itself. No variables or observed fields are bound, so the rebind cycle only moves mDirtyFlags.
 * The constructor calls invalidateAll, which sets it to 1 and requests a rebind,
 * hasPendingBindings reports it as non-zero, and executeBindings sets it back to 0 without
 * touching any view.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class ItemUserProfileAdvertureRelationBindingImpl extends ItemUserProfileAdvertureRelationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to its slot in the bindings array; slot 0 is kept for the root, so
        // the five ids take 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relation_bg, 1);
        sViewsWithIds.put(R.id.user_avatar_iv_left, 2);
        sViewsWithIds.put(R.id.relation_name_left, 3);
        sViewsWithIds.put(R.id.user_avatar_iv_right, 4);
        sViewsWithIds.put(R.id.relation_name_right, 5);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemUserProfileAdvertureRelationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 is the root plus the five ids in sViewsWithIds; mapBindings fills each slot
        // with the matching view found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemUserProfileAdvertureRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds, not field order: relation_bg is slot 1,
        // user_avatar_iv_left slot 2, relation_name_left slot 3, so a change to either list must
        // be matched in the other.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so it can be found
        // again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough; hasPendingBindings only checks for non-zero.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing, so a call never changes what
            // executeBindings does.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the same lock invalidateAll uses; there are no values to
            // push into the views.
            mDirtyFlags = 0;
        }
    }
}
