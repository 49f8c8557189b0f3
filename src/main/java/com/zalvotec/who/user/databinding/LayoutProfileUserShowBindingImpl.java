/*
 * Concrete binding for the user-show layout. The static sViewsWithIds table assigns the ten child
 * view ids to slots 1 through 10, mapBindings fills an 11-slot array with the root in slot 0, and
 * the constructor casts each slot into the parent's fields. This class also keeps the root as a
 * ConstraintLayout field, which the parent type lacks. No view values are bound: executeBindings
 * only clears mDirtyFlags, which invalidateAll sets so that hasPendingBindings reports work until
 * the next pass.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

public class LayoutProfileUserShowBindingImpl extends LayoutProfileUserShowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 1);
        sViewsWithIds.put(R.id.leftRoleIv, 2);
        sViewsWithIds.put(R.id.rightRoleIv, 3);
        sViewsWithIds.put(R.id.centerRoleIv, 4);
        sViewsWithIds.put(R.id.centerCombinedRoleIv, 5);
        sViewsWithIds.put(R.id.entranceIv, 6);
        sViewsWithIds.put(R.id.pagView, 7);
        sViewsWithIds.put(R.id.relationLL, 8);
        sViewsWithIds.put(R.id.relationAvatarIv, 9);
        sViewsWithIds.put(R.id.relationNameTv, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutProfileUserShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is slot 0 for the root plus the ten ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutProfileUserShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the indexes jump around: bgIv is
        // slot 1, centerCombinedRoleIv is slot 5, and the LinearLayout found under R.id.relationLL
        // (slot 8) becomes relationLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (org.libpag.PAGView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        // The root is read from slot 0 and cast to ConstraintLayout, so a root of any other type
        // makes this cast throw ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer; any nonzero value
                // makes hasPendingBindings return true.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view in this layout receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
