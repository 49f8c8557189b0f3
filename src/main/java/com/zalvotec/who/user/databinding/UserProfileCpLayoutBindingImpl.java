/*
 * Concrete binding for the profile cp layout, whose root arrives as an array of views and which
 * has no variables or observed fields. The first constructor has mapBindings walk the roots and
 * collect the tagged views into a 13-slot array. The second constructor casts each slot to its
 * field, clears the tags, attaches the binding to the roots and marks it dirty. mDirtyFlags is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserProfileCpLayoutBindingImpl extends UserProfileCpLayoutBinding {

    /**
     * Null means the layout includes no other bound layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is located by id, so mapBindings finds every view through its binding
     * tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UserProfileCpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 is the size of the bindings array; slots 0 to 12 are each read once by the next
        // constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    public UserProfileCpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots follow the tag indices, not the field order; e.g. heartGroup comes from slot 0 and
        // cpTitle from slot 12. Only roots[0] becomes the binding's root.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.zalvotec.core.widget.SquareImageView) bindings[7]
            , (com.zalvotec.core.widget.SquareImageView) bindings[8]
            , (com.zalvotec.core.widget.SquareImageView) bindings[9]
            , (com.zalvotec.core.widget.SquareImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[0]
            , (com.zalvotec.core.widget.SquareImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[11]
            );
        // The tags only served to locate the views during mapping, so they are cleared before the
        // binding is stored on the roots.
        this.cpGroup.setTag(null);
        this.cpBadge.setTag(null);
        this.cpTitle.setTag(null);
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        this.avatarThird.setTag(null);
        this.avatarFourth.setTag(null);
        this.heartGroup.setTag(null);
        this.heartImage.setTag(null);
        this.heartIconLeft.setTag(null);
        this.heartIconRight.setTag(null);
        this.heartText.setTag(null);
        this.svgaView.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent invalidate is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the dirty flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
