/*
 * Binds a layout that inflates to one or more root views to the typed fields declared by
 * DaziRecommendLayoutBinding. The short constructor collects sixteen views into an array, and the
 * long one casts each entry into its field, clears the views' tags and marks the binding dirty.
 * There are no variables or observed fields, so a rebind only resets the dirty flag.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DaziRecommendLayoutBindingImpl extends DaziRecommendLayoutBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DaziRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Both tables are null and there are sixteen slots, so every view is found through its
        // binding tag; slot N is what the next constructor reads as bindings[N].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    public DaziRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Each cast's position must match the superclass constructor's parameter order, not slot
        // order: slot 4 goes first and slot 0 third. The literal 0 means no observable fields are
        // tracked.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings read, so each view's tag is free again once the view is
        // held in a field.
        this.imageView1.setTag(null);
        this.textView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.textView2.setTag(null);
        this.imageView6.setTag(null);
        this.linearLayout1.setTag(null);
        this.view1.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.frameLayout1.setTag(null);
        this.textView5.setTag(null);
        // Tags every root with this binding, so the library can find the binding from any of these
        // views.
        setRootTag(root);
        // Field initializers have already run, so this overwrites the all-ones start value of
        // mDirtyFlags with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used because there is no variable to track separately, and any
                // nonzero value counts as pending.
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
            // Returns true for any id and keeps no reference to the value; this class has no
            // variable field to assign.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count passed to super is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on data, so the only work is to clear the flag; after this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
