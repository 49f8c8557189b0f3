/*
 * Binds the gender-step screen by finding each view that has an id in one pass over the view tree.
 * Those views are handed to the base binding in its field order. After that it keeps only a single
 * dirty bit, which executeBindings clears because there is nothing to bind.
 */
package com.zalvotec.who.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.login.R;

/**
 * Concrete gender-step binding. The layout declares no variables, so binding only clears the dirty
 * flags.
 */
public class FragmentCompleteSexBindingImpl extends FragmentCompleteSexBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout needs a binding of its own, so this stays null.
        sIncludes = null;
        // Index 0 is the root; the 13 ids follow in the binding's field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.viewOne, 2);
        sViewsWithIds.put(R.id.viewTwo, 3);
        sViewsWithIds.put(R.id.femaleTv, 4);
        sViewsWithIds.put(R.id.viewThree, 5);
        sViewsWithIds.put(R.id.viewFour, 6);
        sViewsWithIds.put(R.id.maleTv, 7);
        sViewsWithIds.put(R.id.nextBtn, 8);
        sViewsWithIds.put(R.id.selectIconIv, 9);
        sViewsWithIds.put(R.id.skipTv, 10);
        sViewsWithIds.put(R.id.textFive, 11);
        sViewsWithIds.put(R.id.imageThree, 12);
        sViewsWithIds.put(R.id.textSix, 13);
    }

    public FragmentCompleteSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots: the root at index 0 plus the 13 mapped views. mapBindings fills slot
        // n with the view whose id maps to n in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentCompleteSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, so onFieldChange returns
        // false. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            );
        // Tags the root with this binding so a later bind of the same view finds it. invalidateAll
        // then marks the binding dirty and schedules its first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. With no variables, one bit is enough to mean "needs
                // a pass".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, where all bits are set, until the first
            // executeBindings clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, because the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
